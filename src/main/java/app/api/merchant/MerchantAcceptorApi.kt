/*
 * Declares a Retrofit service for the merchant and acceptor backend. It covers contract info,
 * sliders, acceptor listings, nearest-merchant map queries, shopping centers, stories, banners,
 * tags, violation reports and typed content blocks. Every method is a suspend function, so callers
 * run it inside a coroutine, and a non-2xx reply surfaces as a thrown HttpException rather than as
 * a return value. Relative paths are resolved against the base URL of whichever Retrofit instance
 * creates the proxy. A nullable query argument passed as null is left out of the URL entirely,
 * which is how the optional filters below are switched off.
 */
package app.api.merchant

import com.norvivel.tara.data.acceptors.AcceptorContentResponse
import com.norvivel.tara.data.acceptors.AcceptorsDynamicBlocks
import com.norvivel.tara.data.acceptors.BannerItem
import com.norvivel.tara.data.acceptors.BusinessLineContentItem
import com.norvivel.tara.data.acceptors.MerchantContentItem
import com.norvivel.tara.data.acceptors.ProductContentItem
import com.norvivel.tara.data.acceptors.ShoppingCenterContentItem
import com.norvivel.tara.data.charge_net.charge.TopUpResponse
import com.norvivel.tara.data.merchants.redesign.AcceptorDetail
import com.norvivel.tara.data.merchants.redesign.AcceptorListingResponse
import com.norvivel.tara.data.merchants.redesign.AcceptorResponse
import com.norvivel.tara.data.merchants.redesign.AcceptorSection
import com.norvivel.tara.data.merchants.redesign.BannerByTypeResponse
import com.norvivel.tara.data.merchants.redesign.MerchantListResponse
import com.norvivel.tara.data.merchants.redesign.MerchantSliderResponse
import com.norvivel.tara.data.merchants.redesign.NearestMerchantItem
import com.norvivel.tara.data.merchants.redesign.NearestMerchantResponse
import com.norvivel.tara.data.merchants.redesign.ReportRequest
import com.norvivel.tara.data.merchants.redesign.ReportResponse
import com.norvivel.tara.data.merchants.redesign.ShoppingCenterDetailsResponse
import com.norvivel.tara.data.merchants.redesign.ShoppingCenterListResponse
import com.norvivel.tara.data.merchants.redesign.SliderProducts
import com.norvivel.tara.data.merchants.redesign.StoryItemDto
import com.norvivel.tara.data.merchants.redesign.StoryResponseDto
import com.norvivel.tara.data.merchants.redesign.TagResponse
import com.norvivel.tara.data.merchants.redesign.TapsiFoodBusinessLinesResponse
import com.norvivel.tara.data.merchants.redesign.ViolationTypeResponse
import com.norvivel.tara.data.profile.ContractInfoDto
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface MerchantAcceptorApi {
    /**
     * contractId fills the {contractId} path segment and information is sent as a query value, so
     * contractId 42 gives .../information/42?information=<value>.
     */
    @GET("club/ellazo/user/contract/information/{contractId}")
    suspend fun getContractInfo(
        @Path("contractId") contractId: Int,
        @Query("information") information: String
    ): ContractInfoDto

    /**
     * Pages with page and size plus a sort field and direction. When location, userGrade or
     * profileId is null, that parameter is dropped from the URL. The reply is a bare list with no
     * paging metadata.
     */
    @GET("merchant/api/v1/slider/slider-with-products")
    suspend fun getSlidersWithProducts(
        @Query("page") pageNo: Int,
        @Query("size") pageSize: Int,
        @Query("sort") sort: String,
        @Query("direction") direction: String,
        @Query("location") location: String?,
        @Query("userGrade") userGrade: String?,
        @Query("profileId") profileId: Long?,
    ): List<MerchantSliderResponse>

    /**
     * Pages through the products of one slider, chosen by sliderId, using the same page, size,
     * sort and direction scheme as getSlidersWithProducts.
     */
    @GET("merchant/api/v1/slider-product/search")
    suspend fun searchSliderProducts(
        @Query("sliderId") sliderId: Long,
        @Query("page") pageNo: Int,
        @Query("size") pageSize: Int,
        @Query("sort") sort: String,
        @Query("direction") direction: String,
    ): SliderProducts

    /**
     * Unlike the slider call, profileId is non-null here, so a caller must have a profile id
     * before loading this page.
     */
    @GET("merchant/api/v1/acceptor/v1/acceptor-main-page")
    suspend fun getAcceptorMainPage(
        @Query("page") pageNo: Int,
        @Query("size") pageSize: Int,
        @Query("profileId") profileId: Long,
    ): List<AcceptorSection>

    /**
     * Filters the acceptor listing by one tag value, with paging by page and size as elsewhere.
     */
    @GET("merchant/api/v1/acceptor/allAcceptor")
    suspend fun getAcceptorsByTag(
        @Query("page") pageNo: Int,
        @Query("size") pageSize: Int,
        @Query("tag") tag: String,
    ): AcceptorResponse

    /**
     * Has the same paging shape as getOfflineAcceptors; only the path differs.
     */
    @GET("merchant/api/v1/acceptor/allOnline")
    suspend fun getOnlineAcceptors(
        @Query("page") pageNo: Int,
        @Query("size") pageSize: Int,
    ): AcceptorResponse

    /**
     * Returns the same AcceptorResponse type as the online and tag listings, so callers handle all
     * of these listings through one response type.
     */
    @GET("merchant/api/v1/acceptor/allOffline")
    suspend fun getOfflineAcceptors(
        @Query("page") pageNo: Int,
        @Query("size") pageSize: Int,
    ): AcceptorResponse

    /**
     * groupCode and type are both required strings; getAcceptorsByAccountGroupAndCity adds a
     * cityId filter to the same query.
     */
    @GET("merchant/api/v1/acceptor/allByAccountGroup")
    suspend fun getAcceptorsByAccountGroup(
        @Query("groupCode") groupCode: String,
        @Query("type") type: String,
        @Query("page") pageNo: Int,
        @Query("size") pageSize: Int,
    ): AcceptorResponse

    /**
     * cityId is sent as a String, so the caller must convert a numeric city id before passing it.
     */
    @GET("merchant/api/v1/acceptor/allByAccountGroupAndCityId")
    suspend fun getAcceptorsByAccountGroupAndCity(
        @Query("groupCode") groupCode: String,
        @Query("cityId") cityId: String,
        @Query("type") type: String,
        @Query("page") pageNo: Int,
        @Query("size") pageSize: Int,
    ): AcceptorResponse

    /**
     * Uses the v2 path, unlike the v1 listings, and takes the acceptor id as a String query value.
     */
    @GET("merchant/api/v2/acceptor/detailAcceptor")
    suspend fun getAcceptorDetailById(
        @Query("id") id: String,
    ): AcceptorDetail

    /**
     * Sends the user's position and the map camera position as separate pairs, with distance as an
     * integer. acceptorId is optional and left out when null, while mainTag is always sent.
     */
    @GET("merchant/api/v1/merchant/listNearestMerchant")
    suspend fun getNearestMerchantList(
        @Query("userLat") userLat: Double,
        @Query("userLon") userLon: Double,
        @Query("cameraLat") cameraLat: Double,
        @Query("cameraLon") cameraLon: Double,
        @Query("distance") distance: Int,
        @Query("mainTag") mainTag: String,
        @Query("acceptorId") acceptorId: String?,
    ): NearestMerchantResponse

    /**
     * Here the acceptor id is a Long carried in the path, and mainTag is not sent; the coordinate
     * and distance arguments match getNearestMerchantList.
     */
    @GET("merchant/api/v1/merchant/listNearestMerchantByAcceptor/{acceptorId}")
    suspend fun getNearestMerchantsByAcceptor(
        @Path("acceptorId") acceptorId: Long,
        @Query("userLat") userLat: Double,
        @Query("userLon") userLon: Double,
        @Query("cameraLat") cameraLat: Double,
        @Query("cameraLon") cameraLon: Double,
        @Query("distance") distance: Int,
    ): NearestMerchantResponse

    // merchantListApi
    @GET("merchant/api/v1/merchant/listMerchantByAcceptor")
    suspend fun listMerchantsByAcceptor(
        @Query("userLat") userLat: Double?,
        @Query("userLon") userLon: Double?,
        @Query("page") pageNo: Int,
        @Query("size") pageSize: Int,
        @Query("acceptorId") acceptorId: Long,
        @Query("merchantName") merchantName: String?,
    ): MerchantListResponse

    // merchantReportApi (violation-report)
    @POST("merchant/api/v1/violation-report/register")
    suspend fun reportViolation(@Body request: ReportRequest): ReportResponse


    @GET("merchant/api/banner/v1/get-banner-by-banner-type/{banner-type}")
    suspend fun getBannerByType(
        @Path("banner-type") bannerType: String,
    ): BannerByTypeResponse

    // merchantTagsApi
    @GET("merchant/api/v2/tag/all")
    suspend fun getAllTags(): TagResponse

    // merchantViolationTypeApi
    @GET("merchant/api/v1/violation-type")
    suspend fun getViolationType(): ViolationTypeResponse

    @GET("merchant/api/v1/story/allActiveStory")
    suspend fun getAllActiveStory(): StoryResponseDto

    /**
     * This POST has no request body: the story id in the path is its only input, and the reply is
     * parsed as TopUpResponse.
     */
    @POST("merchant/api/v1/story/seenStory/{storyId}")
    suspend fun seenStory(@Path("storyId") storyId: String): TopUpResponse


    /**
     * Sends the same request as getShoppingCenterList; a null provinceName omits the province
     * filter.
     */
    @GET("merchant/api/v1/shopping-centers/list")
    suspend fun listShoppingCenters(
        @Query("page") pageNo: Int,
        @Query("size") pageSize: Int,
        @Query("provinceName") provinceName: String?,
    ): ShoppingCenterListResponse

    /**
     * Uses the same endpoint and parameters as listShoppingCenters, so either name yields the same
     * response.
     */
    @GET("merchant/api/v1/shopping-centers/list")
    suspend fun getShoppingCenterList(
        @Query("page") pageNo: Int,
        @Query("size") pageSize: Int,
        @Query("provinceName") provinceName: String?,
    ): ShoppingCenterListResponse

    /**
     * Lists the merchants inside one shopping center, with the center id in the path and paging by
     * page and size.
     */
    @GET("merchant/api/v1/shopping-centers/{id}/merchants")
    suspend fun getShoppingCenterMerchants(
        @Path("id") id: Long,
        @Query("page") pageNo: Int,
        @Query("size") pageSize: Int,
    ): ShoppingCenterDetailsResponse


    @GET("merchant/api/v1/app/blocks/active")
    suspend fun getAcceptorDynamicBlocks(): AcceptorsDynamicBlocks

    @GET("merchant/api/v1/business-line/tapsi")
    suspend fun getTapsiFoodBusinessLines(): TapsiFoodBusinessLinesResponse

    /**
     * page defaults to 0, and the optional filters default to null, which leaves them out of the
     * URL. filterData and filterRootType have no default, so every call must name them, even when
     * passing null. citIds goes out as a repeated parameter, so listOf(3, 7) becomes
     * citIds=3&citIds=7, and cashback goes out as true or false.
     */
    @GET("merchant/api/v1/acceptor/v1/search")
    suspend fun searchAcceptors(
        @Query("page") pageNo: Int = 0,
        @Query("size") pageSize: Int? = null,
        @Query("merchantFilterData") filterData: String?,
        @Query("merchantFilterRootType") filterRootType: String?,
        @Query("groupCode") groupCode: String? = null,
        @Query("accessibleType") accessibleType: String? = null,
        @Query("citIds") citIds: List<Int>? = null,
        @Query("cashback") cashback: Boolean? = null
    ): AcceptorListingResponse

    // Rendered content blocks, one per item type
    @GET("merchant/api/v1/contents/{providerType}/render")
    suspend fun getShoppingCenterContents(
        @Path("providerType") providerType: String,
        @QueryMap queryParams: Map<String, String>,
    ): AcceptorContentResponse<ShoppingCenterContentItem>

    /**
     * Shares its URL template with getShoppingCenterContents; only the declared type argument
     * changes, and it decides how the JSON body is deserialized. Each map entry becomes one query
     * parameter, so mapOf("page" to "0") adds page=0.
     */
    @GET("merchant/api/v1/contents/{providerType}/render")
    suspend fun getNearestMerchantContents(
        @Path("providerType") providerType: String,
        @QueryMap queryParams: Map<String, String>,
    ): AcceptorContentResponse<NearestMerchantItem>

    /**
     * Has the same request shape, decoded as BusinessLineContentItem blocks. The caller must pick
     * the method whose item type fits the body returned for the providerType it sends.
     */
    @GET("merchant/api/v1/contents/{providerType}/render")
    suspend fun getBusinessLineContents(
        @Path("providerType") providerType: String,
        @QueryMap queryParams: Map<String, String>,
    ): AcceptorContentResponse<BusinessLineContentItem>

    /**
     * Decodes the rendered blocks as MerchantContentItem, passing providerType and queryParams
     * through unchanged.
     */
    @GET("merchant/api/v1/contents/{providerType}/render")
    suspend fun getMerchantContents(
        @Path("providerType") providerType: String,
        @QueryMap queryParams: Map<String, String>,
    ): AcceptorContentResponse<MerchantContentItem>

    /**
     * Banner variant of the same render call, decoded as BannerItem.
     */
    @GET("merchant/api/v1/contents/{providerType}/render")
    suspend fun getBannerContents(
        @Path("providerType") providerType: String,
        @QueryMap queryParams: Map<String, String>,
    ): AcceptorContentResponse<BannerItem>

    /**
     * Product variant of the same render call, decoded as ProductContentItem.
     */
    @GET("merchant/api/v1/contents/{providerType}/render")
    suspend fun getProductContents(
        @Path("providerType") providerType: String,
        @QueryMap queryParams: Map<String, String>,
    ): AcceptorContentResponse<ProductContentItem>

    /**
     * Story variant of the render call; it is separate from the fixed endpoint that
     * getAllActiveStory uses.
     */
    @GET("merchant/api/v1/contents/{providerType}/render")
    suspend fun getStoryContents(
        @Path("providerType") providerType: String,
        @QueryMap queryParams: Map<String, String>,
    ): AcceptorContentResponse<StoryItemDto>

}
