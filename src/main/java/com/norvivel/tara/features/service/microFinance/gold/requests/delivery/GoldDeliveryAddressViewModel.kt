/*
 * Loads delivery date-times for a provider and submits delivery completion through
 * MicroInvestmentApi. Outcomes are published on three private SingleLiveEvents that are exposed as
 * read-only LiveData. Both calls handle failure in the same way, but only getDeliveryTimes toggles
 * showProgress.
 */
package com.norvivel.tara.features.service.microFinance.gold.requests.delivery

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiErrorExtra
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.bill.BillResponse
import com.norvivel.tara.data.microInvestment.DeliveryCompleteRequest
import com.norvivel.tara.data.microInvestment.DeliveryCompleteResponse
import com.norvivel.tara.data.microInvestment.DeliveryDateTimeItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.observer.SingleLiveEvent
import app.valnovio.api.MicroInvestmentApi

class GoldDeliveryAddressViewModel(private val microInvestmentRepository: MicroInvestmentApi) :
    BaseViewModel() {
    var hasSelectedDate = false
    /**
     * The fragment's time adapter writes this value, and the fragment reads it when it builds the
     * completion request.
     */
    var selectedTimeId: String? = null

    private val _timesResult = SingleLiveEvent<DeliveryDateTimeItem>()
    var timesResult = _timesResult as LiveData<DeliveryDateTimeItem>

    private val _completeResult = SingleLiveEvent<DeliveryCompleteResponse>()
    var completeResult = _completeResult as LiveData<DeliveryCompleteResponse>

    private val _resultError = SingleLiveEvent<String>()
    var resultError = _resultError as LiveData<String>

    fun completeDelivery(request: DeliveryCompleteRequest) {
        // The coroutine runs on Dispatchers.IO inside viewModelScope, so it stays off the main
        // thread and is cancelled when the view model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            when (
                val result =
                    microInvestmentRepository.completeDelivery(request)
            ) {
                is ApiResponseWrapperExtra.Success -> {
                    // The code uses postValue rather than setValue because it runs off the main
                    // thread; LiveData then delivers the value on the main thread.
                    _completeResult.postValue(result.value)
                }

                is ApiResponseWrapperExtra.Failure -> {
                    // A client failure posts the BillResponse message, or an empty message when
                    // the body is not a BillResponse or carries no message, so the error stream
                    // still receives a value; every other failure goes to handleFailureExtra.
                    when (val error = result.apiError) {
                        is ApiErrorExtra.ClientFailureExtra -> {
                            (error.internalError as? BillResponse)?.message?.let {
                                _resultError.postValue(it)
                            } ?: _resultError.postValue("")
                        }

                        else -> {
                            handleFailureExtra(result)
                        }
                    }
                }
            }
        }
    }

    fun getDeliveryTimes(id: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            // Progress is switched on before the request and switched off first in both result
            // branches.
            showProgress(true)
            when (
                val result =
                    microInvestmentRepository.getDeliveryTimes(id)
            ) {
                is ApiResponseWrapperExtra.Success -> {
                    showProgress(false)
                    // Only the first date-time entry is posted; an empty list posts nothing, so
                    // timesResult receives no value.
                    result.value.deliveryDateTimes.firstOrNull()?.let { _timesResult.postValue(it) }
                }

                is ApiResponseWrapperExtra.Failure -> {
                    showProgress(false)
                    when (val error = result.apiError) {
                        is ApiErrorExtra.ClientFailureExtra -> {
                            (error.internalError as? BillResponse)?.message?.let {
                                _resultError.postValue(it)
                            } ?: _resultError.postValue("")
                        }

                        else -> {
                            handleFailureExtra(result)
                        }
                    }
                }
            }
        }
    }
}
