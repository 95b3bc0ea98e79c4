/*
 * Declares Retrofit calls that fetch config lists from one config service, each taking a build
 * number path segment and a scope-value query. Every GET uses the app scope. Most take group and
 * key from the caller, while the terms call fixes them.
 */
package app.config.db

import com.norvivel.tara.data.config.CashRewardDto
import com.norvivel.tara.data.config.ConfigDto
import com.norvivel.tara.data.config.MicroInvestingOnBoardingDto
import com.norvivel.tara.data.config.OnBoardingDto
import com.norvivel.tara.data.config.TermsDto
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ConfigApi {
    /**
     * This is the only POST request here. Unlike the fixed app segment below, the scope
     * path segment comes from the caller.
     */
    @POST("club/ellazo/v1/config/scope/{scope}/build/{build}")
    suspend fun getAllAppConfigs(
        @Path("scope") scope: String,
        @Path("build") buildNumber: Int,
        @Query("scope-value") scopeValue: String,
    ): List<ConfigDto>

    /**
     * This path template is shared with the cash reward and micro-investing calls, so only the
     * declared return type tells the Retrofit converter which DTO list to build.
     */
    @GET("club/ellazo/v1/config/scope/app/group/{group}/key/{key}/build/{build}")
    suspend fun fetchOnBoardingConfigs(
        @Path("group") group: String,
        @Path("key") key: String,
        @Path("build") buildNumber: Int,
        @Query("scope-value") scopeValue: String,
    ): List<OnBoardingDto>

    /**
     * Group and key are fixed in the path, so only the build number and scope value vary.
     */
    @GET("club/ellazo/v1/config/scope/app/group/terms_and_conditions/key/agreement/build/{build}")
    suspend fun fetchTermsConfigs(
        @Path("build") buildNumber: Int,
        @Query("scope-value") scopeValue: String,
    ): List<TermsDto>

    @GET("club/ellazo/v1/config/scope/app/group/{group}/key/{key}/build/{build}")
    suspend fun fetchCashRewardConfigs(
        @Path("group") group: String,
        @Path("key") key: String,
        @Path("build") buildNumber: Int,
        @Query("scope-value") scopeValue: String,
    ): List<CashRewardDto>

    @GET("club/ellazo/v1/config/scope/app/group/{group}/key/{key}/build/{build}")
    suspend fun fetchMicroInvestingOnBoardingConfigs(
        @Path("group") group: String,
        @Path("key") key: String,
        @Path("build") buildNumber: Int,
        @Query("scope-value") scopeValue: String,
    ): List<MicroInvestingOnBoardingDto>

}
