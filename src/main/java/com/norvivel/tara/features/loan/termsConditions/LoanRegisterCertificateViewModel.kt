/*
 * Registers the loan certificate through LoanService and reports the outcome as LiveData events.
 * registerCertificate makes the call on the IO dispatcher. A result of "0" stores loan status 2 in
 * SharedPreferences, optionally refreshes an account balance, and posts true. Any other result, or
 * a failed call, is posted to errorResult. updateBalance runs on its own IO scope and saves
 * fetched balances through ProfileRepository.
 */
package com.norvivel.tara.features.loan.termsConditions

import account.toAccountRequestParam
import android.content.SharedPreferences
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiErrorExtra
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.charge_net.charge.TopUpResponse
import com.norvivel.tara.data.profile.AccountBalanceRequestDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.loan.api2.LoanService
import app.observer.SingleLiveEvent
import app.dispatch.ProfileRepository

@StabilityInferred(parameters = 0)
class LoanRegisterCertificateViewModel(
    private val loanRepository: LoanService,
    private val profileRepository: ProfileRepository,
    private val prefs: SharedPreferences
) : BaseViewModel() {

    private val _loanRegisterCertificateRuleResult = SingleLiveEvent<Boolean>()
    /**
     * Read-only views over the private SingleLiveEvent fields; values are posted from background
     * threads, and LiveData delivers them to observers on the main thread.
     */
    var loanRegisterCertificateRuleResult: LiveData<Boolean> = _loanRegisterCertificateRuleResult

    private val _errorResult = SingleLiveEvent<ApiResponseWrapperExtra.Failure>()
    var errorResult: LiveData<ApiResponseWrapperExtra.Failure> = _errorResult

    var hideLoading: LiveData<ApiResponseWrapperExtra.Failure> = SingleLiveEvent()

    val job: Job = Job()
    /**
     * Only updateBalance uses this scope; it is built on job rather than viewModelScope, so its
     * lifetime follows job.
     */
    val scope: CoroutineScope = CoroutineScope(job + Dispatchers.IO)

    fun registerCertificate(accountNumber: String?) {
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = loanRepository.registerCertificate()) {
                is ApiResponseWrapperExtra.Success -> {
                    val response = result.value
                    if (response.result == "0") {
                        prefs.edit().putInt("mellat_loan_status", 2).apply()
                        // The balance refresh is launched without waiting, so it does not delay
                        // the success event; a null account skips it.
                        accountNumber?.let { updateBalance(it) }
                        _loanRegisterCertificateRuleResult.postValue(true)
                    } else {
                        // A result other than "0" is wrapped as a client failure carrying the
                        // server's result code and description, so observers handle it like any
                        // transport error.
                        _errorResult.postValue(
                            ApiResponseWrapperExtra.Failure(
                                apiError = ApiErrorExtra.ClientFailureExtra(
                                    TopUpResponse(
                                        result = response.result,
                                        description = response.description,
                                        doTime = null
                                    )
                                )
                            )
                        )
                    }
                }

                is ApiResponseWrapperExtra.Failure -> _errorResult.postValue(result)
            }
        }
    }

    fun updateBalance(account: String) {
        scope.launch(Dispatchers.IO) {
            val requestBody = AccountBalanceRequestDto(account.toAccountRequestParam())
            // Any non-success result leaves the saved balances unchanged.
            when (val result = profileRepository.getAccountNewBalance("9", requestBody)) {
                is ApiResponseWrapper.Success -> {
                    profileRepository.saveAccountsNewBalance(result.value.list)
                }

                else -> {

                }
            }
        }
    }
}
