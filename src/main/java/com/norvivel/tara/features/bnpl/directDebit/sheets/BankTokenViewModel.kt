/*
 * Runs two direct-debit bank requests off the main thread and turns each response into either a
 * posted result or a failure. Both methods follow the same path. They call the injected
 * DirectDebitApi on Dispatchers.IO and send an ApiResponseWrapper.Failure straight to
 * handleFailure. For a Success they check the body's result field. A body whose result is "1" is
 * posted to its LiveData. Any other value is wrapped as an ApiError.ClientFailure and sent through
 * the same handleFailure path, so observers see transport errors and server-reported errors in one
 * form.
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
import com.norvivel.tara.data.bnpl.directDebit.BankRedirect
import com.norvivel.tara.data.bnpl.directDebit.UserCreditInfoDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BankTokenViewModel(
    private val bnplDirectDebitRepository: DirectDebitApi
) : BaseViewModel() {

    /**
     * Only this class can write to this source; observers get the read-only LiveData view on the
     * next line.
     */
    private val _bankTokenResult: SingleLiveEvent<UserCreditInfoDto> = SingleLiveEvent()
    var bankTokenResult: LiveData<UserCreditInfoDto> = _bankTokenResult

    /**
     * Kept private for the same reason as the token source; the redirect body is exposed only
     * through bankRedirectResult.
     */
    private val _bankRedirectResult: SingleLiveEvent<BankRedirect> = SingleLiveEvent()
    var bankRedirectResult: LiveData<BankRedirect> = _bankRedirectResult

    /**
     * bankCode may be null and is passed on unchanged with count and amount; unlike getBankToken,
     * this method does not toggle progress.
     */
    fun bankRedirect(bankCode: String?, count: Int, amount: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = bnplDirectDebitRepository.tokenBankRedirect(
                bankCode,
                count,
                amount
            )

            when (result) {
                is ApiResponseWrapper.Failure -> {
                    handleFailure(result)
                }

                is ApiResponseWrapper.Success -> {
                    val body = result.value
                    // "1" marks success; any other value is a numeric error code
                    if (body.result != "1") {
                        // For example, a body with result "42" becomes Details(code = 42, message
                        // = description), wrapped in InternalError and then ClientFailure, so it
                        // reaches handleFailure in the same shape as a network failure.
                        val error = ApiError.ClientFailure(
                            InternalError(
                                Details(
                                    code = body.result.toInt(),
                                    message = body.description
                                )
                            )
                        )
                        handleFailure(ApiResponseWrapper.Failure(error))
                    } else {
                        // postValue is used because this code runs on an IO thread, and LiveData
                        // delivers the value on the main thread.
                        _bankRedirectResult.postValue(body)
                    }
                }
            }
        }
    }

    /**
     * Progress is turned on before the launch and turned off as soon as the API call returns,
     * before the result is checked, so it is cleared on success and on failure alike.
     */
    fun getBankToken(bankCode: String) {
        showProgress(true)
        viewModelScope.launch(Dispatchers.IO) {
            val result = bnplDirectDebitRepository.getBankToken(
                bankCode
            )
            showProgress(false)
            when (result) {
                is ApiResponseWrapper.Failure -> {
                    handleFailure(result)
                }

                is ApiResponseWrapper.Success -> {
                    val body = result.value
                    // "1" marks success; any other value is a numeric error code
                    if (body.result != "1") {
                        // Same mapping as in bankRedirect: the numeric result becomes the error
                        // code and the description becomes the message.
                        val error = ApiError.ClientFailure(
                            InternalError(
                                Details(
                                    code = body.result.toInt(),
                                    message = body.description
                                )
                            ))
                        handleFailure(ApiResponseWrapper.Failure(error))
                    }else{
                        // Reached only when result is "1"; the whole UserCreditInfoDto is posted
                        // for the observer.
                        _bankTokenResult.postValue(body)
                    }
                }
            }
        }
    }
}
