/*
 * Fetches a contract's paid installments from the repository off the main thread, showing progress
 * during the call and publishing either the plan data or an error flag; the fragment calls
 * getAllInstallment and observes the two exposed streams.
 */
package com.norvivel.tara.features.installment.integrateInstallment.inabilityPay.paidInstallment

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

class PaidInstitutionalInstallmentViewModel(
    private val installmentRepository: InstallmentRepository,
    private val prefs: SharedPreferences,
) : BaseViewModel() {

    private val _installmentsResult =
        SingleLiveEvent<InstallmentDto>()
    /**
     * Exposed as read-only LiveData, so only this class posts values.
     */
    var installmentsResult: LiveData<InstallmentDto> =
        _installmentsResult

    private val _errorResult = SingleLiveEvent<Boolean>()
    var errorResult: LiveData<Boolean> = _errorResult

    fun getAllInstallment(contractId: String) {
        showProgress(true)
        // Falls back to "0" when no mobile number is stored.
        val mobile = prefs.getString("mobile", "0")
        viewModelScope.launch(Dispatchers.IO) {
            when (val response =
                installmentRepository.installmentPlan("payed", contractId, mobile)) {
                is ApiResponseWrapper.Success -> {
                    showProgress(false)
                    // Uses postValue, not setValue, because this runs on an IO thread.
                    _installmentsResult.postValue(response.value.data)
                }

                is ApiResponseWrapper.Failure -> {
                    showProgress(false)
                    // A failure posts only true, and no installment data is sent.
                    _errorResult.postValue(true)
                }

            }
        }
    }

}
