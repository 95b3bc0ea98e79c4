/*
 * Loads one direct-debit token by its id for the active-token sheet and exposes it through
 * bankTokenResult. getTokenById shows progress, calls DirectDebitApi.getTokenById on
 * Dispatchers.IO, then hides progress. It then passes a Failure to handleFailure, or checks the
 * body's result field. A result of "1" posts the ActiveTokenResponseDto; any other value becomes a
 * ClientFailure that carries that code and the body's description.
 */
package com.norvivel.tara.features.bnpl.directDebit.sheets

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.network.directdebit.DirectDebitApi
import app.observer.SingleLiveEvent
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiError
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.appUtilities.base.network.Details
import com.norvivel.tara.appUtilities.base.network.InternalError
import com.norvivel.tara.data.bnpl.directDebit.ActiveTokenResponseDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DirectDebitActiveTokenViewModel(
    private val bnplDirectDebitRepository: DirectDebitApi
) : BaseViewModel() {

    /**
     * Only the read-only LiveData is exposed, and the sheet observes it with its view lifecycle
     * owner.
     */
    private val _bankTokenResult: SingleLiveEvent<ActiveTokenResponseDto> = SingleLiveEvent()
    var bankTokenResult: LiveData<ActiveTokenResponseDto> = _bankTokenResult

    /**
     * The id comes from the sheet's navigation arguments and is sent to the API unchanged.
     */
    fun getTokenById(id: String) {
        showProgress(true)
        viewModelScope.launch(Dispatchers.IO) {
            val result = bnplDirectDebitRepository.getTokenById(
               id
            )
            // Progress is cleared before the result is checked, so both branches below run with
            // the progress indicator already off.
            showProgress(false)
            when (result) {
                is ApiResponseWrapper.Failure -> {
                    handleFailure(result)
                }

                is ApiResponseWrapper.Success -> {
                    val body = result.value
                    // "1" marks success; any other value is a numeric error code
                    if (body.result != "1") {
                        // A result of "7", for instance, gives error code 7 with the body's
                        // description as the message.
                        val error = ApiError.ClientFailure(
                            InternalError(
                                Details(
                                    code = body.result.toInt(),
                                    message = body.description
                                )
                            ))
                        handleFailure(ApiResponseWrapper.Failure(error))
                    }else{
                        // postValue passes the value to the main thread because this coroutine
                        // runs on an IO thread.
                        _bankTokenResult.postValue(body)
                    }
                }
            }
        }
    }
}
