/*
 * Fetches the loan payment plan and saves the customer's chosen amount and installment count
 * through LoanService, running each call on the IO dispatcher. Results reach the fragment through
 * SingleLiveEvent fields, set with postValue because the coroutines run off the main thread.
 */
package com.norvivel.tara.features.loan.amount

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.loan.LoanAmountResponse
import com.norvivel.tara.data.loan.UpdateLoanPaymentPlanBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.observer.SingleLiveEvent
import app.loan.api2.LoanService

class LoanAmountViewModel(
    private val loanRepository: LoanService,
) : BaseViewModel() {

    private val _loanAmountResult = SingleLiveEvent<LoanAmountResponse>()
    var loanAmountResult: LiveData<LoanAmountResponse> = _loanAmountResult

    private val _updateLoanPaymentPlanResult = SingleLiveEvent<Boolean>()
    var updateLoanPaymentPlanResult: LiveData<Boolean> = _updateLoanPaymentPlanResult

    fun getLoanPaymentPlan() {
        // Progress is turned on before the launch and turned off as soon as the call returns, for
        // success and failure alike.
        showProgress(true)
        viewModelScope.launch(Dispatchers.IO) {
            val result = loanRepository.loanPaymentPlan()
            showProgress(false)

            when (result) {
                is ApiResponseWrapperExtra.Failure -> {
                    handleFailureExtra(result)
                }

                is ApiResponseWrapperExtra.Success -> {
                    // The fragment derives max and the amounts it displays from this response.
                    _loanAmountResult.postValue(result.value)
                }
            }
        }
    }

    fun updateLoanPaymentPlanCustomer(loanAmount: Long, countInstallment: Int) {
        // Unlike loading, saving shows no progress indicator.
        viewModelScope.launch(Dispatchers.IO) {
            val result = loanRepository.updateLoanPaymentPlanCustomer(
                updateLoanPaymentPlanCustomerBody(loanAmount, countInstallment),
            )
            when (result) {
                is ApiResponseWrapperExtra.Failure -> {
                    handleFailureExtra(result)
                    // False is posted after handleFailureExtra, and the fragment reacts to it by
                    // navigating up.
                    _updateLoanPaymentPlanResult.postValue(false)
                }

                is ApiResponseWrapperExtra.Success -> _updateLoanPaymentPlanResult.postValue(true)
            }
        }
    }

    private fun updateLoanPaymentPlanCustomerBody(loanAmount: Long, countInstallment: Int) =
        UpdateLoanPaymentPlanBody(loanAmount, countInstallment)
}
