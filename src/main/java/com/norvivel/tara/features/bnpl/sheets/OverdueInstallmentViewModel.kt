/*
 * Pays a list of overdue installments in one request and reports the outcome through two one-shot
 * events. payInstallments reads the stored mobile number and builds a request from the
 * installments, total, type and account. It then calls the repository on an IO coroutine in
 * viewModelScope, so the call is cancelled when the view model is cleared. On success the
 * response's data is posted; on failure handleFailure runs and then true is posted on the error
 * event.
 */
package com.norvivel.tara.features.bnpl.sheets

import android.content.SharedPreferences

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import app.data.installment.InstallmentRepository
import app.observer.SingleLiveEvent

import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.bnpl.BnplMultiPayResponseDto
import com.norvivel.tara.data.bnpl.InstallmentPayRequestDto
import com.norvivel.tara.data.installment.OverViewInstallmentItem

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OverdueInstallmentViewModel(
    private val installmentRepository: InstallmentRepository,
    private val prefs: SharedPreferences
) : BaseViewModel() {

    private val _payInstallmentsResult = SingleLiveEvent<BnplMultiPayResponseDto?>()
    var payInstallmentsResult: LiveData<BnplMultiPayResponseDto?> = _payInstallmentsResult

    /**
     * Only ever posted with true, so any emission means the payment failed.
     */
    private val _errorPayResult = SingleLiveEvent<Boolean>()
    var errorPayResult: LiveData<Boolean> = _errorPayResult

    fun payInstallments(
        installments: ArrayList<OverViewInstallmentItem>,
        totalAmount: Long,
        type: String,
        accountNumber: String?,
    ) {
        // Read before launching; "0" is used when no mobile is stored.
        val mobile = prefs.getString("mobile", "0")
        viewModelScope.launch(Dispatchers.IO) {
            val response = installmentRepository.paymentInstallments(
                InstallmentPayRequestDto(
                    installments,
                    totalAmount,
                    type,
                    accountNumber,
                ),
                mobile
            )
            when (response) {
                is ApiResponseWrapper.Success -> {
                    // Only the inner data is posted, not the wrapper, and it may be null.
                    val data = response.value.data
                    _payInstallmentsResult.postValue(data)
                }

                is ApiResponseWrapper.Failure -> {
                    // Base failure handling runs first, then observers are told the payment
                    // failed.
                    handleFailure(response)
                    _errorPayResult.postValue(true)
                }
            }
        }
    }
}
