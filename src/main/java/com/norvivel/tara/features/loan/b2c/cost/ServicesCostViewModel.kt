/*
 * Runs the payment of loan service costs and exposes its progress and outcome as LiveData. A call
 * is ignored while the flag is up; otherwise it sets the flag, sends the request on the IO
 * dispatcher with the stored national code as the merchant id, then clears the flag. A success
 * posts only the installment response nested in the reply, and a failure goes to the base class's
 * handleFailureExtra.
 */
package com.norvivel.tara.features.loan.b2c.cost

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.loan.api2.LoanService
import app.observer.SingleLiveEvent
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.loan.ItemPayLoanFeesResponse
import com.norvivel.tara.data.loan.PayLoanFeesResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ServicesCostViewModel(
    private val prefs: SharedPreferences,
    private val loanRepository: LoanService
) : BaseViewModel() {

    /**
     * Guards against a second payment while one runs; it starts false so the first call passes.
     */
    private val _isPaymentInProgress = MutableLiveData(false)
    var isPaymentInProgress: LiveData<Boolean> = _isPaymentInProgress
    private val _servicesCostPaymentResult = SingleLiveEvent<ItemPayLoanFeesResponse>()
    val servicesCostPaymentResult: LiveData<ItemPayLoanFeesResponse> = _servicesCostPaymentResult

    fun servicesCostPayment(contractId: String?, loanCategoryElementId: Long?) {
        // The flag is checked and set synchronously on the caller's thread, so a second tap before
        // the coroutine starts still sees true and returns.
        if (isPaymentInProgress.value == true) return
        _isPaymentInProgress.value = true
        viewModelScope.launch(Dispatchers.IO) {
            // An absent key and a stored null both turn into an empty merchant id; the request is
            // still sent.
            val merchantId = prefs.getString("nationalCode", "") ?: ""
            // A null category element id is sent as 0 and a null contract id as an empty string.
            val response =
                loanRepository.servicesCostPaymentV5(
                    merchantId,
                    loanCategoryElementId ?: 0L,
                    contractId ?: "",
                )
            // The flag is cleared on both outcomes. A failure posts no result; it is handed to
            // handleFailureExtra, so the sheet shows it.
            _isPaymentInProgress.postValue(false)
            if (response is ApiResponseWrapperExtra.Success) {
                // This assumes a Success from this call carries a PayLoanFeesResponse; only its
                // backCustomerInstallmentResponse reaches observers.
                _servicesCostPaymentResult.postValue((response.value as PayLoanFeesResponse).backCustomerInstallmentResponse)
            } else if (response is ApiResponseWrapperExtra.Failure) {
                handleFailureExtra(response)
            }
        }
    }
}
