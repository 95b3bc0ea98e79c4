/*
 * Sends a bill payment request on a background coroutine and sorts the outcome into three LiveData
 * streams that the confirmation sheet observes: success, a 400 bill error, and other failures. A
 * successful payment also starts a balance refresh for the paying account. That refresh stores the
 * new balances through ProfileRepository and reports nothing back. Results are published with
 * postValue because both coroutines run on Dispatchers.IO, off the main thread.
 */
package com.norvivel.tara.features.bill.payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.bill.api.BillRepository
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiErrorExtra
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.bill.BillPaymentRequest
import com.norvivel.tara.data.bill.BillPaymentResponse
import com.norvivel.tara.data.bill.BillResponse
import com.norvivel.tara.data.profile.AccountBalanceRequestDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import app.observer.SingleLiveEvent
import app.dispatch.ProfileRepository

class PaymentBillConfirmViewModel(
    private val profileRepository: ProfileRepository,
    private val billRepository: BillRepository
) : BaseViewModel() {

    /**
     * Each stream pairs a private mutable event with a read-only LiveData view; errorResult and
     * hideLoading follow the same pattern.
     */
    private val _billPaymentResult = SingleLiveEvent<BillPaymentResponse>()
    var billPaymentResult: LiveData<BillPaymentResponse> = _billPaymentResult

    private val _errorResult = SingleLiveEvent<BillResponse>()
    var errorResult: LiveData<BillResponse> = _errorResult

    var errorResultttt: LiveData<BillResponse> = SingleLiveEvent<BillResponse>()

    /**
     * Carries the failure itself for every failure that is not a 400 bill error.
     */
    private val _hideLoading = SingleLiveEvent<ApiResponseWrapperExtra.Failure?>()
    var hideLoading: LiveData<ApiResponseWrapperExtra.Failure?> = _hideLoading

    /**
     * The lifetime of scope follows this job rather than viewModelScope, so the balance refresh is
     * launched apart from the payment coroutine.
     */
    val job: Job = SupervisorJob()
    val scope: CoroutineScope = CoroutineScope(job + Dispatchers.IO)

    /**
     * Results are routed as follows. Success goes to billPaymentResult, then updateBalance. A
     * ClientFailureExtra whose internal error is a BillResponse with httpStatus 400 goes to
     * errorResult. The same failure with another status, e.g. 409, or with a non-BillResponse
     * internal error, goes to hideLoading. Any other error kind also goes to hideLoading.
     */
    fun billPayment(inquiryRequestId: Long?, accountNumber: String, midterm: Boolean?) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = billRepository.billPayment(
                BillPaymentRequest(inquiryRequestId, accountNumber, midterm)
            )

            when (result) {
                is ApiResponseWrapperExtra.Success -> {
                    // The result is posted before the balance refresh starts, so the sheet doesn't
                    // wait for the refresh.
                    _billPaymentResult.postValue(result.value)
                    updateBalance(accountNumber)
                }

                is ApiResponseWrapperExtra.Failure -> {

                    when (result.apiError) {
                        is ApiErrorExtra.ClientFailureExtra -> {
                            // as? yields null when the internal error is not a BillResponse, so
                            // the failure is sent to hideLoading instead of throwing.
                            val internalError =
                                result.apiError.internalError as? BillResponse

                            if (internalError != null) {
                                when (internalError.httpStatus) {
                                    400 -> {
                                        _errorResult.postValue(internalError)
                                    }

                                    else -> {
                                        _hideLoading.postValue(result)
                                    }
                                }
                            } else {
                                _hideLoading.postValue(result)
                            }
                        }

                        else -> {
                            _hideLoading.postValue(result)
                        }
                    }
                }
            }
        }
    }

    // get balance
    fun updateBalance(account: String) {
        scope.launch(Dispatchers.IO)
        {
            // The single account is wrapped in a list, e.g. "123456" becomes accountNumbers
            // ["123456"].
            val accountNumber = listOf(account)
            val accountBalanceRequestDto =
                AccountBalanceRequestDto(
                    accountNumbers = accountNumber
                )
            val deferredResponse = profileRepository.getAccountNewBalance(
                "9", accountBalanceRequestDto
            )

            // Only a successful response saves the returned list. Any other result is dropped and
            // nothing is saved.
            when (deferredResponse) {
                is ApiResponseWrapper.Success -> {
                    profileRepository.saveAccountsNewBalance(deferredResponse.value.list)
                }

                else -> {}
            }
        }
    }
}
