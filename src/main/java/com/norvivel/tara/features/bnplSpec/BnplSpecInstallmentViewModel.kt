/*
 * Loads BNPL installment data and posts it for the UI. Each public call shows progress and runs
 * one repository request on the IO dispatcher. On the reply it hides progress, then either passes
 * the failure to handleFailure or posts the payload to its event. The private mutable events are
 * written only here, and the UI reads them through the LiveData views.
 */
package com.norvivel.tara.features.bnplSpec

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

class BnplSpecInstallmentViewModel(
    private val bnplInstallmentRepository: BnplInstallmentRepository,
    private val profileRepository: ProfileRepository,
    prefs: SharedPreferences
) : BaseViewModel() {

    private val _bnplInstallmentResult = SingleLiveEvent<BnplInstallmentDto>()
    var bnplInstallmentResult: LiveData<BnplInstallmentDto> = _bnplInstallmentResult

    private val _statusResult = SingleLiveEvent<Boolean>()
    var statusResult: LiveData<Boolean> = _statusResult

    private val _bnplRequestResult = SingleLiveEvent<String>()
    var bnplRequestResult: LiveData<String> = _bnplRequestResult

    private val _bnplPaymentResult = SingleLiveEvent<IpgPurchaseBnplResponseDto>()
    var bnplPaymentResult: LiveData<IpgPurchaseBnplResponseDto> = _bnplPaymentResult

    /**
     * Read once at construction with the default "0", so later preference changes are not
     * reflected.
     */
    val prefMobile: String? = prefs.getString("mobile", "0")

    fun bnplPayment(installmentId: Long) {
        showProgress(true)
        // Results are sent with postValue because this block runs off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            when (val res = bnplInstallmentRepository.bnplPayment(installmentId)) {
                is ApiResponseWrapper.Failure -> {
                    showProgress(false)
                    // Progress is hidden in both branches so a failed call does not leave the
                    // indicator showing.
                    handleFailure(res)
                }
                is ApiResponseWrapper.Success -> {
                    showProgress(false)
                    _bnplPaymentResult.postValue(res.value)
                }
            }

        }
    }

    fun bnplRequest() {
        showProgress(true)
        viewModelScope.launch(Dispatchers.IO) {
            when (val res = profileRepository.bnplRequest()) {
                is ApiResponseWrapper.Failure -> {
                    showProgress(false)
                    handleFailure(res)
                }
                is ApiResponseWrapper.Success -> {
                    showProgress(false)
                    // Only the key field of the reply reaches observers.
                    _bnplRequestResult.postValue(res.value.key)
                }
            }
        }
    }

    fun getAllBnplInstallment(merchantId: Long) {
        showProgress(true)
        viewModelScope.launch(Dispatchers.IO) {
            when (val res = bnplInstallmentRepository.getBnplInstallment(merchantId)) {
                is ApiResponseWrapper.Failure -> {
                    showProgress(false)
                    handleFailure(res)
                    // A failure also emits true on statusResult; success never touches it, so
                    // observers see it only after an error.
                    _statusResult.postValue(true)
                }
                is ApiResponseWrapper.Success -> {
                    showProgress(false)
                    _bnplInstallmentResult.postValue(res.value)
                }
            }
        }
    }

}
