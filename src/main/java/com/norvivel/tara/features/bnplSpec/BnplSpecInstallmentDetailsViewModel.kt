/*
 * Backs the installment details screen with three server calls: paying for a transaction, making a
 * specific request, and loading installments by id. Each call turns progress on, runs its
 * repository call on Dispatchers.IO, turns progress off, then passes a Failure to handleFailure
 * and a Success to its own SingleLiveEvent. Screens observe the results through the LiveData
 * properties, and postValue is used because results arrive on a background thread.
 */
package com.norvivel.tara.features.bnplSpec

import android.content.SharedPreferences
import androidx.compose.runtime.internal.StabilityInferred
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

@StabilityInferred(parameters = 0)
class BnplSpecInstallmentDetailsViewModel(
    private val bnplInstallmentRepository: BnplInstallmentRepository,
    private val profileRepository: ProfileRepository,
    prefs: SharedPreferences
) : BaseViewModel() {

    /**
     * Each mutable event stays private and is exposed through a property typed as LiveData, so
     * observers can read it but cannot post to it.
     */
    private val _bnplInstallmentResult = SingleLiveEvent<BnplInstallmentDto>()
    var bnplInstallmentResult: LiveData<BnplInstallmentDto> = _bnplInstallmentResult

    /**
     * Posted only with true, and only when getAllBnplInstallment fails; nothing in this class
     * posts false.
     */
    private val _statusResult = SingleLiveEvent<Boolean>()
    var statusResult: LiveData<Boolean> = _statusResult

    private val _bnplRequestResult = SingleLiveEvent<String>()
    var bnplRequestResult: LiveData<String> = _bnplRequestResult

    private val _bnplPaymentResult = SingleLiveEvent<IpgPurchaseBnplResponseDto>()
    var bnplPaymentResult: LiveData<IpgPurchaseBnplResponseDto> = _bnplPaymentResult

    /**
     * Read once, when the view model is built; it is "0" if no "mobile" key is stored, and later
     * preference changes are not seen.
     */
    val prefMobile = prefs.getString("mobile", "0")

    fun bnplPayment(transactionId: Long) {
        showProgress(true)
        viewModelScope.launch(Dispatchers.IO) {
            val result = bnplInstallmentRepository.bnplSpecPayment(transactionId)
            // Progress is cleared before the branch, so it turns off after both a success and a
            // failure.
            showProgress(false)
            when (result) {
                is ApiResponseWrapper.Failure -> handleFailure(result)
                is ApiResponseWrapper.Success -> _bnplPaymentResult.postValue(result.value)
            }
        }
    }

    /**
     * Only the key field of the successful response reaches observers; the rest of the response is
     * dropped.
     */
    fun bnplRequest() {
        showProgress(true)
        viewModelScope.launch(Dispatchers.IO) {
            val result = profileRepository.bnplSpecificRequest()
            showProgress(false)
            when (result) {
                is ApiResponseWrapper.Failure -> handleFailure(result)
                is ApiResponseWrapper.Success -> {
                    _bnplRequestResult.postValue((result.value).key)
                }
            }
        }
    }

    fun getAllBnplInstallment(bnplId: Long) {
        showProgress(true)
        viewModelScope.launch(Dispatchers.IO) {
            val result = bnplInstallmentRepository.getBnplSpecInstallment(bnplId)
            showProgress(false)
            when (result) {
                is ApiResponseWrapper.Failure -> {
                    handleFailure(result)
                    // A failed load triggers both the shared failure handling and this event, so
                    // the screen can react to a missing installment list on its own.
                    _statusResult.postValue(true)
                }
                is ApiResponseWrapper.Success -> {
                    _bnplInstallmentResult.postValue(result.value)
                }
            }
        }
    }


}
