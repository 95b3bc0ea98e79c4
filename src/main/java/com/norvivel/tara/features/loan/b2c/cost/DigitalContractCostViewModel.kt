/*
 * Sends the fee payment for the digital certificate and reports the outcome through two one-shot
 * LiveData streams plus the base class's error handling. payLoanFees runs the call on the IO
 * dispatcher, so results are delivered with postValue rather than setValue, which only works on
 * the main thread.
 */
package com.norvivel.tara.features.loan.b2c.cost

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.loan.ItemPayLoanFeesResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.loan.api2.LoanService
import app.observer.SingleLiveEvent

class DigitalContractCostViewModel(
    private val prefs: SharedPreferences,
    private val loanRepository: LoanService
) : BaseViewModel() {

    private val _hideLoadingResult = SingleLiveEvent<String>()
    var hideLoadingResult: LiveData<String> = _hideLoadingResult

    private val _payLoanFeeResult = SingleLiveEvent<ItemPayLoanFeesResponse?>()
    var payLoanFeeResult: LiveData<ItemPayLoanFeesResponse?> = _payLoanFeeResult

    fun payLoanFees(
        contractId: String?,
        loanCategoryElementId: Long?
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            // A missing national code is sent as an empty string instead of stopping the request.
            val nationalID = prefs.getString("nationalCode", "")?:""

            // Null ids are replaced with 0 and an empty string, and the fee type is always
            // DIGITAL_CERTIFICATE.
            when (val result = loanRepository.payLoanFeesV5(
                nationalID,
                loanCategoryElementId ?: 0,
                contractId ?: "",
                "DIGITAL_CERTIFICATE"
            )) {
                is ApiResponseWrapperExtra.Success -> {
                    // The installment response can itself be null, and observers receive it as is.
                    _payLoanFeeResult.postValue(result.value.backCustomerInstallmentResponse)
                }

                is ApiResponseWrapperExtra.Failure -> {
                    // The failure goes to the base class first, and only then is the view told to
                    // stop loading with the "error" value.
                    handleFailureExtra(result)
                    _hideLoadingResult.postValue("error")
                }
            }
        }
    }
}
