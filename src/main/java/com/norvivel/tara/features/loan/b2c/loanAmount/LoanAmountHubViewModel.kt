/*
 * Loads a loan payment plan for the national code stored in preferences and hands it to observers
 * through loanAmountResult. getLoanPlan turns the progress indicator on, reads the code on the
 * calling thread, then calls getLoanPaymentPlanV5 on the IO dispatcher. A failure turns progress
 * off and goes to handleFailureExtra. A success turns progress off and posts the response only
 * when its B2C list holds at least one entry.
 */
package com.norvivel.tara.features.loan.b2c.loanAmount

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.loan.api2.LoanService
import app.observer.SingleLiveEvent
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.loan.LoanAmountHubResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoanAmountHubViewModel(
    private val loanRepository: LoanService,
    private val prefs: SharedPreferences
) : BaseViewModel() {

    private val loanAmountResultMutable: SingleLiveEvent<Result<LoanAmountHubResponse>> =
        SingleLiveEvent()
    var loanAmountResult: LiveData<Result<LoanAmountHubResponse>> =
        loanAmountResultMutable


    var updateLoanPaymentPlanResult: LiveData<Result<Boolean>> =
        SingleLiveEvent()


    fun getLoanPlan(contractId: String?, loanCategoryElementId: Long?) {
        showProgress(true)
        val nationalCode = prefs.getString("nationalCode", "")

        viewModelScope.launch(Dispatchers.IO) {
            // Null inputs become "" or 0 before the call, so the service never receives a null
            // argument from here.
            when (val result = loanRepository.getLoanPaymentPlanV5(nationalCode ?: "", loanCategoryElementId ?: 0, contractId ?: "")) {
                is ApiResponseWrapperExtra.Failure -> {
                    showProgress(false)
                    handleFailureExtra(result)
                }

                is ApiResponseWrapperExtra.Success -> {
                    showProgress(false)
                    val list = result.value.loanAmountResponseB2CList
                    // A null or empty list posts nothing, so observers get no event at all for
                    // that outcome.
                    if (list != null) {
                        if (list.isNotEmpty()) {
                            // postValue is used because this runs on an IO thread, not the main
                            // thread.
                            loanAmountResultMutable.postValue(Result.success(result.value))
                        }
                    }
                }
            }
        }
    }
}
