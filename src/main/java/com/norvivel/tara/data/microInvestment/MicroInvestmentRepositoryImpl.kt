/*
 * Apart from the paged recent-orders flow, each method here hands its arguments to the matching
 * MicroInvestingApi endpoint and passes that request to the inherited call helper. Every call
 * invocation gets three things: the repository's dispatcher, a lambda that performs the request,
 * and a response class token. The paged flow instead builds a Paging 3 Pager whose source factory
 * receives this repository, so page loads come back through this same object. The class keeps no
 * mutable state beyond the injected api and dispatcher.
 */
package com.norvivel.tara.data.microInvestment

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.norvivel.tara.appUtilities.base.BaseRepositoryDelegationExtra
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.bill.BillResponse
import com.norvivel.tara.data.charge_net.charge.TopUpResponse
import com.norvivel.tara.data.ipg.IpgPurchaseResponseDto

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

import app.valnovio.api.MicroInvestmentApi
import app.valnovio.api.MicroInvestingApi
import app.valnovio.api.RecentOrdersPagingFactory

class MicroInvestmentRepositoryImpl constructor(
    @JvmField val api: MicroInvestingApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : BaseRepositoryDelegationExtra(), MicroInvestmentApi {

    /**
     * The profile and provider ids are fixed when the Pager is built, so showing another provider
     * or profile needs a new call to this method and a new collection of the returned flow.
     */
    override fun getUserPagingRecentOrders(
        providerId: Long,
        profileId: Long
    ): Flow<PagingData<RecentOrderItem>> {
        // Each call builds a fresh Pager, so every caller gets its own independent stream. Paging
        // asks the factory for a new PagingSource whenever the current one is invalidated. With
        // placeholders off, the list holds only items that have actually loaded, 50 per requested
        // page.
        return Pager(
            PagingConfig(pageSize = 50, enablePlaceholders = false),
            pagingSourceFactory = RecentOrdersPagingFactory(providerId, profileId, this)
        ).flow
    }

    /**
     * This is a one-shot variant of the paged flow: it makes a single request with the fixed
     * trailing arguments 0 and 4. Here providerId comes first, but most other methods take
     * profileId first; both are Long, so swapped arguments still compile.
     */
    override suspend fun getUserRecentOrders(
        providerId: Long,
        profileId: Long,
    ): ApiResponseWrapperExtra<RecentOrdersResponse> =
        call(dispatcher, { api.getRecentOrders(providerId, profileId, 0, 4) }, BillResponse::class.java)

    /**
     * Most methods pass BillResponse::class.java as the third argument. addMicroInvestmentUser,
     * initOrder, getProviderRealTimePrice, getProviderPriceByDate and chargeWallet pass
     * TopUpResponse::class.java instead. The helper receives whichever token is written, so keep
     * it as it is when editing a line.
     */
    override suspend fun getAllProviders(): ApiResponseWrapperExtra<List<MicroFinanceProviderItem>> =
        call(dispatcher, { api.getAllProviders() }, BillResponse::class.java)

    /**
     * This method maps to the getDeliveryHistory endpoint, not to an endpoint with a matching
     * name.
     */
    override suspend fun getRequestsHistory(
        profileId: Long,
        providerId: Long,
    ): ApiResponseWrapperExtra<List<DeliveryRequestItem>> =
        call(dispatcher, { api.getDeliveryHistory(profileId, providerId) }, BillResponse::class.java)

    override suspend fun getWalletList(
        profileId: Long,
        providerId: Long,
    ): ApiResponseWrapperExtra<List<GoldWalletListItem>> =
        call(dispatcher, { api.getWalletList(profileId, providerId) }, BillResponse::class.java)

    override suspend fun getAssetList(
        profileId: Long,
        providerId: Long,
    ): ApiResponseWrapperExtra<List<GoldAssetItem>> =
        call(dispatcher, { api.getAssetList(profileId, providerId) }, BillResponse::class.java)

    override suspend fun getDeliveryAssets(
        profileId: Long,
        providerId: Long,
    ): ApiResponseWrapperExtra<List<DeliveryAssetItem>> =
        call(dispatcher, { api.getDeliveryAssets(profileId, providerId) }, BillResponse::class.java)

    override suspend fun addMicroInvestmentUser(addUserRequest: AddUserRequest): ApiResponseWrapperExtra<MicroInvestmentUser> =
        call(dispatcher, { api.addMicroInvestmentUser(addUserRequest) }, TopUpResponse::class.java)

    override suspend fun getMicroInvestmentUser(profileId: Long): ApiResponseWrapperExtra<MicroInvestmentUser> =
        call(dispatcher, { api.getMicroInvestmentUser(profileId) }, BillResponse::class.java)

    /**
     * With a Unit payload, callers get no body data and only what ApiResponseWrapperExtra itself
     * carries.
     */
    override suspend fun approveTermAndConditions(
        userId: Long,
        termId: Long,
    ): ApiResponseWrapperExtra<Unit> =
        call(dispatcher, { api.approveTermAndConditions(userId, termId) }, BillResponse::class.java)

    /**
     * initOrder, registerOrder, recalculate, initSellOrder and sellRecalculate all return
     * GoldInitOrderResponse, so one response type describes an order across the buy and sell
     * steps.
     */
    override suspend fun initOrder(initOrderRequest: GoldInitOrderRequest): ApiResponseWrapperExtra<GoldInitOrderResponse> =
        call(dispatcher, { api.initOrder(initOrderRequest) }, TopUpResponse::class.java)

    override suspend fun registerOrder(registerOrderRequest: GoldRegisterOrderRequest): ApiResponseWrapperExtra<GoldInitOrderResponse> =
        call(dispatcher, { api.registerOrder(registerOrderRequest) }, BillResponse::class.java)

    /**
     * Only the order id is sent, so the backend must already know the order from an earlier init
     * or register call.
     */
    override suspend fun recalculate(orderId: Long): ApiResponseWrapperExtra<GoldInitOrderResponse> =
        call(dispatcher, { api.recalculate(orderId) }, BillResponse::class.java)

    override suspend fun getOrder(orderId: Long): ApiResponseWrapperExtra<OrderResponse> =
        call(dispatcher, { api.getOrder(orderId) }, BillResponse::class.java)

    override suspend fun getOrderDetails(orderId: Long): ApiResponseWrapperExtra<OrderDetailsResponse> =
        call(dispatcher, { api.getOrderDetails(orderId) }, BillResponse::class.java)

    override suspend fun getUserAllAssets(userId: Long): ApiResponseWrapperExtra<UserAllAssetsResponse> =
        call(dispatcher, { api.getUserAllAssets(userId) }, BillResponse::class.java)

    override suspend fun getUserAssetsInProvider(
        profileId: Long,
        providerId: Long,
    ): ApiResponseWrapperExtra<UserAllAssetsResponse> =
        call(dispatcher, { api.getUserAssetsInProvider(profileId, providerId) }, BillResponse::class.java)

    override suspend fun getFaqQuestions(): ApiResponseWrapperExtra<FaqResponse> =
        call(dispatcher, { api.getFaqQuestions() }, BillResponse::class.java)

    override suspend fun getProviderRealTimePrice(providerId: Long): ApiResponseWrapperExtra<GoldPriceData> =
        call(dispatcher, { api.getProviderRealTimePrice(providerId) }, TopUpResponse::class.java)

    /**
     * Both dates are passed through as raw strings with no parsing or checks here, so their format
     * is whatever the endpoint accepts.
     */
    override suspend fun getProviderPriceByDate(
        providerId: Long,
        fromDate: String,
        toDate: String
    ): ApiResponseWrapperExtra<List<GoldPriceData>> =
        call(dispatcher, { api.getProviderPriceByDate(providerId, fromDate, toDate) }, TopUpResponse::class.java)

    /**
     * The parameter is named provider rather than providerId, but it is forwarded unchanged as the
     * provider id, as in getDeliveryGolds below.
     */
    override suspend fun getDeliveryTimes(provider: Long): ApiResponseWrapperExtra<DeliveryTimesResponse> =
        call(dispatcher, { api.getDeliveryTimes(provider) }, BillResponse::class.java)

    override suspend fun getDeliveryGolds(provider: Long): ApiResponseWrapperExtra<DeliveryGoldsResponse> =
        call(dispatcher, { api.getDeliveryGolds(provider) }, BillResponse::class.java)

    /**
     * initDelivery and calculateDelivery send the same DeliveryRequest type but return different
     * response types, so a single request object can be priced and then submitted.
     */
    override suspend fun initDelivery(deliveryRequest: DeliveryRequest): ApiResponseWrapperExtra<DeliveryInitResponse> =
        call(dispatcher, { api.initDelivery(deliveryRequest) }, BillResponse::class.java)

    override suspend fun calculateDelivery(deliveryRequest: DeliveryRequest): ApiResponseWrapperExtra<DeliveryCalculatorResponse> =
        call(dispatcher, { api.calculateDelivery(deliveryRequest) }, BillResponse::class.java)

    override suspend fun completeDelivery(completeDeliveryRequest: DeliveryCompleteRequest): ApiResponseWrapperExtra<DeliveryCompleteResponse> =
        call(dispatcher, { api.completeDelivery(completeDeliveryRequest) }, BillResponse::class.java)

    override suspend fun cancelDelivery(deliveryId: Long): ApiResponseWrapperExtra<CancelDeliveryResponse> =
        call(dispatcher, { api.cancelDelivery(deliveryId) }, BillResponse::class.java)

    override suspend fun calculate(calculatorRequest: ProviderCalculatorRequest): ApiResponseWrapperExtra<ProviderCalculatorResponse> =
        call(dispatcher, { api.calculate(calculatorRequest) }, BillResponse::class.java)

    override suspend fun initSellOrder(initSellOrderRequest: InitSellOrderRequest): ApiResponseWrapperExtra<GoldInitOrderResponse> =
        call(dispatcher, { api.initSellOrder(initSellOrderRequest) }, BillResponse::class.java)

    /**
     * This method calls isTermApprovedOrGeneral with a constant true as its third argument. It
     * returns the same TermAndConditionsResponse type as getTermAndConditions, which takes only a
     * providerId.
     */
    override suspend fun getGoldRequestTerms(profileId: Long, providerId: Long): ApiResponseWrapperExtra<TermAndConditionsResponse> =
        call(dispatcher, { api.isTermApprovedOrGeneral(profileId, providerId, true) }, BillResponse::class.java)

    override suspend fun sellRecalculate(orderId: Long): ApiResponseWrapperExtra<GoldInitOrderResponse> =
        call(dispatcher, { api.sellRecalculate(orderId) }, BillResponse::class.java)

    override suspend fun calculateSell(sellRequest: SellCalculateRequest): ApiResponseWrapperExtra<SellCalculateResponse> =
        call(dispatcher, { api.calculateSell(sellRequest) }, BillResponse::class.java)

    /**
     * completeSell and completePurchase take only the order id and return separate response types
     * for the sell side and the buy side.
     */
    override suspend fun completeSell(orderId: Long): ApiResponseWrapperExtra<SellCompleteResponse> =
        call(dispatcher, { api.completeSell(orderId) }, BillResponse::class.java)

    override suspend fun completePurchase(orderId: Long): ApiResponseWrapperExtra<PurchaseCompleteResponse> =
        call(dispatcher, { api.completePurchase(orderId) }, BillResponse::class.java)

    override suspend fun getTermAndConditions(providerId: Long): ApiResponseWrapperExtra<TermAndConditionsResponse> =
        call(dispatcher, { api.getTermAndConditions(providerId) }, BillResponse::class.java)

    override suspend fun getPurchaseDetail(orderId: Long): ApiResponseWrapperExtra<PurchaseDetailResponse> =
        call(dispatcher, { api.getPurchaseDetail(orderId) }, BillResponse::class.java)

    /**
     * This method has no override modifier, so it is not part of MicroInvestmentApi and is
     * reachable only through this concrete class. It returns the IPG purchase DTO rather than a
     * micro-investment type.
     */
    suspend fun chargeWallet(chargeWalletRequest: CashInRequest): ApiResponseWrapperExtra<IpgPurchaseResponseDto> =
        call(dispatcher, { api.chargeWallet(chargeWalletRequest) }, TopUpResponse::class.java)

    companion object {
        const val NETWORK_PAGE_SIZE = 10
        const val STARTING_PAGE_INDEX = 0
    }
}
