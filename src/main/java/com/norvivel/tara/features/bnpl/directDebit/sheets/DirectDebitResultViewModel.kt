/*
 * Loads a direct-debit token by id on the IO dispatcher and publishes it through bankTokenResult.
 * Progress is shown before the launch and hidden on every outcome. A successful call still counts
 * as a failure unless the body's result equals "1". Any other code is wrapped as a client failure
 * and passed to handleFailure, just like a transport failure.
 */
package com.norvivel.tara.features.bnpl.directDebit.sheets

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiError
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.appUtilities.base.network.Details
import com.norvivel.tara.appUtilities.base.network.InternalError
import com.norvivel.tara.data.bnpl.directDebit.ActiveTokenResponseDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.observer.SingleLiveEvent
import app.network.directdebit.DirectDebitApi

class DirectDebitResultViewModel(
    private val bnplDirectDebitRepository: DirectDebitApi
) : BaseViewModel() {

    /**
     * This holder is written only by getTokenById and only with bodies whose result is "1". Views
     * read it through bankTokenResult.
     */
    private val _bankTokenResult = SingleLiveEvent<ActiveTokenResponseDto>()
    var bankTokenResult: LiveData<ActiveTokenResponseDto> = _bankTokenResult

    fun getTokenById(id: String) {
        showProgress(true)
        // The work runs on Dispatchers.IO, so results are delivered with postValue, which LiveData
        // allows from a background thread.
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = bnplDirectDebitRepository.getTokenById(id)) {
                is ApiResponseWrapper.Success -> {
                    showProgress(false)
                    // For example, a body with result "3" becomes Details(3, description) inside
                    // ClientFailure. The result text is converted with toInt, so this path expects
                    // numeric codes.
                    if (result.value.result != "1")
                        handleFailure(
                            ApiResponseWrapper.Failure(
                                ApiError.ClientFailure(
                                    InternalError(
                                        Details(
                                            result.value.result.toInt(), result.value.description
                                        )
                                    )
                                )
                            )
                        )
                    else
                        _bankTokenResult.postValue(result.value)
                }

                is ApiResponseWrapper.Failure -> {
                    showProgress(false)
                    handleFailure(result)
                }
            }
        }
    }
}
