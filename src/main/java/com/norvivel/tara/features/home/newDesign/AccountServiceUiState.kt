/*
 * Holds the selected account, every configured service, and the list of services to show for that
 * account, derived from the other two. Both update methods rebuild the whole state through merge,
 * so the derived list is never set on its own. merge copies each configured service and then,
 * matching by name, overlays status and ui from the account's service options. It keeps only
 * services with status 1, and for a shared account only those whose onShare is also "1".
 */
package com.norvivel.tara.features.home.newDesign

import com.norvivel.tara.data.profile.AccountDto
import com.norvivel.tara.data.profile.ServiceUi
import com.norvivel.tara.data.profile.UserInfoService

data class AccountServiceUiState(
    val selectedAccount: AccountDto? = null,
    val currentSelectedServiceInfo: List<UserInfoService>? = null,
    val allConfigServices: List<UserInfoService>? = null
) {

    fun updateSelectedAccount(newAccount: AccountDto?): AccountServiceUiState {
        return merge(newAccount, allConfigServices)
    }

    fun updateAlLConfigServices(newAllServices: List<UserInfoService>?): AccountServiceUiState {
        return merge(selectedAccount, newAllServices)
    }

    companion object {
        fun merge(newAccount: AccountDto?, newAllServices: List<UserInfoService>?): AccountServiceUiState {
            var newFilteredServices: List<UserInfoService>? = null

            // If either input is null, currentSelectedServiceInfo stays null, but both inputs are
            // still stored so a later update can complete the pair.
            if (newAccount != null && newAllServices != null) {
                // create a copy of each service so the originals are left untouched
                val updatedServices = newAllServices.map { service ->
                    UserInfoService(
                        name = service.name,
                        status = service.status,
                        ui = service.ui,
                        onShare = service.onShare
                    )
                }

                // Update statuses and UI based on service options
                newAccount.serviceOptionsV3?.service?.forEach { serviceStatus ->
                    updatedServices.filter { service ->
                        service.name == serviceStatus.name
                    }.forEach { service ->
                        service.status = serviceStatus.status
                        // A null ui in the option keeps the copied ui. Options are applied in
                        // order, so if two options share a name, the later one's status and ui
                        // win.
                        serviceStatus.ui?.let { ui ->
                            service.ui = ServiceUi(
                                lightIconUrl = ui.lightIconUrl,
                                darkIconUrl = ui.darkIconUrl,
                                title = ui.title,
                                subtitle = ui.subtitle,
                                order = ui.order
                            )
                        }
                    }
                }

                // Filter services based on newAccount.isShare and service status
                newFilteredServices = if (newAccount.isShare) {
                    // Example: a service with status 1 and onShare "0" is dropped for a shared
                    // account but kept for a non-shared one.
                    updatedServices.filter { it.status == 1 }.filter { it.onShare == "1" }
                } else {
                    updatedServices.filter { it.status == 1 }
                }
            }

            // allConfigServices keeps the input list, whose items were not changed, so the next
            // merge starts again from the configured values.
            return AccountServiceUiState(
                selectedAccount = newAccount,
                currentSelectedServiceInfo = newFilteredServices,
                allConfigServices = newAllServices
            )
        }
    }
}
