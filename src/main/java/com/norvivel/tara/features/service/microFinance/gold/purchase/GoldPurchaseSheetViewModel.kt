/*
 * Runs the recalculate and complete-purchase calls for an order id on the IO dispatcher and
 * reports each outcome through one-shot LiveData, with one event for the result and one for an
 * error message. For client failures the message is read from a BillResponse error body, and other
 * failures go to the base handleFailureExtra. Values are sent with postValue because the
 * coroutines run off the main thread.
 */
package com.norvivel.tara.features.service.microFinance.gold.purchase

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.valnovio.api.MicroInvestmentApi
import app.observer.SingleLiveEvent
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiErrorExtra
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.bill.BillResponse
import com.norvivel.tara.data.microInvestment.GoldInitOrderResponse
import com.norvivel.tara.data.microInvestment.PurchaseCompleteResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GoldPurchaseSheetViewModel(
    private val microInvestmentRepository: MicroInvestmentApi,
) : BaseViewModel() {

    /**
     * Private mutable events are exposed as LiveData. Assigning new values to the public vars
     * would leave observers on the old events.
     */
    private val _recalculateResult = SingleLiveEvent<GoldInitOrderResponse>()
    var recalculateResult: LiveData<GoldInitOrderResponse> = _recalculateResult

    private val _recalculateError = SingleLiveEvent<String>()
    var recalculateError: LiveData<String> = _recalculateError

    private val _completePurchaseResult = SingleLiveEvent<PurchaseCompleteResponse>()
    var completePurchaseResult: LiveData<PurchaseCompleteResponse> = _completePurchaseResult

    private val _completePurchaseError = SingleLiveEvent<String>()
    var completePurchaseError: LiveData<String> = _completePurchaseError

    /**
     * Success posts the response, and a client failure posts its message. Any other failure only
     * calls handleFailureExtra and posts nothing on completePurchaseError, so the sheet's dismiss
     * observer does not fire.
     */
    fun completePurchase(orderId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = microInvestmentRepository.completePurchase(orderId)) {
                is ApiResponseWrapperExtra.Success -> {
                    _completePurchaseResult.postValue(result.value)
                }

                is ApiResponseWrapperExtra.Failure -> {
                    if (result.apiError is ApiErrorExtra.ClientFailureExtra) {
                        // The safe cast yields null when the error body is not a BillResponse, and
                        // orEmpty then posts "".
                        val actualError = (result.apiError.internalError as? BillResponse)
                        _completePurchaseError.postValue(actualError?.message.orEmpty())
                    } else {
                        handleFailureExtra(result)
                    }
                }
            }
        }
    }

    /**
     * Mirrors completePurchase, except that non-client failures also post "" on recalculateError,
     * so every failure emits exactly one error event.
     */
    fun recalculate(orderId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = microInvestmentRepository.recalculate(orderId)) {
                is ApiResponseWrapperExtra.Success -> {
                    _recalculateResult.postValue(result.value)
                }

                is ApiResponseWrapperExtra.Failure -> {
                    if (result.apiError is ApiErrorExtra.ClientFailureExtra) {
                        val actualError = (result.apiError.internalError as? BillResponse)
                        _recalculateError.postValue(actualError?.message.orEmpty())
                    } else {
                        handleFailureExtra(result)
                        _recalculateError.postValue("")
                    }
                }
            }
        }
    }

}
