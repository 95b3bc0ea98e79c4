/*
 * Declares the client calls for merchant and acceptor data: searching and listing acceptors, their
 * details and sections, nearby merchants, shopping centres, banners, sliders, stories, tags and
 * violation reports. Two call shapes are mixed. Methods whose last parameter is a Continuation are
 * Kotlin suspend functions, so they must be called from a coroutine, and they deliver one
 * ApiResponseWrapperExtra holding the typed response. Methods returning Flow<PagingData<...>>
 * return at once with a paged stream. They take no page number, because the paging library
 * requests each page itself as the stream is collected.
 */
package app.api.merchant;

import kotlinx.coroutines.flow.Flow;

import androidx.paging.PagingData;

import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra;
import com.norvivel.tara.data.charge_net.charge.TopUpResponse;
import com.norvivel.tara.data.merchants.redesign.AcceptorDetail;
import com.norvivel.tara.data.merchants.redesign.AcceptorItem;
import com.norvivel.tara.data.merchants.redesign.AcceptorListingResponse;
import com.norvivel.tara.data.merchants.redesign.AcceptorResponse;
import com.norvivel.tara.data.merchants.redesign.AcceptorSection;
import com.norvivel.tara.data.merchants.redesign.BannerByTypeResponse;
import com.norvivel.tara.data.merchants.redesign.FilterRequestDto;
import com.norvivel.tara.data.merchants.redesign.MerchantItem;
import com.norvivel.tara.data.merchants.redesign.MerchantListResponse;
import com.norvivel.tara.data.merchants.redesign.MerchantSliderResponse;
import com.norvivel.tara.data.merchants.redesign.NearestMerchantResponse;
import com.norvivel.tara.data.merchants.redesign.ReportRequest;
import com.norvivel.tara.data.merchants.redesign.ReportResponse;
import com.norvivel.tara.data.merchants.redesign.ShoppingCenterDetailsResponse;
import com.norvivel.tara.data.merchants.redesign.ShoppingCenterItem;
import com.norvivel.tara.data.merchants.redesign.ShoppingCenterListResponse;
import com.norvivel.tara.data.merchants.redesign.SliderProductItem;
import com.norvivel.tara.data.merchants.redesign.StoryResponseDto;
import com.norvivel.tara.data.merchants.redesign.TagResponse;
import com.norvivel.tara.data.merchants.redesign.TapsiFoodBusinessLinesResponse;
import com.norvivel.tara.data.merchants.redesign.ViolationTypeResponse;
import com.norvivel.tara.data.profile.ContractInfoDto;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface AcceptorsApi {
    /**
     * Page-based search by name and tags, where page is an int counter supplied by the caller; the
     * city-scoped variant below takes the same inputs plus a cityId string.
     */
    Object filteringAcceptors(String name, String tags, int page, Continuation<? super ApiResponseWrapperExtra<AcceptorResponse>> continuation);

    Object filteringByCityIdAcceptors(String name, String tags, String cityId, int page, Continuation<? super ApiResponseWrapperExtra<AcceptorResponse>> continuation);

    /**
     * Acceptor ids are strings here but longs in getAcceptorSections and
     * getNearestMerchantListByAcceptor, and getContractInfo takes an int, so callers must convert
     * ids to the type each method declares.
     */
    Object getAcceptorDetailById(String acceptorId, Continuation<? super ApiResponseWrapperExtra<AcceptorDetail>> continuation);

    /**
     * Filtering with a whole FilterRequestDto yields an AcceptorListingResponse, the same type as
     * getSpecialTagAcceptorList, rather than the AcceptorResponse returned by the page-based
     * search methods.
     */
    Object getAcceptorListing(FilterRequestDto filterRequestDto, Continuation<? super ApiResponseWrapperExtra<AcceptorListingResponse>> continuation);

    /**
     * The wrapped payload is a list, declared with a wildcard so that any List of AcceptorSection
     * fits.
     */
    Object getAcceptorSections(long id, Continuation<? super ApiResponseWrapperExtra<? extends List<AcceptorSection>>> continuation);

    Object getAllAcceptors(int page, String cityId, Continuation<? super ApiResponseWrapperExtra<AcceptorResponse>> continuation);

    Object getAllActiveStory(Continuation<? super ApiResponseWrapperExtra<StoryResponseDto>> continuation);

    /**
     * Takes two coordinate pairs, the user's position and the map camera's position, together with
     * an int distance.
     */
    Object getNearestMerchantListByAcceptor(long acceptorId, double userLat, double userLon, double cameraLat, double cameraLon, int distance, Continuation<? super ApiResponseWrapperExtra<NearestMerchantResponse>> continuation);

    Object getAllOfflineAcceptors(int page, Continuation<? super ApiResponseWrapperExtra<AcceptorResponse>> continuation);

    Object getAllOnlineAcceptors(int page, Continuation<? super ApiResponseWrapperExtra<AcceptorResponse>> continuation);

    Object getAllTags(Continuation<? super ApiResponseWrapperExtra<TagResponse>> continuation);

    Object getBannersByType(String type, Continuation<? super ApiResponseWrapperExtra<BannerByTypeResponse>> continuation);

    Object getContractInfo(int id, Continuation<? super ApiResponseWrapperExtra<ContractInfoDto>> continuation);

    /**
     * Returns a paged stream instead of suspending, so it can be called outside a coroutine; no
     * page is loaded until the Flow is collected.
     */
    Flow<PagingData<AcceptorItem>> getFilteredAcceptors(String filter);

    /**
     * Latitude and longitude are boxed Double, so a caller can pass null when no position is
     * known; getMerchantListForReport takes the same values without a page, and
     * MerchantPagingSourceFactory holds this same set of inputs.
     */
    Object getMerchantListByAcceptor(Double latitude, Double longitude, int page, long acceptorId, String searchQuery, Continuation<? super ApiResponseWrapperExtra<MerchantListResponse>> continuation);

    Flow<PagingData<MerchantItem>> getMerchantListForReport(Double latitude, Double longitude, long acceptorId, String searchQuery);

    Object getMerchantSliders(Continuation<? super ApiResponseWrapperExtra<? extends List<MerchantSliderResponse>>> continuation);

    /**
     * Unlike getMerchantListByAcceptor, the coordinates here are primitive double and cannot be
     * null, and the search is by name and tags rather than by acceptor id.
     */
    Object getNearestMerchantList(double latitude, double longitude, double centerLatitude, double centerLongitude, int page, String name, String tags, Continuation<? super ApiResponseWrapperExtra<NearestMerchantResponse>> continuation);

    Object getShoppingCenterDetails(long shoppingCenterId, Continuation<? super ApiResponseWrapperExtra<ShoppingCenterDetailsResponse>> continuation);

    Flow<PagingData<ShoppingCenterItem>> getShoppingCenterList(String searchQuery);

    Object getShoppingCenterMainList(String searchQuery, Continuation<? super ApiResponseWrapperExtra<ShoppingCenterListResponse>> continuation);

    /**
     * Paged by slider id, and each emitted item is a SliderProductItem.
     */
    Flow<PagingData<SliderProductItem>> getSliderProducts(long sliderId);

    Object getSpecialTagAcceptorList(String tag, String cityId, Continuation<? super ApiResponseWrapperExtra<AcceptorListingResponse>> continuation);

    Object getTapsiFoodBusinessLines(Continuation<? super ApiResponseWrapperExtra<TapsiFoodBusinessLinesResponse>> continuation);

    Object getViolationType(Continuation<? super ApiResponseWrapperExtra<ViolationTypeResponse>> continuation);

    Object reportViolation(ReportRequest reportRequest, Continuation<? super ApiResponseWrapperExtra<ReportResponse>> continuation);

    /**
     * Marking a story as seen uses TopUpResponse as its payload, a type from the charge package
     * rather than the merchants one.
     */
    Object seenStory(String storyId, Continuation<? super ApiResponseWrapperExtra<TopUpResponse>> continuation);
}
