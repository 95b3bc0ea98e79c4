/*
 * Fetches the user's base info using the stored mobile number, saves the user, options and
 * accounts through the profile repository, then updates the stored mobile and name in preferences.
 * The service list is read from offline config at most once per instance and kept in a field for
 * later calls. A repository failure is returned as a new Failure carrying the same error.
 */
package com.norvivel.tara.domain

import android.content.SharedPreferences
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.profile.UserInfoService
import com.norvivel.tara.data.profile.UserOptions
import com.norvivel.tara.domain.model.AccountInfoWithAllServices
import app.config.db.ConfigRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import app.dispatch.ProfileRepository

class SyncAccountInfoOnlineUseCase(
    private val prefs: SharedPreferences,
    private val profileRepository: ProfileRepository,
    private val configRepository: ConfigRepository
) {
    /**
     * Stays null until a config fetch yields a service list, so a null result along that chain
     * means the next call fetches again.
     */
    private var allServices: List<UserInfoService>? = null

    suspend operator fun invoke(): ApiResponseWrapper<AccountInfoWithAllServices> = coroutineScope {
        // When no mobile is stored, "0" is sent.
        when (val result = profileRepository.getBaseInfo(prefs.getString("mobile", "0"))) {
            is ApiResponseWrapper.Success -> {
                val baseInfoDto = result.value

                profileRepository.saveUserInfo(baseInfoDto.user)
                profileRepository.saveExtraOptions(baseInfoDto.options)

                // Accounts without an "isHidden" option are marked as visible
                baseInfoDto.accountData?.forEach { account ->
                    if (account.userOptions.none { it.key == "isHidden" }) {
                        // The new option is prepended, so it comes before any existing options.
                        account.userOptions = listOf(UserOptions("isHidden", false.toString())) + account.userOptions
                    }
                }

                profileRepository.saveAccountsInfo(baseInfoDto.accountData)
                prefs.edit().putString("mobile", baseInfoDto.user?.mobileNumber).apply()
                // First and family names are joined with no separator, and a missing part becomes
                // empty; for example "Sara" and null give "Sara".
                prefs.edit()
                    .putString("name", baseInfoDto.user?.profile?.name.orEmpty() + baseInfoDto.user?.profile?.family.orEmpty()).apply()

                // The services list is loaded from the offline config only once
                if (allServices == null) allServices = async {
                    configRepository.fetchAccountServicesOffline()
                }.await()?.serviceOptionsV3?.service
                // accountInfo is a fresh list made with toList, or null when the response has no
                // account data.
                ApiResponseWrapper.Success(
                    AccountInfoWithAllServices(
                        allServices = allServices.orEmpty(), accountInfo = baseInfoDto.accountData?.toList()
                    )
                )
            }

            is ApiResponseWrapper.Failure -> ApiResponseWrapper.Failure(result.apiError)
        }
    }
}
