/*
 * Declares the HTTP endpoints of a micro-investing feature as a Retrofit interface, so each
 * suspend method becomes one request. Its path placeholders, query parameters and body are filled
 * from the method's arguments. The paths have no leading slash, so they resolve against the base
 * URL of whichever Retrofit instance builds the implementation. Most routes sit under
 * micro-investing/api/v1, and a few sit under the club and kyc prefixes.
 */
package app.valnovio.api

import com.norvivel.tara.data.ipg.IpgPurchaseResponseDto
import com.norvivel.tara.data.microInvestment.AddKycUserRequest
import com.norvivel.tara.data.microInvestment.AddKycUserResponse
import com.norvivel.tara.data.microInvestment.AddUserRequest
import com.norvivel.tara.data.microInvestment.CancelDeliveryResponse
import com.norvivel.tara.data.microInvestment.CashInRequest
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
import com.norvivel.tara.data.microInvestment.MIWalletsRequest
import com.norvivel.tara.data.microInvestment.MicroFinanceProviderItem
import com.norvivel.tara.data.microInvestment.MicroInvestingConfigDto
import com.norvivel.tara.data.microInvestment.MicroInvestmentKycStatus
import com.norvivel.tara.data.microInvestment.MicroInvestmentUser
import com.norvivel.tara.data.microInvestment.OrderDetailsResponse
import com.norvivel.tara.data.microInvestment.OrderResponse
import com.norvivel.tara.data.microInvestment.ProviderCalculatorRequest
import com.norvivel.tara.data.microInvestment.ProviderCalculatorResponse
import com.norvivel.tara.data.microInvestment.PurchaseCompleteResponse
import com.norvivel.tara.data.microInvestment.PurchaseDetailResponse
import com.norvivel.tara.data.microInvestment.RecentOrdersResponse
import com.norvivel.tara.data.microInvestment.SellCalculateRequest
import com.norvivel.tara.data.microInvestment.SellCalculateResponse
import com.norvivel.tara.data.microInvestment.SellCompleteResponse
import com.norvivel.tara.data.microInvestment.TermAndConditionsResponse
import com.norvivel.tara.data.microInvestment.UserAllAssetsResponse
import com.norvivel.tara.data.profile.BaseInfoDto

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit generates the implementation at runtime. Because every method here is suspend, a call
 * performs the request and returns the decoded body directly. It throws on a non-2xx status or a
 * transport failure instead of returning a response wrapper. Several buy, sell and delivery calls
 * take an order or request id as their only path argument.
 */
interface MicroInvestingApi {

    // region Configs
    @GET("club/ellazo/v1/config/scope/app/group/{group}/key/{key}/build/{build}")
    suspend fun getMicroInvestingConfigs(
        @Path("group") group: String,
        @Path("key") key: String,
        @Path("build") buildNumber: Int,
        @Query("scope-value") scopeValue:String
    ): List<MicroInvestingConfigDto>
    // endregion

    // region AllProviders
    @GET("micro-investing/api/v1/provider/allWithGoldPrice")
    suspend fun getAllProviders(): List<MicroFinanceProviderItem>
    // endregion

    @GET("micro-investing/api/v1/price/get/{providerId}")
    suspend fun getProviderRealTimePrice(
        @Path("providerId") providerId: Long
    ): GoldPriceData

    // region UserAllAssets
    @GET("micro-investing/api/v1/assets/{profileId}")
    suspend fun getUserAllAssets(@Path("profileId") profileId: Long): UserAllAssetsResponse
    // endregion

    // region UserAssetsInProvider
    @GET("micro-investing/api/v1/assets/provider/{profileId}/{providerId}")
    suspend fun getUserAssetsInProvider(
        @Path("profileId") profileId: Long,
        @Path("providerId") providerId: Long
    ): UserAllAssetsResponse
    // endregion

    // region GetProviderPricesByDate
    @GET("micro-investing/api/v1/price/get/all/{providerId}")
    suspend fun getProviderPriceByDate(
        @Path("providerId") providerId: Long,
        @Query("fromDate") fromDate: String,
        @Query("toDate") toDate: String
    ): List<GoldPriceData>
    // endregion

    // region Wallet
    @POST("club/ellazo/limited/profile/user/app/info")
    suspend fun getMicroInvestingWallets(@Body request: MIWalletsRequest): BaseInfoDto
    // endregion

