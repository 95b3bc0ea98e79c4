/*
 * Loads the loan plan items for a loan category and checks loan allocation for one plan, each in a
 * coroutine on the IO dispatcher. Both requests follow the same steps: show progress, publish
 * Loading, await the repository call, hide progress, then publish Success with the payload or an
 * empty Error. Failures also go to handleFailureExtra from the base class. Results go out through
 * private SingleLiveEvent fields, which are exposed as read-only LiveData.
 */
package com.norvivel.tara.features.service.loan.loanPlans

import android.content.SharedPreferences

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import app.loan.api.LoanCategoryApi
import app.loan.api2.LoanService
import app.observer.SingleLiveEvent
import com.norvivel.tara.data.Result

import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.facilitesAndLoan.LoanPlanItem
import com.norvivel.tara.data.loan.LoanResponseDto

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LoanPlanViewModel(
    val prefs: SharedPreferences,
    private val facilitiesLoanRepository: LoanCategoryApi,
    private val loanRepository: LoanService
) : BaseViewModel() {

    /**
     * Mutable backing field for the plan list; observers only see it through loanPlanItemResult.
     */
    private val _loanPlanItemResult = SingleLiveEvent<Result<ArrayList<LoanPlanItem>>>()
    var loanPlanItemResult: LiveData<Result<ArrayList<LoanPlanItem>>> = _loanPlanItemResult

    var errorResult: LiveData<Boolean> = SingleLiveEvent<Boolean>()

    private val _inquiryLoanAllocationResult = SingleLiveEvent<Result<LoanResponseDto>>()
    var inquiryLoanAllocationResult: LiveData<Result<LoanResponseDto>> = _inquiryLoanAllocationResult

    /**
     * Sends the national code stored in prefs together with the category id; the returned Job lets
     * the caller cancel or wait on the request.
     */
    fun getListLoanCategoryElement(loanCategoryId: Long): Job =
        viewModelScope.launch(Dispatchers.IO) {
            val nationalCode = prefs.getString("nationalCode", "") ?: ""
            showProgress(true)
            // postValue is needed because this runs on an IO thread, and LiveData.setValue only
            // works on the main thread.
            _loanPlanItemResult.postValue(Result.Loading)
            val response =
                facilitiesLoanRepository.getListLoanCategoryElement(
                    nationalCode,
                    loanCategoryId
                )
            // Progress is hidden before branching, so it is turned off whichever result comes
            // back.
            showProgress(false)
            when (response) {
                is ApiResponseWrapperExtra.Success -> {
                    // Only loanCategoryElementReportList is published; the rest of the response is
                    // dropped.
                    _loanPlanItemResult.postValue(Result.Success(response.value.loanCategoryElementReportList))
                }

                is ApiResponseWrapperExtra.Failure -> {
                    // Error carries no details here; handleFailureExtra receives the full failure
                    // response.
                    _loanPlanItemResult.postValue(Result.Error())
                    handleFailureExtra(response)
                }
            }
        }

    /**
     * Needs no national code, and publishes the whole response value on success.
     */
    fun inquiryLoanAllocation(loanPlanId: Long): Job =
        viewModelScope.launch(Dispatchers.IO) {
            showProgress(true)
            _inquiryLoanAllocationResult.postValue(Result.Loading)
            val response = loanRepository.inquiryLoanAllocation(loanPlanId)
            showProgress(false)
            when (response) {
                is ApiResponseWrapperExtra.Success ->
                    _inquiryLoanAllocationResult.postValue(Result.Success(response.value))

                is ApiResponseWrapperExtra.Failure -> {
                    _inquiryLoanAllocationResult.postValue(Result.Error())
                    handleFailureExtra(response)
                }
            }
        }
}
