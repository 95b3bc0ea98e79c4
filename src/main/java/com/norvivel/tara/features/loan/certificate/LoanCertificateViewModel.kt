/*
 * Loads the customer rule report for the loan certificate and exposes it, a failure flag, the
 * accounts list and a fixed set of profile entries as LiveData. getCustomerRule toggles progress
 * around a call on the IO dispatcher and routes the outcome either to the report stream or to the
 * error path, where server-side and transport failures both set errorResult and go to
 * handleFailureExtra.
 */
package com.norvivel.tara.features.loan.certificate

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiErrorExtra
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.charge_net.charge.TopUpResponse
import com.norvivel.tara.data.config.ParamDto
import com.norvivel.tara.data.loan.CustomerRoleReport
import com.norvivel.tara.data.profile.AccountDto
import app.config.db.ConfigRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.observer.SingleLiveEvent
import app.loan.api2.LoanService
import app.dispatch.ProfileRepository

class LoanCertificateViewModel(
    private val loanRepository: LoanService,
    profileRepository: ProfileRepository,
    configRepository: ConfigRepository
) : BaseViewModel() {

    private val customerRuleResultSource = SingleLiveEvent<CustomerRoleReport>()
    /**
     * Read-only view of the private source; only this class posts to it.
     */
    var loanCustomerRuleResult: LiveData<CustomerRoleReport> = customerRuleResultSource

    private val errorResultSource = SingleLiveEvent<Boolean>()
    var errorResult: LiveData<Boolean> = errorResultSource

    var accountsInfoResult: LiveData<List<AccountDto>> = profileRepository.fetchAccountsInfo()

    /** The user's profile entries that the certificate shows. */
    var param: LiveData<List<ProfileParam>>? = profileRepository.fetchUserInfo().map { user ->
        val profile = user?.profile
        // Entries are keyed by ParamsKeys so the fragment finds them by key; name and family are
        // joined with a space after dropping nulls, giving an empty string when both are missing.
        listOf(
            ProfileParam(ParamsKeys.FULL_NAME.key, listOfNotNull(profile?.name, profile?.family).joinToString(" ")),
            ProfileParam(ParamsKeys.NATIONAL_CODE.key, profile?.nationalCode),
            ProfileParam(ParamsKeys.CURRENT_MOBILE_NUMBER.key, user?.mobileNumber),
            ProfileParam(ParamsKeys.ISSUE_DATE.key, null)
        )
    }

    fun getCustomerRule() {
        showProgress(true)
        viewModelScope.launch(Dispatchers.IO) {
            val result = loanRepository.getCustomerRule()
            // Progress is cleared before the outcome is examined, so it ends on success and on
            // both failure paths.
            showProgress(false)
            when (result) {
                is ApiResponseWrapperExtra.Success -> {
                    result.value.run {
                        // Result code "0" counts as success; any other code is wrapped with its
                        // description in a TopUpResponse inside a client failure, so
                        // handleFailureExtra treats it like a transport failure.
                        if (this.result == "0")
                            // postValue is used because this runs on an IO thread, where setValue
                            // is not allowed.
                            customerRuleResultSource.postValue(this.customerRoleReport)
                        else {
                            errorResultSource.postValue(true)
                            handleFailureExtra(
                                ApiResponseWrapperExtra.Failure(
                                    ApiErrorExtra.ClientFailureExtra(
                                        TopUpResponse(
                                            description = description,
                                            doTime = null,
                                            result = this.result,
                                        )
                                    )
                                )
                            )
                        }
                    }
                }

                is ApiResponseWrapperExtra.Failure -> {
                    errorResultSource.postValue(true)
                    handleFailureExtra(result)
                }
            }
        }
    }
}
