/*
 * Loads the funds available for one loan request and reports the outcome through two event
 * streams, one for the list and one for the no-account case. availableFixedIncomeFundList shows
 * progress, reads the national code from preferences, and calls the loan service on the IO
 * dispatcher. Every outcome hides progress before acting. On success the result field picks which
 * stream gets a value, and failures go to the base class handler.
 */
package com.norvivel.tara.features.loan.b2c.warranty.fixedIncomeFund

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.loan.AvailableFixedIncomeFundResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.observer.SingleLiveEvent
import app.loan.api2.LoanService

class AvailableFixedIncomeFundViewModel(
    private val loanRepository: LoanService,
    private val prefs: SharedPreferences,
) : BaseViewModel() {
    private val _availableFixedIncomeFundResult =
        SingleLiveEvent<AvailableFixedIncomeFundResponse>()
    /**
     * Exposed as LiveData so observers can read the events but cannot post to them.
     */
    var availableFixedIncomeFundResult: LiveData<AvailableFixedIncomeFundResponse> =
        _availableFixedIncomeFundResult

    private val _errorAvailableFixedIncomeFundResult =
        SingleLiveEvent<Boolean>()
    var errorAvailableFixedIncomeFundResult: LiveData<Boolean> =
        _errorAvailableFixedIncomeFundResult

    fun availableFixedIncomeFundList(
        contractId: String?,
        loanCategoryElementId: Long?,
        amount: Long?,
        warrantyTypeId: Long?
    ) {
        showProgress(true)
        val nationalCode = prefs.getString("nationalCode", "")

        viewModelScope.launch(Dispatchers.IO) {
            // Null arguments are replaced by defaults of zero, so the service always receives
            // non-null values.
            when (val response = loanRepository.availableFixedIncomeFundListV5(
                nationalCode ?: "",
                loanCategoryElementId ?: 0,
                contractId ?: "",
                amount ?: 0,
                warrantyTypeId ?: 0
            )) {
                is ApiResponseWrapperExtra.Success -> {
                    showProgress(false)
                    // Only this exact result string is routed to the error stream; any other
                    // result, whatever its value, posts the full response as the list.
                    if (response.value.result == "34") {
                        // postValue is required because this runs on an IO thread, not the main
                        // thread.
                        _errorAvailableFixedIncomeFundResult.postValue(true)
                    } else {
                        _availableFixedIncomeFundResult.postValue(response.value)
                    }
                }

                is ApiResponseWrapperExtra.Failure -> {
                    showProgress(false)
                    handleFailureExtra(response)
                }
            }
        }
    }
}
