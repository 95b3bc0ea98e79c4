/*
 * Builds a flow that pairs stored accounts with the full list of services. The service list is
 * loaded from the config repository on the first call and kept on the instance. Each emission from
 * the profile repository's offline flow then skips null lists, filters the accounts and wraps them
 * with that list.
 */
package com.norvivel.tara.domain

import com.norvivel.tara.data.profile.AccountDto
import com.norvivel.tara.data.profile.UserInfoService
import com.norvivel.tara.domain.model.AccountInfoWithAllServices
import app.config.db.ConfigRepository
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import app.dispatch.ProfileRepository

class FetchingAccountInfoOfflineUseCase constructor(
    private val configRepository: ConfigRepository,
    private val profileRepository: ProfileRepository
) {
    /**
     * This stays null when the offline config has no services, so the next call tries to load it
     * again.
     */
    private var allServices: List<UserInfoService>? = null
    suspend operator fun invoke(): Flow<AccountInfoWithAllServices> = coroutineScope {
        if (allServices == null) {
            val accountServicesDto = configRepository.fetchAccountServicesOffline()
            allServices = accountServicesDto?.serviceOptionsV3?.service
        }

        profileRepository.fetchOfflineAccountInfo()
            .filterNotNull()
            .map { accounts: List<AccountDto> ->
                val filteredAccounts = accounts.filter { account ->
                    account.userOptions.any { option -> option.value == "false" }
                }
                AccountInfoWithAllServices(
                    allServices = allServices ?: emptyList(),
                    accountInfo = ArrayList(filteredAccounts)
                )
            }
    }
}
