/*
 * Declares the remote calls for the micro-investment feature as Kotlin suspend functions seen from
 * Java: each takes a Continuation last and returns Object, which is either the finished result or
 * the coroutine suspension marker. Every suspending call resolves to an ApiResponseWrapperExtra
 * around its payload type. List payloads appear as a wildcard list, and calls with no payload
 * carry Unit. The one non-suspending member is getUserPagingRecentOrders, which returns a Flow of
 * PagingData instead. Several calls take two long values in a row that the compiler cannot tell
 * apart, so argument order has to be kept by hand.
 */
package app.valnovio.api;

import androidx.paging.PagingData;

import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra;
import com.norvivel.tara.data.microInvestment.AddUserRequest;
import com.norvivel.tara.data.microInvestment.CancelDeliveryResponse;
import com.norvivel.tara.data.microInvestment.DeliveryAssetItem;
import com.norvivel.tara.data.microInvestment.DeliveryCalculatorResponse;
import com.norvivel.tara.data.microInvestment.DeliveryCompleteRequest;
import com.norvivel.tara.data.microInvestment.DeliveryCompleteResponse;
import com.norvivel.tara.data.microInvestment.DeliveryGoldsResponse;
import com.norvivel.tara.data.microInvestment.DeliveryInitResponse;
import com.norvivel.tara.data.microInvestment.DeliveryRequest;
import com.norvivel.tara.data.microInvestment.DeliveryRequestItem;
import com.norvivel.tara.data.microInvestment.DeliveryTimesResponse;
import com.norvivel.tara.data.microInvestment.FaqResponse;
import com.norvivel.tara.data.microInvestment.GoldAssetItem;
import com.norvivel.tara.data.microInvestment.GoldInitOrderRequest;
import com.norvivel.tara.data.microInvestment.GoldInitOrderResponse;
import com.norvivel.tara.data.microInvestment.GoldPriceData;
import com.norvivel.tara.data.microInvestment.GoldRegisterOrderRequest;
import com.norvivel.tara.data.microInvestment.GoldWalletListItem;
import com.norvivel.tara.data.microInvestment.InitSellOrderRequest;
import com.norvivel.tara.data.microInvestment.MicroFinanceProviderItem;
import com.norvivel.tara.data.microInvestment.MicroInvestmentUser;
import com.norvivel.tara.data.microInvestment.OrderDetailsResponse;
import com.norvivel.tara.data.microInvestment.OrderResponse;
import com.norvivel.tara.data.microInvestment.ProviderCalculatorRequest;
import com.norvivel.tara.data.microInvestment.ProviderCalculatorResponse;
import com.norvivel.tara.data.microInvestment.PurchaseCompleteResponse;
import com.norvivel.tara.data.microInvestment.PurchaseDetailResponse;
import com.norvivel.tara.data.microInvestment.RecentOrderItem;
import com.norvivel.tara.data.microInvestment.RecentOrdersResponse;
import com.norvivel.tara.data.microInvestment.SellCalculateRequest;
import com.norvivel.tara.data.microInvestment.SellCalculateResponse;
import com.norvivel.tara.data.microInvestment.SellCompleteResponse;
import com.norvivel.tara.data.microInvestment.TermAndConditionsResponse;
import com.norvivel.tara.data.microInvestment.UserAllAssetsResponse;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import java.util.List;

import kotlin.Unit;

/**
 * Java callers must pass a Continuation explicitly; Kotlin callers see each of these as a suspend
 * function with that last parameter hidden and must call it from a coroutine.
 */
public interface MicroInvestmentApi {
    Object addMicroInvestmentUser(AddUserRequest input, Continuation<? super ApiResponseWrapperExtra<MicroInvestmentUser>> continuation);

    Object getMicroInvestmentUser(long input, Continuation<? super ApiResponseWrapperExtra<MicroInvestmentUser>> continuation);

    /**
     * Takes two longs, while getTermAndConditions below takes one; both yield the same
     * TermAndConditionsResponse payload type.
     */
    Object getGoldRequestTerms(long input, long input3, Continuation<? super ApiResponseWrapperExtra<TermAndConditionsResponse>> continuation);

    /**
     * The payload is Unit, so success or failure can only be read from the wrapper itself, not
     * from returned data.
     */
    Object approveTermAndConditions(long input, long input3, Continuation<? super ApiResponseWrapperExtra<Unit>> continuation);

    Object getTermAndConditions(long input, Continuation<? super ApiResponseWrapperExtra<TermAndConditionsResponse>> continuation);

    Object calculate(ProviderCalculatorRequest input, Continuation<? super ApiResponseWrapperExtra<ProviderCalculatorResponse>> continuation);

    Object getDeliveryGolds(long input, Continuation<? super ApiResponseWrapperExtra<DeliveryGoldsResponse>> continuation);

