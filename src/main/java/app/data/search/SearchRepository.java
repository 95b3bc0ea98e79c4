/*
 * Contract for search data: two local history lists, general and product searches, which are added
 * to, deleted by query and observed as LiveData. It also has remote calls for suggestions, popular
 * and suggested keywords, product search, profile products and a product-click call. Methods
 * taking a Continuation are Kotlin suspend functions, returning either the result or a suspension
 * marker; profile products are also offered as a paged Flow.
 */
package app.data.search;

import androidx.lifecycle.LiveData;
import androidx.paging.PagingData;

import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra;
import com.norvivel.tara.data.charge_net.charge.TopUpResponse;
import com.norvivel.tara.data.merchants.redesign.search.HistorySearchDto;
import com.norvivel.tara.data.merchants.redesign.search.OurSuggestedSearchResponse;
import com.norvivel.tara.data.merchants.redesign.search.PopularKeywordResponse;
import com.norvivel.tara.data.merchants.redesign.search.ProductSearchHistoryDto;
import com.norvivel.tara.data.merchants.redesign.search.ProductSearchResponseNew;
import com.norvivel.tara.data.merchants.redesign.SliderProductItem;
import com.norvivel.tara.data.merchants.redesign.search.ProfileProductsResponse;
import com.norvivel.tara.data.merchants.redesign.search.SuggestionResponse;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function2;

public interface SearchRepository {
    Object addHistorySearch(HistorySearchDto historySearchDto, Continuation<? super Unit> continuation);

    Object addProductSearchHistory(ProductSearchHistoryDto productSearchHistoryDto, Continuation<? super Unit> continuation);

    void deleteHistorySearch(String query);

    void deleteProductSearchHistory(String query);

    LiveData<List<HistorySearchDto>> fetchHistorySearch();

    LiveData<List<ProductSearchHistoryDto>> fetchProductSearchHistory();

    /**
     * The callback takes two Long values and returns Unit.
     */
    Flow<PagingData<SliderProductItem>> getAcceptorProfilePagingProducts(String merchantId, String searchText, long minAmount, long maxAmount, String categoryId, Function2<? super Long, ? super Long, Unit> onPageLoaded);

    /**
     * Page and page size are longs here, while getProducts takes an int page.
     */
    Object getAcceptorProfileProducts(long page, long pageSize, Continuation<? super ApiResponseWrapperExtra<ProfileProductsResponse>> continuation);

    /**
     * The response wraps an ArrayList of suggestion entries.
     */
    Object getOurSuggestedSearch(Continuation<? super ApiResponseWrapperExtra<? extends ArrayList<OurSuggestedSearchResponse>>> continuation);

    Object getPopularKeyword(Continuation<? super ApiResponseWrapperExtra<PopularKeywordResponse>> continuation);

    /**
     * categoryId may be null and the amount bounds are strings, unlike the long bounds of the
     * paged profile call.
     */
    Object getProducts(String keyword, int page, Long categoryId, String sortBy, String minAmount, String maxAmount, Continuation<? super ApiResponseWrapperExtra<ProductSearchResponseNew>> continuation);

    Object getSuggestions(String query, Continuation<? super ApiResponseWrapperExtra<SuggestionResponse>> continuation);

    /**
     * position is a nullable Integer while amount is a primitive long.
     */
    Object productItemClick(String productId, String acceptorId, String searchText, Integer position, long amount, Continuation<? super ApiResponseWrapperExtra<TopUpResponse>> continuation);
}
