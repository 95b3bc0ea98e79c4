/*
 * Runs three remote calls for the installment screens: start a payment for a merchant, submit a
 * request, and load installments. Each call turns the progress indicator on, launches a coroutine
 * on the IO dispatcher, awaits the repository, and turns the indicator off. A Success result is
 * posted into a private SingleLiveEvent. A Failure result goes to handleFailure. Observers read
 * each event through its matching public LiveData property.
 */
package com.norvivel.tara.features.bnpl

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.bnpl.BnplInstallmentRepository
import app.dispatch.ProfileRepository
import app.observer.SingleLiveEvent
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.bnpl.BnplInstallmentDto
import com.norvivel.tara.data.ipg.IpgPurchaseBnplResponseDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BnplInstallmentViewModel(
    private val bnplInstallmentRepository: BnplInstallmentRepository,
    private val profileRepository: ProfileRepository,
    prefs: SharedPreferences,
) : BaseViewModel() {

    /**
     * Read once when the view model is built, so later changes to the preference are not seen; it
     * holds "0" when no "mobile" entry is stored.
     */
    val prefMobile: String? = prefs.getString("mobile", "0")

    private val _bnplInstallmentResult = SingleLiveEvent<BnplInstallmentDto>()
    var bnplInstallmentResult: LiveData<BnplInstallmentDto> = _bnplInstallmentResult

    private val _statusResult = SingleLiveEvent<Boolean>()
    var statusResult: LiveData<Boolean> = _statusResult

    private val _bnplRequestResult = SingleLiveEvent<String>()
    var bnplRequestResult: LiveData<String> = _bnplRequestResult

    private val _bnplPaymentResult = SingleLiveEvent<IpgPurchaseBnplResponseDto>()
    var bnplPaymentResult: LiveData<IpgPurchaseBnplResponseDto> = _bnplPaymentResult

    fun bnplPayment(merchantId: Long) {
        showProgress(true)

        // The coroutine runs off the main thread, so every result below is delivered with
        // postValue instead of setValue.
        viewModelScope.launch(Dispatchers.IO) {
            val result = bnplInstallmentRepository.bnplPayment(merchantId)
            // The indicator is hidden before branching on the result, so both Success and Failure
            // clear it.
            showProgress(false)

            when (result) {
                is ApiResponseWrapper.Success -> {
                    _bnplPaymentResult.postValue(result.value)
                }

                is ApiResponseWrapper.Failure -> {
                    handleFailure(result)
                }
            }
        }
    }

    fun bnplRequest() {
        showProgress(true)

        viewModelScope.launch(Dispatchers.IO) {
            val result = profileRepository.bnplRequest()
            showProgress(false)

            when (result) {
                is ApiResponseWrapper.Success -> {
                    // Only the key field of the response reaches observers; the rest of the
                    // response object is dropped.
                    _bnplRequestResult.postValue(result.value.key)
                }

                is ApiResponseWrapper.Failure -> {
                    handleFailure(result)
                }
            }
        }
    }

    fun getAllBnplInstallment(numberOfPreviousInstallments: Long) {
        showProgress(true)

        viewModelScope.launch(Dispatchers.IO) {
            val result =
                bnplInstallmentRepository.getBnplInstallment(
                    numberOfPreviousInstallments
                )
            showProgress(false)

            when (result) {
                is ApiResponseWrapper.Success -> {
                    _bnplInstallmentResult.postValue(result.value)
                }

                is ApiResponseWrapper.Failure -> {
                    handleFailure(result)
                    // This is the only place statusResult is posted, and it always posts true
                    // after a failed load; a successful load never posts to it.
                    _statusResult.postValue(true)
                }
            }
        }
    }
}
