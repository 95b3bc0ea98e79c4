/*
 * Remote merchant operations as seen from Java. Each method that takes a Continuation is a Kotlin
 * suspend function. It returns Object because it may return the suspension marker instead of its
 * ApiResponseWrapper result, and the result then arrives through the continuation.
 * searchMerchantsNew is not suspending: it returns a Flow of paging data at once.
 */
package app.remote2;

import androidx.paging.PagingData;

import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper;
import com.norvivel.tara.data.merchants.MerchantDetailsDto;
import com.norvivel.tara.data.merchants.MerchantListItemDto;
import com.norvivel.tara.data.merchants.MerchantsSearchResponseDto;
import com.norvivel.tara.data.merchants.redesign.search.ProductSearchAcceptorResponse;
import com.norvivel.tara.data.tag.BannerResponseDtoV2;

import java.util.List;

import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.Continuation;

public interface MerchantsRemoteService {
    /**
     * Suspending; completes with a wrapped list of version-two banners for the given type and
     * place.
     */
    Object allBannersV2(String type, String place, Continuation<? super ApiResponseWrapper<? extends List<BannerResponseDtoV2>>> continuation);

    /**
     * The only plain blocking call here: nothing is returned and no continuation is taken.
     */
    void deleteMerchantsIdDto(List<Long> ids);

    /**
     * Every filter except page is passed as a String.
     */
    Object getAllAcceptorByKeywordProductSearch(int page, String keyword, String tagId, String categoryId, String cityId, Continuation<? super ApiResponseWrapper<ProductSearchAcceptorResponse>> continuation);

    Object getAllAcceptorByKeywordProductSearchInTag(int page, String keyword, String tagId, Continuation<? super ApiResponseWrapper<ProductSearchAcceptorResponse>> continuation);

    /**
     * Takes the same eleven parameters, in the same order, as searchMerchantsNew and
     * MerchantsPagingSourceNewFactory, but yields one wrapped response instead of a paging stream.
     */
    Object getAllOfflineBranches(int page, String keyword, int pageSize, int merchantType, Integer cityId, Integer categoryId, String tagId, int sortType, Double latitude, Double longitude, String filter, Continuation<? super ApiResponseWrapper<MerchantsSearchResponseDto>> continuation);

    Object getDetails(String merchantId, Continuation<? super ApiResponseWrapper<MerchantDetailsDto>> continuation);

    /**
     * Returns a cold Flow at once; pages are fetched only when the flow is collected.
     */
    Flow<PagingData<MerchantListItemDto>> searchMerchantsNew(int page, String keyword, int pageSize, int merchantType, Integer cityId, Integer categoryId, String tagId, int sortType, Double latitude, Double longitude, String filter);
}
