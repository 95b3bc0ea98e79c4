/*
 * Runs the two server calls of the gold sell sheet, recalculating for an amount and completing the
 * sale, each in a background coroutine. Each call's result is turned into one of two LiveData
 * streams: a response on success, or a message string on failure. Client failures take their
 * message from a BillResponse error body, while other failures go through the base class's
 * handleFailureExtra. The UI observes the public LiveData fields, and only the private
 * SingleLiveEvent fields are ever written.
 */
package com.norvivel.tara.features.service.microFinance.gold.sell

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiErrorExtra
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.bill.BillResponse
import com.norvivel.tara.data.microInvestment.GoldInitOrderResponse
import com.norvivel.tara.data.microInvestment.SellCompleteResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.observer.SingleLiveEvent
import app.valnovio.api.MicroInvestmentApi

class GoldSellSheetViewModel(private val microInvestmentRepository: MicroInvestmentApi) :
    BaseViewModel() {

    private val _recalculateResult = SingleLiveEvent<GoldInitOrderResponse>()
    var recalculateResult: LiveData<GoldInitOrderResponse> = _recalculateResult

    private val _recalculateError = SingleLiveEvent<String>()
    var recalculateError: LiveData<String> = _recalculateError

    private val _completeSellResult = SingleLiveEvent<SellCompleteResponse>()
    var completeSellResult: LiveData<SellCompleteResponse> = _completeSellResult

    private val _completeSellError = SingleLiveEvent<String>()
    var completeSellError: LiveData<String> = _completeSellError

    fun recalculate(amount: Long) {
        // The work runs on Dispatchers.IO, so results are published with postValue, which hands
        // them to the main thread; setValue called from this thread would throw.
        viewModelScope.launch(Dispatchers.IO) {
            val result = microInvestmentRepository.sellRecalculate(amount)
            when (result) {
                is ApiResponseWrapperExtra.Success -> {
                    _recalculateResult.postValue(result.value)
                }

                is ApiResponseWrapperExtra.Failure -> {
                    if (
                        result.apiError is ApiErrorExtra.ClientFailureExtra
                    ) {
                        // The safe cast yields null when the error body is not a BillResponse, and
                        // then an empty message is posted.
                        val errorBody = result.apiError.internalError as? BillResponse
                        _recalculateError.postValue(errorBody?.message ?: "")
                    } else {
                        handleFailureExtra(result)
                        // Posting an empty string still notifies recalculateError observers after
                        // the generic handling has run.
                        _recalculateError.postValue("")
                    }
                }
            }
        }
    }

    /**
     * Same success and client-failure handling as recalculate, but against completeSell, with the
     * amount passed through unchanged.
     */
    fun completePurchase(amount: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = microInvestmentRepository.completeSell(amount)
            when (result) {
                is ApiResponseWrapperExtra.Success -> {
                    _completeSellResult.postValue(result.value)
                }

                is ApiResponseWrapperExtra.Failure -> {
                    if (
                        result.apiError is ApiErrorExtra.ClientFailureExtra
                    ) {
                        val errorBody = result.apiError.internalError as? BillResponse
                        _completeSellError.postValue(errorBody?.message ?: "")
                    } else
                        handleFailureExtra(result)
                }
            }
        }
    }
}
