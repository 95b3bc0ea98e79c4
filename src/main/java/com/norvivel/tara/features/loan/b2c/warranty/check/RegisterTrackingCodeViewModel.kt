/*
 * Sends a loan tracking code to the loan service on the IO dispatcher, together with the national
 * code read from shared preferences, and publishes the outcome as a one-shot Boolean. Both entry
 * points post to the same event, so an observer cannot tell which call produced a value. Failures
 * also go to the base class's handleFailureExtra.
 */
package com.norvivel.tara.features.loan.b2c.warranty.check

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.loan.api2.LoanService
import app.observer.SingleLiveEvent

class RegisterTrackingCodeViewModel(
    private val loanRepository: LoanService,
    private val prefs: SharedPreferences
) : BaseViewModel() {

    private val _registerTrackingCodeResult = SingleLiveEvent<Boolean>()
    var registerTrackingCodeResult: LiveData<Boolean> = _registerTrackingCodeResult

    fun registerTrackingCode(
        contractId: String?,
        facilityTrade: String?,
        creditProvider: String?,
        trackingCode: String?
    ) {
        viewModelScope.launch(
            Dispatchers.IO
        ) {
            // If no national code is stored, an empty string is sent and the request still goes
            // out.
            val nationalCode = prefs.getString("nationalCode", "") ?: ""
            when (val result = with(loanRepository) {
                // Null arguments become empty strings, so the service is always called with
                // non-null values.
                registerTrackingCode(
                    nationalCode,
                    facilityTrade ?: "",
                    creditProvider ?: "",
                    contractId ?: "",
                    trackingCode ?: ""
                )
            }) {
                is ApiResponseWrapperExtra.Failure -> {
                    // postValue is used because this runs on an IO thread, and setValue may only
                    // be called on the main thread.
                    _registerTrackingCodeResult.postValue(false)
                    handleFailureExtra(result)
                }

                is ApiResponseWrapperExtra.Success -> {
                    _registerTrackingCodeResult.postValue(true)
                }
            }
        }
    }

    fun registerTrackingCodeV5(
        contractId: String?,
        loanCategoryElementId: Long?,
        trackingCode: String?
    ) {
        viewModelScope.launch(
            Dispatchers.IO
        ) {
            val nationalCode = prefs.getString("nationalCode", "") ?: ""
            when (val result = with(loanRepository) {
                registerTrackingCodeV5(
                    nationalCode,
                    loanCategoryElementId ?: 0L,
                    contractId ?: "",
                    trackingCode ?: ""
                )
            }) {
                is ApiResponseWrapperExtra.Failure -> {
                    _registerTrackingCodeResult.postValue(false)
                    handleFailureExtra(result)
                }

                is ApiResponseWrapperExtra.Success -> {
                    _registerTrackingCodeResult.postValue(true)
                }
            }
        }
    }
}