    /**
     * Needs no argument besides the continuation; the wildcard lets Java callers read the payload
     * as a List of MicroFinanceProviderItem but not put a different list type into it.
     */
    Object getAllProviders(Continuation<? super ApiResponseWrapperExtra<? extends List<MicroFinanceProviderItem>>> continuation);

    Object getAssetList(long input, long input3, Continuation<? super ApiResponseWrapperExtra<? extends List<GoldAssetItem>>> continuation);

    /**
     * The two String arguments sit in fixed positions after the long, and swapping them still
     * compiles, so their order has to be checked at each call site.
     */
    Object getProviderPriceByDate(long input, String input3, String input4, Continuation<? super ApiResponseWrapperExtra<? extends List<GoldPriceData>>> continuation);

    Object getProviderRealTimePrice(long input, Continuation<? super ApiResponseWrapperExtra<GoldPriceData>> continuation);

    Object getUserAllAssets(long input, Continuation<? super ApiResponseWrapperExtra<UserAllAssetsResponse>> continuation);

    /**
     * Five calls share GoldInitOrderResponse as their payload: recalculate, initOrder,
     * registerOrder, sellRecalculate and initSellOrder. Code that handles one of these results can
     * handle all five.
     */
    Object recalculate(long input, Continuation<? super ApiResponseWrapperExtra<GoldInitOrderResponse>> continuation);

    Object initOrder(GoldInitOrderRequest input, Continuation<? super ApiResponseWrapperExtra<GoldInitOrderResponse>> continuation);

    Object registerOrder(GoldRegisterOrderRequest input, Continuation<? super ApiResponseWrapperExtra<GoldInitOrderResponse>> continuation);

    Object getOrder(long input, Continuation<? super ApiResponseWrapperExtra<OrderResponse>> continuation);

    Object getFaqQuestions(Continuation<? super ApiResponseWrapperExtra<FaqResponse>> continuation);

    Object completePurchase(long input, Continuation<? super ApiResponseWrapperExtra<PurchaseCompleteResponse>> continuation);

    /**
     * Takes the same DeliveryRequest type as initDelivery below, but returns a different response
     * type.
     */
    Object calculateDelivery(DeliveryRequest input, Continuation<? super ApiResponseWrapperExtra<DeliveryCalculatorResponse>> continuation);

    Object initDelivery(DeliveryRequest input, Continuation<? super ApiResponseWrapperExtra<DeliveryInitResponse>> continuation);

    Object completeDelivery(DeliveryCompleteRequest input, Continuation<? super ApiResponseWrapperExtra<DeliveryCompleteResponse>> continuation);

    /**
     * Unlike every other member, it takes no Continuation and can be called outside a coroutine;
     * results arrive as PagingData emissions of the returned Flow.
     */
    Flow<PagingData<RecentOrderItem>> getUserPagingRecentOrders(long input, long input3);

    /** One page of four recent orders; note providerId comes before profileId. */
    Object getUserRecentOrders(long providerId, long profileId, Continuation<? super ApiResponseWrapperExtra<RecentOrdersResponse>> continuation);

    /**
     * Returns the same UserAllAssetsResponse type as getUserAllAssets, but takes a second long
     * argument.
     */
    Object getUserAssetsInProvider(long input, long input3, Continuation<? super ApiResponseWrapperExtra<UserAllAssetsResponse>> continuation);

    Object getOrderDetails(long input, Continuation<? super ApiResponseWrapperExtra<OrderDetailsResponse>> continuation);

    Object getDeliveryTimes(long input, Continuation<? super ApiResponseWrapperExtra<DeliveryTimesResponse>> continuation);

    Object cancelDelivery(long input, Continuation<? super ApiResponseWrapperExtra<CancelDeliveryResponse>> continuation);

    /**
     * This call and the next two each take two longs and return a wildcard list payload, so each
     * call site must match the argument order.
     */
    Object getDeliveryAssets(long input, long input3, Continuation<? super ApiResponseWrapperExtra<? extends List<DeliveryAssetItem>>> continuation);

    Object getRequestsHistory(long input, long input3, Continuation<? super ApiResponseWrapperExtra<? extends List<DeliveryRequestItem>>> continuation);

    Object getWalletList(long input, long input3, Continuation<? super ApiResponseWrapperExtra<? extends List<GoldWalletListItem>>> continuation);

    Object sellRecalculate(long input, Continuation<? super ApiResponseWrapperExtra<GoldInitOrderResponse>> continuation);

    /**
     * The only sell-side call that takes a request object rather than a single long.
     */
    Object calculateSell(SellCalculateRequest input, Continuation<? super ApiResponseWrapperExtra<SellCalculateResponse>> continuation);

    Object getPurchaseDetail(long input, Continuation<? super ApiResponseWrapperExtra<PurchaseDetailResponse>> continuation);

    Object completeSell(long input, Continuation<? super ApiResponseWrapperExtra<SellCompleteResponse>> continuation);

    Object initSellOrder(InitSellOrderRequest input, Continuation<? super ApiResponseWrapperExtra<GoldInitOrderResponse>> continuation);
}
