/*
 * Sends a national code check to the repository on the IO dispatcher and reports the outcome
 * through two LiveData streams that the fragment observes. result gets true on success, and
 * errorResult gets a message or null on failure.
 */
package com.norvivel.tara.features.cashIn

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiError
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.ipg.CashInShahkarRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.observer.SingleLiveEvent
import bill.BillRepository

class KycCashInNationalCodeViewModel(private val ipgRepository: BillRepository) : BaseViewModel() {
    private val _errorResult = SingleLiveEvent<String>()
    var errorResult: LiveData<String> = _errorResult

    private val _result = SingleLiveEvent<Boolean?>()
    var result: LiveData<Boolean?> = _result

    /**
     * The returned Job lets callers wait for or cancel the check, and viewModelScope also cancels
     * it when the view model is cleared.
     */
    fun shahkarCheck(request: CashInShahkarRequest): Job {
        return viewModelScope.launch(Dispatchers.IO) {
            val response = ipgRepository.cashInShahkar(request)
            // postValue is used because this runs off the main thread. A response that is neither
            // Success nor Failure posts nothing.
            if (response is ApiResponseWrapper.Success) {
                _result.postValue(true)
            } else if (response is ApiResponseWrapper.Failure) {
                when (response.apiError) {
                    is ApiError.ClientFailure -> {
                        // Client failures post the server message, which may be null; every other
                        // failure posts a null message.
                        _errorResult.postValue(response.apiError.internalError.data?.message)
                    }

                    else -> {
                        _errorResult.postValue(null)
                    }
                }
            }
        }
    }

}
