/*
 * Serves product, acceptor, suggestion and keyword searches from a remote API, and keeps local
 * search history in two DAOs. Each suspend network method builds one API call in a lambda and
 * hands it to the inherited call together with the dispatcher and TopUpResponse::class.java. The
 * two paging methods wrap factories in Pager flows with a page size of 50, and they pass this
 * repository into each factory. History methods forward straight to the DAOs without switching
 * dispatcher.
 */
package com.norvivel.tara.data.merchants.redesign.search

import app.acceptors.blocks.MixedActionContent
import androidx.lifecycle.LiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.norvivel.tara.appUtilities.base.BaseRepositoryDelegationExtra
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.charge_net.charge.TopUpResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import app.data.search.HistorySearchDao
import app.data.search.ProductSearchApi
import app.data.search.ProductSearchHistoryDao
import app.data.search.ProfileProductPagingSourceFactory
import app.data.search.SearchRepository

/**
 * The dispatcher defaults to Dispatchers.IO and is passed to every call in this class, so a caller
 * can replace it; api is a JvmField, so Java code sees it as a public field.
 */
class SearchAcceptorsRepositoryImpl(
    @JvmField val api: ProductSearchApi,
    private val historySearchDao: HistorySearchDao,
    private val productSearchHistoryDao: ProductSearchHistoryDao,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : BaseRepositoryDelegationExtra(), SearchRepository {

    override suspend fun getProducts(
        query: String?,
        from: Int,
        profileId: Long?,
        facetFilters: String?,
        sorts: String?,
        tagKey: String?
    ): ApiResponseWrapperExtra<ProductSearchResponseNew> {
            // facets is always "price" and analyticsTags is always "Android"; only the other
            // arguments vary per request.
            return call(dispatcher, {
                api.searchProductsV2(
                    query = query,
                    size = NETWORK_PAGE_SIZE,
                    from = from,
                    profileId = profileId,
                    facets = "price",
                    facetFilters = facetFilters,
                    sorts = sorts,
                    tagKey = tagKey,
                    analyticsTags = "Android"
                )
            }, TopUpResponse::class.java)
        }


    override suspend fun getAcceptorProfileProducts(
        profileId: Long,
        acceptorId:Long
    ):  ApiResponseWrapperExtra<ProfileProductsResponse>{
        // This method ignores NETWORK_PAGE_SIZE and always asks for page "0" with size "10" and an
        // empty query, so it returns at most one fixed first slice. The map values are strings,
        // which is why the ids are turned into text with toString.
        return call(dispatcher, {
            api.fetchProductsInAcceptor(
                mapOf(
                    "query" to "",
                    "page" to "0",
                    "size" to "10",
                    "profileId" to profileId.toString(),
                    "acceptorId" to acceptorId.toString(),
                    "merchantsSearchable" to "true"
                )
            )
        }, TopUpResponse::class.java)
    }

    /**
     * This method is not part of SearchRepository; it fetches one page of filtered acceptors, and
     * a null keyword, group, type or city is passed through as given.
     */
    suspend fun getAllAcceptorByKeywordProductSearch( page: Int,keyword: String?,groupCode:String?,accessibleType: String?,cityId:String? ):
    ApiResponseWrapperExtra<ProductSearchAcceptorResponse> {
        return call(dispatcher, {
            api.fetchAllFilter(
                pageNo = page,
                pageSize =  NETWORK_PAGE_SIZE, // Default page size
                name = keyword,
                groupCode = groupCode,
                accessibleType = accessibleType,
                cityId = cityId
            )
        }, TopUpResponse::class.java)
    }

    override suspend fun getSuggestions(query: String?): ApiResponseWrapperExtra<SuggestionResponse> {
        return call(dispatcher, { api.getSuggestions(query) }, TopUpResponse::class.java)
    }

    override suspend fun productItemClick(
        index: String?,
        doc: String?,
        queryId: String?,
        position: Int?,
        profileId:Long
    ): ApiResponseWrapperExtra<TopUpResponse>{
        // The platform tag "Android" is added after profileId, matching the tag sent with
        // getProducts.
        return call(dispatcher, { api.postItemClick(index, doc, queryId, position,profileId, "Android") }, TopUpResponse::class.java)
    }

    override fun getAcceptorProfilePagingProducts(
        query: String,
        sorts: String?,
        profileId: Long,
        acceptorId:Long,
        facetFilters: String,
        onMetadataReceived: (queryId: Long?, responseProductCount: Long?) -> Unit
    ): Flow<PagingData<ProfileProductItem>> {
        // The Pager calls the factory for each new paging source it needs. The factory gets this
        // repository and onMetadataReceived, so a source it builds has access to both.
        // Placeholders are off, so the list grows only as pages arrive.
        return Pager(
            config = PagingConfig(pageSize = NETWORK_PAGE_SIZE, enablePlaceholders = false),
            pagingSourceFactory = ProfileProductPagingSourceFactory(
                query,
                sorts,
                profileId,
                acceptorId,
                facetFilters,
                this,
                onMetadataReceived
            )
        ).flow
    }

    override suspend fun getPopularKeyword(): ApiResponseWrapperExtra<PopularKeywordResponse> {
        return call(dispatcher, { api.getPopularKeyword() }, TopUpResponse::class.java)
    }

    override suspend fun getOurSuggestedSearch(): ApiResponseWrapperExtra<ArrayList<OurSuggestedSearchResponse>> {
        return call(dispatcher, { api.getOurSuggestedSearch() }, TopUpResponse::class.java)
    }

    /**
     * Inserts go to the DAO as they are, and the DAO's result is returned as the result of this
     * method.
     */
    override suspend fun addHistorySearch(historySearch: HistorySearchDto) =
        historySearchDao.insertHistorySearch(historySearch)

    override suspend fun addProductSearchHistory(historySearch: ProductSearchHistoryDto) =
        productSearchHistoryDao.insertProductSearch(historySearch)

    /**
     * The DAO's LiveData is returned directly, so observers receive whatever that DAO emits.
     */
    override fun fetchHistorySearch(): LiveData<List<HistorySearchDto>> =
        historySearchDao.observeRecentSearches()

    override fun fetchProductSearchHistory(): LiveData<List<ProductSearchHistoryDto>> =
        productSearchHistoryDao.observeRecentSearches()

    /**
     * The delete methods are not suspend functions, so they run on the thread of whoever calls
     * them.
     */
    override fun deleteHistorySearch(query: String) =
        historySearchDao.deleteByQuery(query)

    override fun deleteProductSearchHistory(query: String) =
        productSearchHistoryDao.deleteByQuery(query)

    fun getAllAcceptorByKeyword(keyWord: String?): Flow<PagingData<SearchAcceptorResultItem>> {
        // MixedActionContent is given 3, the keyword and this repository. Its result is then cast
        // to a factory of SearchAcceptorPagingSource before the Pager uses it.
        return Pager(
            config = PagingConfig(
                pageSize = NETWORK_PAGE_SIZE,
                enablePlaceholders = false,
            ),
            pagingSourceFactory = MixedActionContent(
                3,
                keyWord,
                this
            ) as () -> SearchAcceptorPagingSource
        ).flow
    }

    companion object {
        const val STARTING_PAGE_INDEX = 0
        /**
         * Used as the page size by getProducts, getAllAcceptorByKeywordProductSearch and both
         * Pagers.
         */
        const val NETWORK_PAGE_SIZE = 50
    }

}
