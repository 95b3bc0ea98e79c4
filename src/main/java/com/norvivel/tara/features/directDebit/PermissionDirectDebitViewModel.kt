/*
 * Loads an account's direct debit permissions from the repository on the IO dispatcher and exposes
 * the list as LiveData. Progress is shown while the request runs, and failures are passed to
 * handleFailure.
 */
package com.norvivel.tara.features.directDebit

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.directDebit.PermissionResponseDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.observer.SingleLiveEvent
import directdebit.DirectDebitRepository

class PermissionDirectDebitViewModel(
    private val directDebitRepository: DirectDebitRepository
) :
    BaseViewModel() {
    private val _allPermissionResult = SingleLiveEvent<List<PermissionResponseDto>>()

    /**
     * Observers get this read-only view, while writes go through the private _allPermissionResult.
     */
    var allPermissionResult: LiveData<List<PermissionResponseDto>> = _allPermissionResult

    fun getAllPermission(accountNumber: String) {
        showProgress(true)
        viewModelScope.launch(Dispatchers.IO) {
            val response = directDebitRepository.getAllPermission(accountNumber)
            showProgress(false)
            when (response) {
                is ApiResponseWrapper.Success -> {
                    // postValue is needed because this coroutine runs off the main thread, where
                    // setValue would throw.
                    _allPermissionResult.postValue(response.value)
                }

                is ApiResponseWrapper.Failure -> {
                    handleFailure(response)
                }
            }
        }
    }
}
