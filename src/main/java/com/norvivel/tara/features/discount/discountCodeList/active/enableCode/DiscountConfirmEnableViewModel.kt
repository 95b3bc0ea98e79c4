/*
 * Sends the enable request for a discount code on a background coroutine and turns the outcome
 * into one of three observable results. Success posts true to the enable result. A client failure
 * posts either the special-error signal or the error message, depending on the trace code in the
 * error body. Any other failure posts false and passes the response to the base class.
 */
package com.norvivel.tara.features.discount.discountCodeList.active.enableCode

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiErrorExtra
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.bill.BillResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.observer.SingleLiveEvent
import app.discount.api.DiscountCodeValidationService

class DiscountConfirmEnableViewModel(
    private val discountCodesRepository: DiscountCodeValidationService
) : BaseViewModel() {

    private val _enableCodeResult = SingleLiveEvent<Boolean>()
    /**
     * Exposed as read-only LiveData over the private event, so only this class can post to it.
     */
    var enableCodeResult: LiveData<Boolean> = _enableCodeResult

    private val _enableErrorResult = SingleLiveEvent<String>()
    var enableErrorResult: LiveData<String> = _enableErrorResult

    private val _enableSpecialErrorResult = SingleLiveEvent<Boolean>()
    var enableSpecialErrorResult: LiveData<Boolean> = _enableSpecialErrorResult

    fun enableDiscountCode(
        discountId: Long,
        sourceId: Long
    ) {
        // The request runs on Dispatchers.IO, so every result below uses postValue; setting a
        // LiveData value off the main thread would throw.
        viewModelScope.launch(Dispatchers.IO) {
            when (val response = discountCodesRepository.enableDiscountCode(
                discountId,
                sourceId
            )) {
                is ApiResponseWrapperExtra.Success -> {
                    _enableCodeResult.postValue(true)
                }

                is ApiResponseWrapperExtra.Failure -> {
                    with(response.apiError) {
                        when (this) {
                            is ApiErrorExtra.ClientFailureExtra -> {
                                // A client error whose body is not a BillResponse gives null here,
                                // so it takes the ordinary branch and posts an empty message.
                                val error = internalError as? BillResponse
                                // trace code "0063" is reported through its own result
                                if (error?.traceCode == "0063") {
                                    _enableSpecialErrorResult.postValue(true)
                                } else {
                                    _enableErrorResult.postValue(error?.message ?: "")
                                }
                            }

                            else -> {
                                // The confirm sheet acts only on true, so this false leaves the
                                // sheet open.
                                _enableCodeResult.postValue(false)
                                handleFailureExtra(response)
                            }
                        }
                    }

                }
            }
        }
    }
}
