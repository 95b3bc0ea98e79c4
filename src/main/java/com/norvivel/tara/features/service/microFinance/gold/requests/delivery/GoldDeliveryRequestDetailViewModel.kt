/*
 * Cancels a gold delivery request and reports the outcome through one-shot events.
 * cancelDeliveryRequest shows progress and calls the API on the IO dispatcher. It then hides
 * progress and posts either the cancel response to cancelResult or an error message to
 * resultError. Failures other than client failures go to the base class's handleFailureExtra.
 */
package com.norvivel.tara.features.service.microFinance.gold.requests.delivery

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.valnovio.api.MicroInvestmentApi
import app.observer.SingleLiveEvent
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiErrorExtra
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.bill.BillResponse
import com.norvivel.tara.data.microInvestment.CancelDeliveryResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GoldDeliveryRequestDetailViewModel(
    private val microInvestmentRepository: MicroInvestmentApi
) : BaseViewModel() {

    private val _cancelResult = SingleLiveEvent<CancelDeliveryResponse>()
    var cancelResult: LiveData<CancelDeliveryResponse> = _cancelResult

    private val _resultError = SingleLiveEvent<String>()
    var resultError: LiveData<String> = _resultError

    fun cancelDeliveryRequest(deliveryId: Long) {
        showProgress(true)
        // The coroutine runs on the IO dispatcher, off the main thread, so results below are
        // delivered with postValue rather than setValue.
        viewModelScope.launch(Dispatchers.IO) {
            val results = microInvestmentRepository.cancelDelivery(deliveryId)
            showProgress(false)
            when (results) {
                is ApiResponseWrapperExtra.Success -> {
                    _cancelResult.postValue(results.value)
                }

                is ApiResponseWrapperExtra.Failure -> {
                    // For client failures the error body is read as a BillResponse. If it is
                    // another type or has no message, an empty string is posted, so observers of
                    // resultError must cope with an empty message.
                    if (results.apiError is ApiErrorExtra.ClientFailureExtra) {
                        val baseResponse = results.apiError.internalError as? BillResponse
                        _resultError.postValue(baseResponse?.message.orEmpty())
                    } else {
                        handleFailureExtra(results)
                    }
                }
            }
        }
    }

}
