/*
 * Loads the unpaid installments and sends multi-pay requests through the repository. Each call
 * runs in its own IO coroutine in viewModelScope, so the work is cancelled when the view model is
 * cleared. Results are published through SingleLiveEvent fields that are exposed as plain
 * LiveData. postValue is used because the coroutines run off the main thread. A failure goes to
 * handleFailure and publishes nothing, so observers receive no event for it. Only the load toggles
 * the progress indicator; the payment call leaves it unchanged.
 */
package com.norvivel.tara.features.bnplSpec

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.bnpl.BnplInstallmentRepository
import app.observer.SingleLiveEvent
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.bnpl.BnplMultiPayRequestDto
import com.norvivel.tara.data.bnpl.BnplMultiPayResponseDto
import com.norvivel.tara.data.bnpl.BnplUnpaidInstallment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BatchPayInstallmentSpecViewModel(
    private val bnplInstallmentRepository: BnplInstallmentRepository
) : BaseViewModel() {

    private val mutableBnplInstallmentResult: SingleLiveEvent<BnplUnpaidInstallment> =
        SingleLiveEvent()
    /**
     * The public type is LiveData, so screens can observe the result but have no method to publish
     * into it.
     */
    var bnplInstallmentResult: LiveData<BnplUnpaidInstallment> =
        mutableBnplInstallmentResult


    private val mutableBnplMultiPayResult: SingleLiveEvent<BnplMultiPayResponseDto> =
        SingleLiveEvent()
    var bnplMultiPayResult: LiveData<BnplMultiPayResponseDto> =
        mutableBnplMultiPayResult


    fun getBnplUnpaidInstallment() {
        // Progress is switched on before the coroutine starts, and each of the two result branches
        // switches it off again.
        showProgress(true)
        viewModelScope.launch(Dispatchers.IO) {
            when (val res = bnplInstallmentRepository.getUnpaidBnplSpecInstallments()) {
                is ApiResponseWrapper.Success -> {
                    showProgress(false)
                    // postValue is used because this runs on Dispatchers.IO, where setValue would
                    // throw. Delivery happens later on the main thread.
                    mutableBnplInstallmentResult.postValue(res.value)
                }

                is ApiResponseWrapper.Failure -> {
                    showProgress(false)
                    handleFailure(res)
                }
            }
        }
    }

    /**
     * The request is passed through unchanged. No progress indicator is shown while it runs.
     */
    fun payMultipleInstallments(request: BnplMultiPayRequestDto) {
        viewModelScope.launch(Dispatchers.IO) {
            when (val res =
                bnplInstallmentRepository.payMultipleInstallmentsSpec(request)) {
                is ApiResponseWrapper.Success -> {
                    mutableBnplMultiPayResult.postValue(res.value)
                }

                is ApiResponseWrapper.Failure -> {
                    // A failed payment publishes no value, so the fragment's multi-pay observer is
                    // not called.
                    handleFailure(res)
                }
            }
        }
    }
}
