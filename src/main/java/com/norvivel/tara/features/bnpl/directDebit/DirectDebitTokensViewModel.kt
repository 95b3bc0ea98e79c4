/*
 * Fetches the direct debit token list off the main thread and exposes it to the fragment as
 * LiveData. getTokenList shows progress, calls the API on the IO dispatcher and hides progress on
 * either outcome. It then either posts the list or passes the problem to the base class failure
 * handler.
 */
package com.norvivel.tara.features.bnpl.directDebit

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiError
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.appUtilities.base.network.Details
import com.norvivel.tara.appUtilities.base.network.InternalError
import com.norvivel.tara.data.bnpl.directDebit.TokenDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.observer.SingleLiveEvent
import app.network.directdebit.DirectDebitApi

class DirectDebitTokensViewModel(
    private val bnplDirectDebitRepository: DirectDebitApi
) : BaseViewModel() {

    fun getTokenList() {
        showProgress(true)
        // Runs on a background dispatcher, which is why results are delivered with postValue
        // instead of setting the value directly.
        viewModelScope.launch(Dispatchers.IO) {
            when (val response = bnplDirectDebitRepository.getTokenList()) {
                is ApiResponseWrapper.Success -> {
                    showProgress(false)
                    response.value.let {
                        // A result code of "1" counts as success. Any other code in a successful
                        // response is wrapped as a client failure carrying that code as an integer
                        // plus the description; for example "5" becomes Details(5, description).
                        if (it.result == "1") {
                            _tokenListResult.postValue(it.verifyRequestResponseList)
                        } else {
                            handleFailure(
                                ApiResponseWrapper.Failure(
                                    ApiError.ClientFailure(
                                        InternalError(
                                            Details(
                                                it.result.toInt(),
                                                it.description
                                            )
                                        )
                                    )
                                )
                            )
                        }
                    }
                }

                is ApiResponseWrapper.Failure -> {
                    showProgress(false)
                    handleFailure(response)
                }
            }
        }
    }

    private val _tokenListResult = SingleLiveEvent<List<TokenDto>>()
    var tokenListResult: LiveData<List<TokenDto>> = _tokenListResult
}