    // region initOrder
    @POST("micro-investing/api/v1/buy/init")
    suspend fun initOrder(@Body request: GoldInitOrderRequest): GoldInitOrderResponse
    // endregion

    // region recalculate
    @POST("micro-investing/api/v1/buy/recalculate/{orderId}")
    suspend fun recalculate(@Path("orderId") orderId: Long): GoldInitOrderResponse
    // endregion

    // region RegisterOrder
    @POST("micro-investing/api/v1/buy/register")
    suspend fun registerOrder(@Body request: GoldRegisterOrderRequest): GoldInitOrderResponse
    // endregion

    // region CompletePurchase
    @POST("micro-investing/api/v1/buy/complete/{orderId}")
    suspend fun completePurchase(@Path("orderId") orderId: Long): PurchaseCompleteResponse
    // endregion

    // region Charge
    @POST("club/api/v1/cashIn/ipg/account")
    suspend fun chargeWallet(@Body request: CashInRequest): IpgPurchaseResponseDto
    // endregion

    // region MicroInvestmentUser
    @GET("micro-investing/api/v1/users/get/{profileId}")
    suspend fun getMicroInvestmentUser(@Path("profileId") profileId: Long): MicroInvestmentUser
    // endregion

    // region AddMicroInvestmentUser
    @POST("micro-investing/api/v1/users/add")
    suspend fun addMicroInvestmentUser(@Body request: AddUserRequest): MicroInvestmentUser
    // endregion

    // region Faq
    @GET("micro-investing/api/v1/faq/questions")
    suspend fun getFaqQuestions(): FaqResponse
    // endregion

    // region Orders
    @GET("micro-investing/api/v1/orders/user/{providerId}/{profileId}")
    suspend fun getRecentOrders(
        @Path("providerId") providerId: Long,
        @Path("profileId") profileId: Long,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
    ): RecentOrdersResponse
    // endregion

    // region PurchaseDetail
    @GET("micro-investing/api/v1/buy/detail/{orderId}")
    suspend fun getPurchaseDetail(@Path("orderId") orderId: Long): PurchaseDetailResponse
    // endregion

    // region TermAndConditions
    @GET("micro-investing/api/v1/term/isApproved/{profileId}")
    suspend fun getTermAndConditions(@Path("profileId") profileId: Long): TermAndConditionsResponse
    // endregion

    // region ApproveTermAndCondition
    @POST("micro-investing/api/v1/term/add/{userId}/{termId}")
    suspend fun approveTermAndConditions(@Path("userId") userId: Long, @Path("termId") termId: Long)
    // endregion

    // region IsApprovedTermAndCondition
    @GET("micro-investing/api/v1/term/isApprovedOrGetGeneral/{profileId}/{providerId}/{general}")
    suspend fun isTermApprovedOrGeneral(
        @Path("profileId") profileId: Long,
        @Path("providerId") providerId: Long,
        @Path("general") general: Boolean
    ): TermAndConditionsResponse
    // endregion

    // region OrderDetails
    @GET("micro-investing/api/v1/orders/get/{orderId}")
    suspend fun getOrder(@Path("orderId") orderId: Long): OrderResponse

    /**
     * Takes the same orderId argument as getOrder above, but it calls the detail route and decodes
     * into OrderDetailsResponse, so the two calls return different types for the same order.
     */
    @GET("micro-investing/api/v1/orders/detail/{orderId}")
    suspend fun getOrderDetails(@Path("orderId") orderId: Long): OrderDetailsResponse

    // endregion

    // region Kyc
    @GET("kyc/api/v1/citizen-profile/status")
    suspend fun getMicroInvestmentKycStatus(): MicroInvestmentKycStatus

    /**
     * Posts under the kyc prefix rather than micro-investing, like the status call above. Neither
     * KYC call puts a profile id in its path or query.
     */
    @POST("kyc/api/v1/citizen-profile/info")
    suspend fun addMicroInvestmentKycInfo(@Body request: AddKycUserRequest): AddKycUserResponse
    // endregion

    //Sell:
    @GET("micro-investing/api/v1/sell/get/asset/{profileId}/{providerId}")
    suspend fun getAssetList(@Path("profileId") profileId: Long, @Path("providerId") providerId: Long): List<GoldAssetItem>

