/*
 * Fetches the loan categories off the main thread and publishes them for the fragment.
 * getFacilitiesLoanList shows progress, calls LoanCategoryApi and hides progress. It then either
 * posts loanCategoryReportList to facilitiesLoanItemResult or passes the failure to
 * handleFailureExtra.
 */
package com.norvivel.tara.features.service.loan.facilitiesAndLoans

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.loan.api.LoanCategoryApi
import app.observer.SingleLiveEvent
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.facilitesAndLoan.FacilitiesLoanItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FacilitiesLoanViewModel(
	val prefs: SharedPreferences,
	private val facilitiesLoanRepository: LoanCategoryApi
) : BaseViewModel() {

	private val _facilitiesLoanItemResult = SingleLiveEvent<ArrayList<FacilitiesLoanItem>>()
	var facilitiesLoanItemResult: LiveData<ArrayList<FacilitiesLoanItem>> = _facilitiesLoanItemResult

	var errorResult: LiveData<Boolean> = SingleLiveEvent()

	/**
	 * Loads the loan categories and posts them to [facilitiesLoanItemResult]
	 */
	fun getFacilitiesLoanList() = viewModelScope.launch(Dispatchers.IO) {
		showProgress(true)
		val apiResponseWrapper = facilitiesLoanRepository.getListLoanCategory()
		// Progress is hidden before branching, so it is turned off for both success and failure.
		showProgress(false)

		when (apiResponseWrapper) {
			is ApiResponseWrapperExtra.Success -> {
				// Uses postValue rather than setValue because this coroutine runs on
				// Dispatchers.IO, and LiveData only allows setValue on the main thread.
				_facilitiesLoanItemResult.postValue(apiResponseWrapper.value.loanCategoryReportList)
			}

			is ApiResponseWrapperExtra.Failure -> {
				handleFailureExtra(apiResponseWrapper)
			}
		}
	}
}
