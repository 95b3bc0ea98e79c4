/*
 * Sends a postal code to LoanService off the main thread and publishes the outcome as one-shot
 * events: the inquiry response on success, or true on failure. The fragment observes both, and
 * progress is turned off before either is posted.
 */
package com.norvivel.tara.features.loan.b2c.info.inquiry

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.loan.api2.LoanService
import app.observer.SingleLiveEvent
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.loan.PostalCodeInquiryResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The postal-code inquiry step of the loan flow: the typed code is sent, its result leads on. */
class LoanPostalCodeInquiryViewModel(
    private val prefs: SharedPreferences,
    private val loanRepository: LoanService
) : BaseViewModel() {
    private val inquiryResultMutable = SingleLiveEvent<PostalCodeInquiryResponse>()
    val inquiryResult: LiveData<PostalCodeInquiryResponse> = inquiryResultMutable

    private val errorResultMutable = SingleLiveEvent<Boolean>()
    val errorResult: LiveData<Boolean> = errorResultMutable

    fun inquiryPostalCode(postalCode: String) {
        // Runs on the IO dispatcher, so results are delivered with postValue, which hands them to
        // the main thread, instead of by setting value.
        viewModelScope.launch(Dispatchers.IO) {
            val res = loanRepository.inquiryPostalCode(postalCode)
            showProgress(false)
            when (res) {
                is ApiResponseWrapperExtra.Success -> inquiryResultMutable.postValue(res.value)
                is ApiResponseWrapperExtra.Failure -> {
                    // The base view model's shared failure handling runs first; errorResult then
                    // tells the screen to stop its own loading.
                    handleFailureExtra(res)
                    errorResultMutable.postValue(true)
                }
            }
        }
    }
}
