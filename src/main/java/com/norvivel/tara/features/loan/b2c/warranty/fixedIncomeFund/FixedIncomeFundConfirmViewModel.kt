/*
 * Asks the loan service to send a one-time code for fixed income fund collateral and reports the
 * outcome as a one-shot boolean. The national code comes from preferences, and missing inputs are
 * sent as empty strings or zero. The request runs on the IO dispatcher, and progress is hidden on
 * either outcome.
 */
package com.norvivel.tara.features.loan.b2c.warranty.fixedIncomeFund

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.loan.api2.LoanService
import app.observer.SingleLiveEvent
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FixedIncomeFundConfirmViewModel(
    private val loanRepository: LoanService,
    private val prefs: SharedPreferences
) :
    BaseViewModel() {

    /**
     * Falls back to "0" when no mobile is stored.
     */
    val mobile = prefs.getString("mobile", "0")
    private val _result = SingleLiveEvent<Boolean>()
    var result: LiveData<Boolean> = _result

    fun getFixedIncomeFundOtp(
        contractId: String?,
        loanCategoryElementId: Long?,
        dsCode: String?
    ) {
        showProgress(true)
        val nationalCode =
            prefs.getString("nationalCode", "")
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = loanRepository.getFixedIncomeFundOtpV5(
                nationalCode.orEmpty(),
                loanCategoryElementId ?: 0,
                contractId.orEmpty(),
                dsCode.orEmpty()
            )) {
                is ApiResponseWrapperExtra.Success -> {
                    showProgress(false)
                    // Uses postValue, since this coroutine runs off the main thread.
                    _result.postValue(true)
                }

                is ApiResponseWrapperExtra.Failure -> {
                    showProgress(false)
                    handleFailureExtra(result)
                    // False is posted only after handleFailureExtra has run.
                    _result.postValue(false)
                }
            }
        }
    }
}
