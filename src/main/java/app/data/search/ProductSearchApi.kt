/*
 * Declares the Retrofit endpoints for merchant and acceptor search: suggested and popular
 * keywords, word suggestions, filtered and keyword-based acceptor listings, product search and
 * click reporting. Each suspend function makes one GET request against the paths relative to the
 * Retrofit base URL and returns the deserialized body. Calls share no state and can run in any
 * order.
 */
package app.data.search

import com.norvivel.tara.data.charge_net.charge.TopUpResponse
import com.norvivel.tara.data.merchants.redesign.search.OurSuggestedSearchResponse
import com.norvivel.tara.data.merchants.redesign.search.PopularKeywordResponse
import com.norvivel.tara.data.merchants.redesign.search.ProductSearchAcceptorResponse
import com.norvivel.tara.data.merchants.redesign.search.ProductSearchResponseNew
import com.norvivel.tara.data.merchants.redesign.search.ProfileProductsResponse
import com.norvivel.tara.data.merchants.redesign.search.SearchResultResponse
import com.norvivel.tara.data.merchants.redesign.search.SuggestionResponse
import java.util.ArrayList
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ProductSearchApi {
    @GET(value = "merchant/api/tara-suggested-search-keyword/v1/all")
    suspend fun getOurSuggestedSearch(): ArrayList<OurSuggestedSearchResponse>

    @GET(value = "merchant/api/v1/acceptor/popularKeyword")
    suspend fun getPopularKeyword(): PopularKeywordResponse

    /**
     * With encoded = true Retrofit sends the word exactly as given, without URL-encoding it, so
     * the caller must pass an already-encoded value; a null word drops the parameter.
     */
    @GET(value = "merchant/api/v1/acceptor/suggestion")
    suspend fun getSuggestions(
        @Query("word", encoded = true) word: String?,
    ): SuggestionResponse

    /**
     * Each map entry becomes one query parameter, so callers choose the filter names and values.
     */
    @GET(value = "merchant-product-search/api/product-search/search/product-in-acceptor")
    suspend fun fetchProductsInAcceptor(
        @QueryMap params: Map<String, String?>
    ): ProfileProductsResponse

    /**
     * Paging uses page and size; each nullable filter whose value is null is left out of the URL
     * by Retrofit.
     */
    @GET(value = "merchant/api/v1/acceptor/v1/all-filter")
    suspend fun fetchAllFilter(
        @Query("page") pageNo: Int,
        @Query("size") pageSize: Int,
        @Query("keyword") name: String?,
        @Query("groupCode") groupCode: String?,
        @Query("accessibleType") accessibleType: String?,
        @Query("cityId") cityId: String?
    ): ProductSearchAcceptorResponse

    @GET(value = "merchant/api/v1/acceptor/allAcceptorByKeyword")
    suspend fun fetchAcceptorsByKeyword(
        @Query("keyword") keyword: String?,
        @Query("page") pageNo: Int,
        @Query("size") pageSize: Int
    ): SearchResultResponse

    /**
     * Paging here is by offset, with from and size; any argument passed as null is omitted, and
     * the string parameters are sent as given.
     */
    @GET(value = "merchant-product-search/api/product-search/v2/search")
    suspend fun searchProductsV2(
        @Query("query") query: String?,
        @Query("size") size: Int?,
        @Query("from") from: Int?,
        @Query("profileId") profileId: Long?,
        @Query("facets") facets: String?,
        @Query("facetFilters") facetFilters: String?,
        @Query("sorts") sorts: String?,
        @Query("tagKey") tagKey: String?,
        @Query("analyticsTags") analyticsTags: String?
    ): ProductSearchResponseNew

    /**
     * Reports a clicked search result, carrying its index, document, query id and position as
     * query parameters of a GET request.
     */
    @GET(value = "merchant-product-search/api/product-search-result/v1/item-click")
    suspend fun postItemClick(
        @Query("index") index: String?,
        @Query("doc") doc: String?,
        @Query("queryId") queryId: String?,
        @Query("position") position: Int?,
        @Query("profileId") profileId: Long?,
        @Query("analyticsTags") analyticsTags: String?
    ): TopUpResponse
}
