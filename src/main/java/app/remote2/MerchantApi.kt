/*
 * Declares Retrofit HTTP endpoints for stories, banners, app config, product and merchant search,
 * merchant details and nearby branches, each as a suspend function called from coroutines. Paths
 * are relative to the Retrofit base URL, and brace placeholders are filled from @Path arguments.
 * @Query arguments become query parameters, and Retrofit leaves out any query parameter whose
 * value is null. Response bodies are parsed into the declared DTO types by the Retrofit instance's
 * converter.
 */
package app.remote2

import com.norvivel.tara.data.merchants.MerchantDetailsDto
import com.norvivel.tara.data.merchants.MerchantsBadgeResponseDto
import com.norvivel.tara.data.merchants.MerchantsSearchRequestDto
import com.norvivel.tara.data.merchants.MerchantsSearchResponseDto
import com.norvivel.tara.data.merchants.NearBranchItem
import com.norvivel.tara.data.merchants.OfflineMerchantResponse
import com.norvivel.tara.data.merchants.ProfileMerchantDto
import com.norvivel.tara.data.merchants.ProfileWalletAbilityDto
import com.norvivel.tara.data.merchants.StoryDetailResponseDto
import com.norvivel.tara.data.merchants.StoryResponseDto
import com.norvivel.tara.data.merchants.redesign.search.ProductSearchAcceptorResponse
import com.norvivel.tara.data.tag.BannerResponseDto
import com.norvivel.tara.data.tag.BannerResponseDtoV2
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface MerchantApi {
    /**
     * The path has no leading slash, so Retrofit appends it to the base URL's path instead of
     * replacing it.
     */
    @GET("club/ellazo/app/story/v1/list")
    suspend fun getStories(): StoryResponseDto

    @GET("club/ellazo/app/story/v1/item/list/{storyId}")
    suspend fun getStoryDetails(@Path("storyId") storyId: Long): StoryDetailResponseDto

    /**
     * The type value is non-nullable, so this parameter is always sent.
     */
    @GET("club/ellazo/v1/banner/all")
    suspend fun getBanners(
        @Query("type") type: String,
    ): List<BannerResponseDto>

    /**
     * Only keyword is marked encoded, so Retrofit passes it through unescaped and the caller must
     * percent-encode it, for example a space as %20. The other values are escaped by Retrofit.
     */
    @GET("merchant/api/v1/acceptor/v1/all-filter")
    suspend fun searchProducts(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query(value = "keyword", encoded = true) keyword: String,
        @Query("groupCode") groupCode: String,
        @Query("accessibleType") accessibleType: String,
        @Query("cityId") cityId: String,
    ): ProductSearchAcceptorResponse

    /**
     * The keyword follows the same already-encoded rule as searchProducts, and tag is escaped
     * normally.
     */
    @GET("merchant/api/v1/acceptor/search-in-tag")
    suspend fun searchProductsByTag(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query(value = "keyword", encoded = true) keyword: String,
        @Query("tag") tag: String,
    ): ProductSearchAcceptorResponse

    /**
     * The build segment is fixed text in the path, not a parameter, and getAppConfigList uses the
     * same URL and scope-value query.
     */
    @GET("club/ellazo/v1/config/scope/app-config/group/{group}/key/{key}/build/896")
    suspend fun getAppConfig(
        @Path("group") group: String,
        @Path("key") key: String,
        @Query("scope-value") scopeValue: String,
    ): BannerResponseDtoV2

    /**
     * The URL matches getAppConfig; only the expected JSON differs, here an array instead of one
     * object, so using the wrong call for a response fails conversion.
     */
    @GET("club/ellazo/v1/config/scope/app-config/group/{group}/key/{key}/build/896")
    suspend fun getAppConfigList(
        @Path("group") group: String,
        @Path("key") key: String,
        @Query("scope-value") scopeValue: String,
    ): List<BannerResponseDtoV2>

    @GET("club/ellazo/merchants/app/v1/type/{contractGroupType}/contract/{contract}/group/{groupCode}/info")
    suspend fun getOfflineMerchants(
        @Path("contractGroupType") contractGroupType: String,
        @Path("contract") contractId: Int,
        @Path("groupCode") groupCode: String,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
    ): OfflineMerchantResponse

    /**
     * A null tags value drops the tags parameter from the request.
     */
    @GET("club/ellazo/v1/merchants/shop/contracts/group/{groupCode}")
    suspend fun getShopContracts(
        @Path("groupCode") groupCode: String,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
        @Query("tags") tags: String?,
    ): OfflineMerchantResponse

    /**
     * cityId and districtId default to null and are omitted unless given, while tags is
     * non-nullable and always sent.
     */
    @GET("club/ellazo/v1/merchants/website/contract/all/group/{groupCode}/info")
    suspend fun getWebsiteMerchants(
        @Path("groupCode") groupCode: String,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
        @Query("cityId") cityId: Int? = null,
        @Query("districtId") districtId: Int? = null,
        @Query("title") merchantTitle: String?,
        @Query("tags") tags: String,
    ): MerchantsSearchResponseDto

    @GET("club/ellazo/v1/merchants/contractGroupType/shop/contract/{contract}/accountGroup/{accountGroupId}/info")
    suspend fun getContractMerchants(
        @Path("contract") contractId: Int,
        @Path("accountGroupId") accountGroupId: String?,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
        @Query("cityId") cityId: Int?,
        @Query("districtId") districtId: Int?,
        @Query("title") title: String?,
        @Query("lat") lat: Double?,
        @Query("lng") lng: Double?,
    ): MerchantsSearchResponseDto

    /**
     * Here contract is a String, unlike the Int used by the other contract paths. lat defaults to
     * null, but lon must be passed explicitly, even if it is null.
     */
    @GET("club/ellazo/v1/merchants/website/contract/{contract}/group/{groupCode}/info")
    suspend fun getWebsiteContractMerchants(
        @Path("contract") contract: String,
        @Path("groupCode") groupCode: String?,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
        @Query("cityId") cityId: Int? = null,
        @Query("districtId") districtId: Int? = null,
        @Query("title") merchantTitle: String?,
        @Query("lat") lat: Double? = null,
        @Query("lon") lon: Double?,
        @Query("tags") tags: String?,
    ): MerchantsSearchResponseDto



    /**
     * tags is non-nullable, so every request carries it, even when it is empty.
     */
    @GET("club/ellazo/merchants/app/v1/type/all/contracts/group/{groupCode}")
    suspend fun getAllOfflineContracts(
        @Path("groupCode") groupCode: String,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
        @Query("tags") tags: String,
    ): OfflineMerchantResponse

    /**
     * The request DTO is serialized into the POST body by the converter, and account fills the
     * path, so it must not be null at call time.
     */
    @POST("club/ellazo/v1/merchants/info/{accountNumber}")
    suspend fun searchMerchants(
        @Path("accountNumber") account: String?,
        @Body searchRequestDto: MerchantsSearchRequestDto,
    ): MerchantsSearchResponseDto

    @GET("club/ellazo/v1/merchants/new/list")
    suspend fun getNewMerchants(): MerchantsBadgeResponseDto

    @GET("club/ellazo/v1/merchants/{id}/detail/info")
    suspend fun getDetails(
        @Path("id") merchantId: String,
    ): MerchantDetailsDto

    /**
     * A list query is expanded into one parameter per element, so ["a", "b"] sends
     * groups=a&groups=b, and an empty list sends no groups parameter.
     */
    @GET("club/ellazo/merchants/app/v1/brand/{contractId}/purchase/ability")
    suspend fun getPurchaseAbility(
        @Path("contractId") contractId: Int,
        @Query("groups") groups: ArrayList<String>,
    ): List<ProfileWalletAbilityDto>

    @GET("club/ellazo/merchants/app/v1/brand/{contractId}/info")
    suspend fun getBrandProfile(
        @Path("contractId") contractId: Int,
    ): ProfileMerchantDto

    /**
     * This matches getWebsiteContractMerchants in parameters but targets the shop path with an Int
     * contract and has no tags.
     */
    @GET("club/ellazo/v1/merchants/shop/contract/{contract}/group/{groupCode}/info")
    suspend fun getSearchMerchants(
        @Path("contract") contract: Int,
        @Path("groupCode") groupCode: String?,
        @Query("pageNo") pageNo: Int,
        @Query("pageSize") pageSize: Int,
        @Query("cityId") cityId: Int?,
        @Query("districtId") districtId: Int?,
        @Query("title") merchantTitle: String?,
        @Query("lat") lat: Double?,
        @Query("lon") lon: Double?,
    ): MerchantsSearchResponseDto

    /**
     * Every query value is nullable, so each null one is left out of the request, and snake_case
     * names like contract_id are the literal keys sent.
     */
    @GET("club/ellazo/v1/merchant/location/near-branches")
    suspend fun getNearBranches(
        @Query("lat") lat: Double?,
        @Query("lng") lng: Double?,
        @Query("radius") radius: Int?,
        @Query("contract_id") contract_id: Int?,
        @Query("account_group_code") accountGroupCode: String?,
    ): List<NearBranchItem>
}
