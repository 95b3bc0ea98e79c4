/*
 * Save methods take nullable data. Most of what they store is read back either as LiveData to
 * observe or by a suspending one-shot fetch. The remote calls suspend, take a build number and
 * return their lists inside ApiResponseWrapper. The search hint method builds its answer from the
 * stored params, with no request of its own.
 */
package app.config.db

import androidx.lifecycle.LiveData
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.features.acceptors.AcceptorUiState
import com.norvivel.tara.data.config.AccountServiceDto
import com.norvivel.tara.data.config.AppUpdateDto
import com.norvivel.tara.data.config.CashRewardDto
import com.norvivel.tara.data.config.ConfigDto
import com.norvivel.tara.data.config.MerchantTypeDto
import com.norvivel.tara.data.config.MicroInvestingOnBoardingDto
import com.norvivel.tara.data.config.OnBoardingDto
import com.norvivel.tara.data.config.OnBoardingItemDto
import com.norvivel.tara.data.config.ParamDto
import com.norvivel.tara.data.config.TermsDto
import com.norvivel.tara.data.config.TimeDto

interface ConfigRepository {
    /**
     * Account services can be observed or read once; the one-shot read may be null.
     */
    fun fetchAccountServices(): LiveData<AccountServiceDto>
    suspend fun fetchAccountServicesOffline(): AccountServiceDto?
    fun saveAccountServices(accountServices: AccountServiceDto?)
    /**
     * Merchant types are only written here; no read of them is declared.
     */
    fun saveMerchantTypesInfo(merchantTypes: List<MerchantTypeDto>?)
    /**
     * The params saved below are what getSearchBoxTitle reads through suspendFetchParamsInfo.
     */
    fun fetchParamsInfo(): LiveData<List<ParamDto>>
    fun saveParamsInfo(params: List<ParamDto>?)
    suspend fun suspendFetchParamsInfo(): List<ParamDto>?
    fun fetchTimesInfo(): LiveData<List<TimeDto?>?>
    fun saveTimesInfo(times: List<TimeDto>?)
    /**
     * The update info is observed here and read once by suspendFetchingAppUpdateInfo.
     */
    fun fetchAppUpdateInfo(): LiveData<AppUpdateDto?>
    fun saveAppUpdateInfo(updateInfo: AppUpdateDto?)
    fun fetchOnBoardingScreen(): LiveData<List<OnBoardingItemDto>>
    fun saveOnBoardingScreen(onBoardingItem: List<OnBoardingItemDto>?)
    suspend fun suspendFetchingAppUpdateInfo(): AppUpdateDto?
    suspend fun getAllAppConfigs(scope: String, buildNumber: Int, scopeValue: String): ApiResponseWrapper<List<ConfigDto>>
    /**
     * Both onboarding requests take a group, a key and a build number, and differ only in the DTO
     * they decode.
     */
    suspend fun getAllOnBoardingScreen(group: String, key: String, buildNumber: Int): ApiResponseWrapper<List<OnBoardingDto>>
    suspend fun getMicroInvestingOnBoardingScreen(group: String, key: String, buildNumber: Int): ApiResponseWrapper<List<MicroInvestingOnBoardingDto>>
    suspend fun getAllCashRewardMessages(buildNumber: Int): ApiResponseWrapper<List<CashRewardDto>>
    /**
     * Terms, like cash reward messages, are requested by build number alone.
     */
    suspend fun getAllTermsConditions(buildNumber: Int): ApiResponseWrapper<List<TermsDto>>

    /** The acceptor tab's search hint: the first non-blank searchBoxTitle of the stored params, else the default. */
    suspend fun getSearchBoxTitle(): ApiResponseWrapperExtra<String> = ApiResponseWrapperExtra.Success(
        suspendFetchParamsInfo().orEmpty().firstNotNullOfOrNull { it.searchBoxTitle?.trim()?.takeIf(String::isNotEmpty) }
            ?: AcceptorUiState.DEFAULT_SEARCH_BOX_TITLE
    )
}
