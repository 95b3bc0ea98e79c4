/*
 * Declares the HTTP endpoints for user profile, account balance, card visibility, location,
 * contract and credit data as a Retrofit interface, and each suspend function performs one request
 * when called from a coroutine. Paths are relative to the base URL of the Retrofit instance that
 * builds the service, and @Path values replace the matching braces. Functions without a return
 * type discard the response body, so they report only success, while Retrofit throws for suspend
 * functions on a non-2xx response.
 */
package app.dispatch

import com.norvivel.tara.data.profile.AccountBalanceRequestDto
import com.norvivel.tara.data.profile.AccountBalanceResponseDto
import com.norvivel.tara.data.profile.BaseInfoDto
import com.norvivel.tara.data.profile.ChangeStatusCardRequestDto
import com.norvivel.tara.data.profile.ContractInfoDto
import com.norvivel.tara.data.profile.ProfileDto
import com.norvivel.tara.data.profile.UserLocationRequestDto
import com.norvivel.tara.data.profile.UserProfileInfoResponse
import com.norvivel.tara.data.userScoring.CreditInfoDto
import com.norvivel.tara.data.userScoring.StepDto
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface UserApiService {
    /**
     * There are two credit request endpoints under different path prefixes, and this one sends no
     * phone brand.
     */
    @GET("gandombnpl/api/v3/credit/request")
    suspend fun getCreditRequest(): StepDto

    /**
     * The mobile goes into the path while the accounts object is serialized as the JSON body.
     */
    @POST("club/ellazo/profile/wallet/v1/balance/{mobile}")
    suspend fun getAccountBalance(
        @Path("mobile") mobile: String,
        @Body accounts: AccountBalanceRequestDto,
    ): AccountBalanceResponseDto

    @POST("club/ellazo/v1/profile/user/{mobile}/account/{accountNumber}/isHidden")
    suspend fun updateCardVisibility(
        @Path("mobile") mobile: String,
        @Path("accountNumber") accountNumber: String,
        @Body body: ChangeStatusCardRequestDto,
    )

    @POST("club/ellazo/v1/profile/edit")
    suspend fun updateProfile(
        @Body userInfo: ProfileDto
    )

    /**
     * phoneBrand is appended as a query parameter; for example, phoneBrand=x gives
     * bnpl/api/v3/credit/request?phoneBrand=x.
     */
    @GET("bnpl/api/v3/credit/request")
    suspend fun getCreditRequestByPhoneBrand(
        @Query("phoneBrand") phoneBrand: String
    ): StepDto

    /**
     * Uses POST with no body, so the mobile in the path is the only input.
     */
    @POST("club/ellazo/v1/profile/user/{mobile}/profile/info")
    suspend fun getUserProfileInfo(@Path("mobile") mobile: String): UserProfileInfoResponse

    @POST("club/ellazo/profile/user/app/v3/info/{mobile}")
    suspend fun getBaseInfo(@Path("mobile") mobile: String): BaseInfoDto

    /**
     * contractId is an Int and is written into the path as its decimal text.
     */
    @GET("club/ellazo/user/contract/information/{contractId}")
    suspend fun getContractInfo(
        @Path("contractId") contractId: Int,
    ): ContractInfoDto

    @GET("bnpl/api/v3/credit/creditInfo")
    suspend fun getCreditInfo(): CreditInfoDto

    @POST("club/ellazo/profile/user/app/location")
    suspend fun updateUserLocation(@Body request: UserLocationRequestDto)
}
