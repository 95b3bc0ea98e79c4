/*
 * Loads the unpaid installment plan for one contract and reports the outcome to the screen through
 * two event streams. getAllInstallment shows progress, reads the saved mobile number and calls the
 * repository on the IO dispatcher inside viewModelScope, so the request is cancelled when the view
 * model is cleared. Success posts the response data, and failure posts true on the status stream.
 * Progress is hidden first in both cases.
 */
package com.norvivel.tara.features.installment.integrateInstallment.inabilityPay.currentInstallment

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.installment.InstallmentDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.observer.SingleLiveEvent
import app.data.installment.InstallmentRepository

class CurrentInstitutionalInstallmentsViewModel(
    private val installmentRepository: InstallmentRepository,
    private val prefs: SharedPreferences
) : BaseViewModel() {
    private val _installmentResult = SingleLiveEvent<InstallmentDto>()
    /**
     * Exposed as read-only LiveData over the private mutable event, so only this class can post to
     * it.
     */
    var installmentResult: LiveData<InstallmentDto> = _installmentResult
    private val _statusResult = SingleLiveEvent<Boolean>()
    var statusResult: LiveData<Boolean> = _statusResult
    fun getAllInstallment(contractId: String) {
        showProgress(true)
        // Falls back to "0" when no mobile number is stored, and the request is still sent with
        // that value.
        val mobile = prefs.getString("mobile", "0")
        viewModelScope.launch(Dispatchers.IO) {
            val result = installmentRepository.installmentPlan("unpayed",contractId,mobile)
            showProgress(false)
            when (result) {
                is ApiResponseWrapper.Failure -> {
                    // postValue is used, not setValue, because this runs off the main thread. The
                    // value true carries no detail about the failure.
                    _statusResult.postValue(true)
                }

                is ApiResponseWrapper.Success -> {
                    _installmentResult.postValue(result.value.data)
                }
            }

        }
    }

}
