/*
 * Holds the data for the loan postal-code step: the user profile from ProfileRepository, a
 * birthday read from SharedPreferences, and the result of a postal-code inquiry to LoanService.
 * The inquiry runs in a coroutine, and its outcome comes back through one of two observable
 * streams, one for the response and one for errors.
 */
package com.norvivel.tara.features.loan.b2c.info

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.loan.PostalCodeInquiryResponse
import com.norvivel.tara.data.profile.UserDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.observer.SingleLiveEvent
import app.loan.api2.LoanService
import app.dispatch.ProfileRepository

class LoanPostalCodeViewModel(
    private val prefs: SharedPreferences,
    private val loanRepository: LoanService,
    profileRepository: ProfileRepository
) : BaseViewModel() {
    /**
     * The LiveData comes from the repository once, when the view model is built, and is exposed as
     * it is.
     */
    var userInfo: LiveData<UserDto> = profileRepository.fetchUserInfo()

    private val inquiryResultMutable = SingleLiveEvent<PostalCodeInquiryResponse>()
    var inquiryResult: LiveData<PostalCodeInquiryResponse> = inquiryResultMutable

    private val errorResultMutable = SingleLiveEvent<Boolean>()
    var errorResult: LiveData<Boolean> = errorResultMutable

    /**
     * Returns 0 when no "birthDay" value has been stored.
     */
    fun getBirthday(): Long =
        prefs.getLong("birthDay", 0)

    fun inquiryPostalCode(postalCode: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val res = loanRepository.inquiryPostalCode(postalCode)
            // Hides the progress indicator as soon as the call returns, before the result is
            // checked, so it is cleared on both success and failure.
            showProgress(false)
            when (res) {
                is ApiResponseWrapperExtra.Success -> inquiryResultMutable.postValue(res.value)
                is ApiResponseWrapperExtra.Failure -> {
                    // The base class handles the failure first, and then the boolean event tells
                    // observers that the inquiry failed.
                    handleFailureExtra(res)
                    errorResultMutable.postValue(true)
                }
            }
        }
    }
}
