package app.valnovio.api

import androidx.paging.PagingData

import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.microInvestment.AddUserRequest
import com.norvivel.tara.data.microInvestment.CancelDeliveryResponse
import com.norvivel.tara.data.microInvestment.DeliveryAssetItem
import com.norvivel.tara.data.microInvestment.DeliveryCalculatorResponse
import com.norvivel.tara.data.microInvestment.DeliveryCompleteRequest
import com.norvivel.tara.data.microInvestment.DeliveryCompleteResponse
import com.norvivel.tara.data.microInvestment.DeliveryGoldsResponse
import com.norvivel.tara.data.microInvestment.DeliveryInitResponse
import com.norvivel.tara.data.microInvestment.DeliveryRequest
import com.norvivel.tara.data.microInvestment.DeliveryRequestItem
import com.norvivel.tara.data.microInvestment.DeliveryTimesResponse
import com.norvivel.tara.data.microInvestment.FaqResponse
import com.norvivel.tara.data.microInvestment.GoldAssetItem
import com.norvivel.tara.data.microInvestment.GoldInitOrderRequest
import com.norvivel.tara.data.microInvestment.GoldInitOrderResponse
import com.norvivel.tara.data.microInvestment.GoldPriceData
import com.norvivel.tara.data.microInvestment.GoldRegisterOrderRequest
import com.norvivel.tara.data.microInvestment.GoldWalletListItem
import com.norvivel.tara.data.microInvestment.InitSellOrderRequest
import com.norvivel.tara.data.microInvestment.MicroFinanceProviderItem
import com.norvivel.tara.data.microInvestment.MicroInvestmentUser
import com.norvivel.tara.data.microInvestment.OrderDetailsResponse
import com.norvivel.tara.data.microInvestment.OrderResponse
import com.norvivel.tara.data.microInvestment.ProviderCalculatorRequest
import com.norvivel.tara.data.microInvestment.ProviderCalculatorResponse
import com.norvivel.tara.data.microInvestment.PurchaseCompleteResponse
import com.norvivel.tara.data.microInvestment.PurchaseDetailResponse
import com.norvivel.tara.data.microInvestment.RecentOrderItem
import com.norvivel.tara.data.microInvestment.RecentOrdersResponse
import com.norvivel.tara.data.microInvestment.SellCalculateRequest
import com.norvivel.tara.data.microInvestment.SellCalculateResponse
import com.norvivel.tara.data.microInvestment.SellCompleteResponse
import com.norvivel.tara.data.microInvestment.TermAndConditionsResponse
import com.norvivel.tara.data.microInvestment.UserAllAssetsResponse

import kotlinx.coroutines.flow.Flow

/**
 * Each suspend call's response arrives wrapped in ApiResponseWrapperExtra.
 */
interface MicroInvestmentApi {
    suspend fun addMicroInvestmentUser(addUserRequest: AddUserRequest): ApiResponseWrapperExtra<MicroInvestmentUser>

    suspend fun getMicroInvestmentUser(profileId: Long): ApiResponseWrapperExtra<MicroInvestmentUser>

    suspend fun getGoldRequestTerms(profileId: Long, providerId: Long): ApiResponseWrapperExtra<TermAndConditionsResponse>

    /**
     * Unit payload: success carries no data beyond the wrapper.
     */
    suspend fun approveTermAndConditions(userId: Long, termId: Long): ApiResponseWrapperExtra<Unit>

    suspend fun getTermAndConditions(providerId: Long): ApiResponseWrapperExtra<TermAndConditionsResponse>

    suspend fun calculate(calculatorRequest: ProviderCalculatorRequest): ApiResponseWrapperExtra<ProviderCalculatorResponse>

    suspend fun getDeliveryGolds(provider: Long): ApiResponseWrapperExtra<DeliveryGoldsResponse>

    /**
     * List results use a wildcard bound, so callers can read elements but cannot add to the list
     * through this type.
     */
    suspend fun getAllProviders(): ApiResponseWrapperExtra<List<MicroFinanceProviderItem>>

