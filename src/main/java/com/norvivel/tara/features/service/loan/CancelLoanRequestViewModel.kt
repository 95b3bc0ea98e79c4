/*
 * Sends a loan cancellation request for the national code stored in SharedPreferences and reports
 * the outcome through two one-shot events. A call launches on the IO dispatcher, runs the
 * repository request between progress toggles, and then maps the response. A Success, or a client
 * failure carrying TopUpResponse result "188", goes to cancelLoanRegisterResult as true. Every
 * other failure goes to errorResult.
 */
package com.norvivel.tara.features.service.loan

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiErrorExtra
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.charge_net.charge.TopUpResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.observer.SingleLiveEvent
import app.loan.api2.LoanService

class CancelLoanRequestViewModel(
    private val prefs: SharedPreferences,
    private val loanRepository: LoanService
) :
    BaseViewModel() {

    private val _cancelLoanRegisterResult = SingleLiveEvent<Boolean>()
    var cancelLoanRegisterResult: LiveData<Boolean> = _cancelLoanRegisterResult

    private val _errorResult = SingleLiveEvent<ApiResponseWrapperExtra.Failure>()
    var errorResult: LiveData<ApiResponseWrapperExtra.Failure> = _errorResult

    var duplicateErrorResult: LiveData<Boolean> = SingleLiveEvent()

    fun cancelLoanRegister(
        contractId: String?,
        loanCategoryElementId: Long?
    ) {
        // The work runs off the main thread, so results are published with postValue rather than
        // setValue.
        viewModelScope.launch(Dispatchers.IO) {
            showProgress(true)
            // A missing key, or a stored null, becomes an empty national code.
            val nationalCode = prefs.getString("nationalCode", "") ?: ""
            // A null category id is sent as 0 and a null contract id as an empty string.
            val result = loanRepository.cancelLoanRegister(
                nationalCode,
                loanCategoryElementId ?: 0,
                contractId ?: ""
            )
            // The progress indicator is hidden before the branch, so it clears whatever the
            // outcome.
            showProgress(false)
            when (result) {
                is ApiResponseWrapperExtra.Failure -> {
                    if (result.apiError is ApiErrorExtra.ClientFailureExtra) {
                        // Result code "188" is treated as a successful cancellation
                        val ex = result.apiError.internalError as? TopUpResponse
                        // For example, a client failure whose internalError is a TopUpResponse
                        // with result "188" posts true. Result "100", or an internalError of
                        // another type, posts the failure to errorResult instead.
                        if (ex?.result == "188") {
                            _cancelLoanRegisterResult.postValue(true)
                        } else {
                            _errorResult.postValue(result)
                        }
                    } else {
                        // Failures that are not client failures are forwarded unchanged.
                        _errorResult.postValue(result)
                    }
                }

                is ApiResponseWrapperExtra.Success -> {
                    _cancelLoanRegisterResult.postValue(true)
                }
            }
        }
    }
}
