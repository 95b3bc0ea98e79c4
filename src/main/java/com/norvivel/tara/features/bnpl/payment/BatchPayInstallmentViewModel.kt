/*
 * Loads unpaid installments and sends batch payment requests through the repository, each in
 * viewModelScope on the IO dispatcher. Successes are posted to SingleLiveEvent holders exposed as
 * LiveData, and failures go to handleFailure. Only the load shows progress.
 */
package com.norvivel.tara.features.bnpl.payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.bnpl.BnplMultiPayRequestDto
import com.norvivel.tara.data.bnpl.BnplMultiPayResponseDto
import com.norvivel.tara.data.bnpl.BnplUnpaidInstallment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.observer.SingleLiveEvent
import app.bnpl.BnplInstallmentRepository

class BatchPayInstallmentViewModel(
    private val bnplInstallmentRepository: BnplInstallmentRepository,
) : BaseViewModel() {

    private val _bnplInstallmentResult = SingleLiveEvent<BnplUnpaidInstallment>()
    var bnplInstallmentResult: LiveData<BnplUnpaidInstallment> = _bnplInstallmentResult

    private val _bnplMultiPayResult = SingleLiveEvent<BnplMultiPayResponseDto?>()
    var bnplMultiPayResult: LiveData<BnplMultiPayResponseDto?> = _bnplMultiPayResult

    fun getBnplUnpaidInstallment() {
        // Progress starts before the coroutine launches and is turned off once the repository
        // returns, before either branch runs.
        showProgress(true)
        viewModelScope.launch(Dispatchers.IO) {
            val result = bnplInstallmentRepository.getUnpaidBnplInstallments()
            showProgress(false)
            when (result) {
                is ApiResponseWrapper.Success -> _bnplInstallmentResult.postValue(result.value)
                is ApiResponseWrapper.Failure -> handleFailure(result)
            }
        }
    }

    /**
     * The caller builds the request, and no progress indicator is shown while it runs.
     */
    fun payMultipleInstallments(request: BnplMultiPayRequestDto) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = bnplInstallmentRepository.payMultipleInstallments(request)
            when (result) {
                is ApiResponseWrapper.Success -> _bnplMultiPayResult.postValue(result.value)
                is ApiResponseWrapper.Failure -> handleFailure(result)
            }
        }
    }

}
