/*
 * Loads an account's installments through the repository on the IO dispatcher and publishes two
 * one-shot events. The first carries the returned InstallmentDto and is posted only on success;
 * the second carries an InstallmentStatus flag and is posted for either outcome. The progress
 * indicator is switched on before the request and switched off as soon as the request returns,
 * before any result is posted.
 */
package com.norvivel.tara.features.installment

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.installment.InstallmentDto
import com.norvivel.tara.data.installment.InstallmentStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.observer.SingleLiveEvent
import app.data.installment.InstallmentRepository

@StabilityInferred(parameters = 0)
class InstallmentViewModel(
    private val installmentRepository: InstallmentRepository
) : BaseViewModel() {

    private val _installmentResult = SingleLiveEvent<InstallmentDto>()
    var installmentResult: LiveData<InstallmentDto> = _installmentResult

    private val _statusResult = SingleLiveEvent<InstallmentStatus>()
    var statusResult: LiveData<InstallmentStatus> = _statusResult

    fun getAllInstallment(accountNumber: String) {
        showProgress(true)
        viewModelScope.launch(Dispatchers.IO) {
            val result = installmentRepository.getAllInstallment(accountNumber)
            showProgress(false)
            when (result) {
                is ApiResponseWrapper.Failure -> {
                    handleFailure(result)
                    // Failure still posts a false status, so observers of statusResult hear back
                    // on every call.
                    _statusResult.postValue(InstallmentStatus(false))
                }

                is ApiResponseWrapper.Success -> {
                    _installmentResult.postValue(result.value)
                    // Status is true when the DTO has a non-null result or a non-empty list. A
                    // successful call with a null result and an empty or null list therefore posts
                    // false.
                    _statusResult.postValue(InstallmentStatus(result.value.result != null || !result.value.list.isNullOrEmpty()))
                }
            }
        }
    }
}