    suspend fun getAssetList(profileId: Long, providerId: Long): ApiResponseWrapperExtra<List<GoldAssetItem>>

    suspend fun getProviderPriceByDate(providerId: Long, fromDate: String, toDate: String): ApiResponseWrapperExtra<List<GoldPriceData>>

    suspend fun getProviderRealTimePrice(providerId: Long): ApiResponseWrapperExtra<GoldPriceData>

    suspend fun getUserAllAssets(userId: Long): ApiResponseWrapperExtra<UserAllAssetsResponse>

    /**
     * recalculate, initOrder, registerOrder, sellRecalculate and initSellOrder all yield
     * GoldInitOrderResponse, so buy and sell orders can share one response handler.
     */
    suspend fun recalculate(orderId: Long): ApiResponseWrapperExtra<GoldInitOrderResponse>

    suspend fun initOrder(initOrderRequest: GoldInitOrderRequest): ApiResponseWrapperExtra<GoldInitOrderResponse>

    suspend fun registerOrder(registerOrderRequest: GoldRegisterOrderRequest): ApiResponseWrapperExtra<GoldInitOrderResponse>

    suspend fun getOrder(orderId: Long): ApiResponseWrapperExtra<OrderResponse>

    suspend fun getFaqQuestions(): ApiResponseWrapperExtra<FaqResponse>

    suspend fun completePurchase(orderId: Long): ApiResponseWrapperExtra<PurchaseCompleteResponse>

    /**
     * calculateDelivery and initDelivery accept the same DeliveryRequest, so a request used to
     * calculate can be passed unchanged to start the delivery.
     */
    suspend fun calculateDelivery(deliveryRequest: DeliveryRequest): ApiResponseWrapperExtra<DeliveryCalculatorResponse>

    suspend fun initDelivery(deliveryRequest: DeliveryRequest): ApiResponseWrapperExtra<DeliveryInitResponse>

    suspend fun completeDelivery(completeDeliveryRequest: DeliveryCompleteRequest): ApiResponseWrapperExtra<DeliveryCompleteResponse>

    /**
     * The only member that does not suspend: it returns a stream of pages rather than one
     * response, and pages load as the stream is collected.
     */
    fun getUserPagingRecentOrders(providerId: Long, profileId: Long): Flow<PagingData<RecentOrderItem>>

    /** One page of four recent orders; note providerId comes before profileId. */
    suspend fun getUserRecentOrders(providerId: Long, profileId: Long): ApiResponseWrapperExtra<RecentOrdersResponse>

    suspend fun getUserAssetsInProvider(profileId: Long, providerId: Long): ApiResponseWrapperExtra<UserAllAssetsResponse>

    suspend fun getOrderDetails(orderId: Long): ApiResponseWrapperExtra<OrderDetailsResponse>

    suspend fun getDeliveryTimes(provider: Long): ApiResponseWrapperExtra<DeliveryTimesResponse>

    suspend fun cancelDelivery(deliveryId: Long): ApiResponseWrapperExtra<CancelDeliveryResponse>

    suspend fun getDeliveryAssets(profileId: Long, providerId: Long): ApiResponseWrapperExtra<List<DeliveryAssetItem>>

    suspend fun getRequestsHistory(profileId: Long, providerId: Long): ApiResponseWrapperExtra<List<DeliveryRequestItem>>

    suspend fun getWalletList(profileId: Long, providerId: Long): ApiResponseWrapperExtra<List<GoldWalletListItem>>

    suspend fun sellRecalculate(orderId: Long): ApiResponseWrapperExtra<GoldInitOrderResponse>

    suspend fun calculateSell(sellRequest: SellCalculateRequest): ApiResponseWrapperExtra<SellCalculateResponse>

    suspend fun getPurchaseDetail(orderId: Long): ApiResponseWrapperExtra<PurchaseDetailResponse>

    suspend fun completeSell(orderId: Long): ApiResponseWrapperExtra<SellCompleteResponse>

    suspend fun initSellOrder(initSellOrderRequest: InitSellOrderRequest): ApiResponseWrapperExtra<GoldInitOrderResponse>
}
