/*
 * Fetches the cheque registration guide for a contract and loan category on an IO coroutine, then
 * reports the outcome through two SingleLiveEvent holders. Success posts the guide; failure first
 * runs the base class's handleFailureExtra, then posts true on the error holder. Observers see
 * only the LiveData views.
 */
package com.norvivel.tara.features.loan.b2c.cheque

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.observer.SingleLiveEvent
import app.loan.api2.LoanService
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.loan.ChequeRegisterGuide
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChequeRegisterGuideViewModel(
    private val prefs: SharedPreferences,
    private val loanRepository: LoanService,
) : BaseViewModel() {

    private val _chequeRegisterGuideResult: SingleLiveEvent<ChequeRegisterGuide> = SingleLiveEvent()
    var chequeRegisterGuideResult: LiveData<ChequeRegisterGuide> = _chequeRegisterGuideResult

    private val _errorResult: SingleLiveEvent<Boolean> = SingleLiveEvent()
    var errorResult: LiveData<Boolean> = _errorResult

    fun getChequeRegisterGuide(contractId: String?, loanCategoryElementId: Long?) {
        // The coroutine runs on Dispatchers.IO. Results go out with postValue, which is valid from
        // any thread.
        viewModelScope.launch(Dispatchers.IO) {
            // Missing inputs are still sent: a null stored nationalCode or null contractId becomes
            // an empty string, and a null category id becomes 0L.
            when (val response = loanRepository.getChequeRegisterGuideV5(
                prefs.getString("nationalCode", "").orEmpty(),
                loanCategoryElementId ?: 0L,
                contractId.orEmpty()
            )) {
                is ApiResponseWrapperExtra.Success -> {
                    _chequeRegisterGuideResult.postValue(response.value)
                }

                is ApiResponseWrapperExtra.Failure -> {
                    handleFailureExtra(response)
                    // The error holder only ever receives true here.
                    _errorResult.postValue(true)
                }
            }
        }
    }
}