    /**
     * Although it is grouped with the sell calls, this route is under the buy path. Its profileId
     * and providerId arguments fill the placeholders by name.
     */
    @GET("micro-investing/api/v1/buy/get/wallet/{profileId}/{providerId}")
    suspend fun getWalletList(@Path("profileId") profileId: Long, @Path("providerId") providerId: Long): List<GoldWalletListItem>

    /**
     * Sends the whole SellCalculateRequest as the body. Retrofit serializes it with the converter
     * registered on the Retrofit instance, so the field names follow that converter's rules.
     */
    @POST("micro-investing/api/v1/sell/calculator")
    suspend fun calculateSell(@Body request: SellCalculateRequest): SellCalculateResponse

    /**
     * Returns the same GoldInitOrderResponse type as the buy initOrder, recalculate and
     * registerOrder calls, so code that reads that response can serve both buy and sell orders.
     */
    @POST("micro-investing/api/v1/sell/init")
    suspend fun initSellOrder(@Body request: InitSellOrderRequest): GoldInitOrderResponse

    /**
     * Sends no body, so the order id in the path is the request's only input.
     */
    @POST("micro-investing/api/v1/sell/complete/{orderId}")
    suspend fun completeSell(@Path("orderId") orderId: Long): SellCompleteResponse

    /**
     * Mirrors the buy recalculate call: it is a POST with no body, keyed by orderId, and it is
     * answered with a GoldInitOrderResponse.
     */
    @POST("micro-investing/api/v1/sell/recalculate/{orderId}")
    suspend fun sellRecalculate(@Path("orderId") orderId: Long): GoldInitOrderResponse

    //Delivery
    @GET("micro-investing/api/v1/delivery/get/asset/{profileId}/{providerId}")
    suspend fun getDeliveryAssets(
        @Path("profileId") profileId: Long,
        @Path("providerId") providerId: Long
    ): List<DeliveryAssetItem>

    /**
     * Keyed by provider alone, unlike the delivery asset list above, which also needs the profile.
     * The result is a single response object rather than a list.
     */
    @GET("micro-investing/api/v1/delivery/get/golds/{providerId}")
    suspend fun getDeliveryGolds(
        @Path("providerId") providerId: Long
    ): DeliveryGoldsResponse

    /**
     * A GET whose only input is providerId, so no user id is sent in the path or query.
     */
    @GET("micro-investing/api/v1/delivery/get/times/{providerId}")
    suspend fun getDeliveryTimes(
        @Path("providerId") providerId: Long
    ): DeliveryTimesResponse

    /**
     * Takes the same DeliveryRequest type as initDelivery below, so one request object can be sent
     * to both the calculator route and the init route.
     */
    @POST("micro-investing/api/v1/delivery/calculator")
    suspend fun calculateDelivery(@Body request: DeliveryRequest): DeliveryCalculatorResponse

    /**
     * Shares its body type with calculateDelivery, but it goes to the init route and decodes into
     * DeliveryInitResponse.
     */
    @POST("micro-investing/api/v1/delivery/init")
    suspend fun initDelivery(@Body request: DeliveryRequest): DeliveryInitResponse

    /**
     * Unlike completePurchase and completeSell, which put an order id in the path, this completion
     * posts a DeliveryCompleteRequest body to a fixed route.
     */
    @POST("micro-investing/api/v1/delivery/complete")
    suspend fun completeDelivery(@Body request: DeliveryCompleteRequest): DeliveryCompleteResponse

    /**
     * The id is substituted into the path as text, and a Long prints as plain digits, so 42 yields
     * delivery/cancel/42.
     */
    @POST("micro-investing/api/v1/delivery/cancel/{deliveryRequestId}")
    suspend fun cancelDelivery(
        @Path("deliveryRequestId") deliveryRequestId: Long
    ): CancelDeliveryResponse

    @GET("micro-investing/api/v1/delivery/get/history/{providerId}/{profileId}")
    suspend fun getDeliveryHistory(
        @Path("profileId") profileId: Long,
        @Path("providerId") providerId: Long
    ): List<DeliveryRequestItem>

    /**
     * Posts a ProviderCalculatorRequest to the buy calculator route, while the sell and delivery
     * calculators above use their own request and response types.
     */
    @POST("micro-investing/api/v1/buy/calculator")
    suspend fun calculate(@Body request: ProviderCalculatorRequest): ProviderCalculatorResponse

}
