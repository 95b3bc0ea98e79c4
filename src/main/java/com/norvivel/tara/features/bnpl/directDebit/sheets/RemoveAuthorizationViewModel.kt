/*
 * Asks DirectDebitApi to remove an authorization by id and reports the outcome through two
 * LiveData streams: the response object on success, or true on errorResult. A Success whose result
 * field is not "1" is still treated as a failure. Its code and description are packed into a
 * ClientFailure and passed to the same handleFailure used for transport failures, and errorResult
 * fires as well.
 */
package com.norvivel.tara.features.bnpl.directDebit.sheets

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiError
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.appUtilities.base.network.Details
import com.norvivel.tara.appUtilities.base.network.InternalError
import com.norvivel.tara.data.bnpl.directDebit.RemoveAuthorizationResponseDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.observer.SingleLiveEvent
import app.network.directdebit.DirectDebitApi

class RemoveAuthorizationViewModel(
    private val bnplDirectDebitRepository: DirectDebitApi
) : BaseViewModel() {

    private val _removeTokenResult = SingleLiveEvent<RemoveAuthorizationResponseDto>()
    var removeTokenResult: LiveData<RemoveAuthorizationResponseDto> = _removeTokenResult

    private val _errorResult = SingleLiveEvent<Boolean>()
    var errorResult: LiveData<Boolean> = _errorResult

    fun removeToken(id: String) {
        // The request runs on the IO dispatcher, so every result is sent with postValue, which
        // LiveData accepts from a background thread.
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = bnplDirectDebitRepository.removeAuthorization(id)) {
                is ApiResponseWrapper.Failure -> {
                    handleFailure(result)
                    _errorResult.postValue(true)
                }

                is ApiResponseWrapper.Success -> {
                    if (result.value.result == "1") {
                        _removeTokenResult.postValue(result.value)
                    } else {
                        // Example: result "3" with description d becomes
                        // ClientFailure(InternalError(Details(3, d))); the result string has to
                        // parse as an Int for toInt to return a code.
                        val failure =
                            ApiError.ClientFailure(
                                InternalError(
                                    Details(
                                        result.value.result.toInt(),
                                        result.value.description
                                    )
                                )
                            )
                        handleFailure(ApiResponseWrapper.Failure(failure))
                        _errorResult.postValue(true)
                    }
                }
            }
        }
    }

}
