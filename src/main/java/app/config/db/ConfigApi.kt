package app.config.db

import com.norvivel.tara.data.config.CashRewardDto
import com.norvivel.tara.data.config.ConfigDto
import com.norvivel.tara.data.config.MicroInvestingOnBoardingDto
import com.norvivel.tara.data.config.OnBoardingDto
import com.norvivel.tara.data.config.TermsDto
import zf.f_2
import zf.o
import zf.s
import zf.t_2

/**
 * Every call passes a build number and a scope value. The four fetch methods below differ only in
 * the element type they decode the response list into.
 */
interface ConfigApi {
    /**
     * This is the only request here marked with o. Unlike the fixed app segment below, the scope
     * path segment comes from the caller.
     */
    @o("club/ellazo/v1/config/scope/{scope}/build/{build}")
    suspend fun getAllAppConfigs(
        @s("scope") scope: String,
        @s("build") buildNumber: Int,
        @t_2("scope-value") scopeValue: String,
    ): List<ConfigDto>

    @f_2("club/ellazo/v1/config/scope/app/group/{group}/key/{key}/build/{build}")
    suspend fun fetchOnBoardingConfigs(
        @s("group") group: String,
        @s("key") key: String,
        @s("build") buildNumber: Int,
        @t_2("scope-value") scopeValue: String,
    ): List<OnBoardingDto>

    /**
     * Group and key are fixed in the path, so only the build number and scope value vary.
     */
    @f_2("club/ellazo/v1/config/scope/app/group/terms_and_conditions/key/agreement/build/{build}")
    suspend fun fetchTermsConfigs(
        @s("build") buildNumber: Int,
        @t_2("scope-value") scopeValue: String,
    ): List<TermsDto>

    @f_2("club/ellazo/v1/config/scope/app/group/{group}/key/{key}/build/{build}")
    suspend fun fetchCashRewardConfigs(
        @s("group") group: String,
        @s("key") key: String,
        @s("build") buildNumber: Int,
        @t_2("scope-value") scopeValue: String,
    ): List<CashRewardDto>

    @f_2("club/ellazo/v1/config/scope/app/group/{group}/key/{key}/build/{build}")
    suspend fun fetchMicroInvestingOnBoardingConfigs(
        @s("group") group: String,
        @s("key") key: String,
        @s("build") buildNumber: Int,
        @t_2("scope-value") scopeValue: String,
    ): List<MicroInvestingOnBoardingDto>

}
