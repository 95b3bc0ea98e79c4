/*
 * Backs a gold-selling screen: it sends sell-calculation and sell-order-init requests built from
 * the caller's account, provider, amount and units plus the stored mobileId, and polls a
 * provider's live gold price on a repeating coroutine. Each request runs on Dispatchers.IO and
 * reports back only through LiveData, with one result stream and one error-message stream per
 * operation. The price poll is the only long-lived state, so startRealTimePriceUpdates should be
 * paired with stopRealTimePriceUpdates; clearing viewModelScope also ends it.
 */
package com.norvivel.tara.features.service.microFinance.gold.sell

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.valnovio.api.MicroInvestmentApi
import app.observer.SingleLiveEvent
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiErrorExtra
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.bill.BillResponse
import com.norvivel.tara.data.microInvestment.GoldInitOrderResponse
import com.norvivel.tara.data.microInvestment.GoldPriceData
import com.norvivel.tara.data.microInvestment.InitSellOrderRequest
import com.norvivel.tara.data.microInvestment.SellCalculateRequest
import com.norvivel.tara.data.microInvestment.SellCalculateResponse
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AssetCalculatorViewModel(
    val prefs: SharedPreferences,
    private val microInvestmentRepository: MicroInvestmentApi,
) : BaseViewModel() {

    /**
     * Holds the running poll so a second start is ignored and stop can cancel it.
     */
    private var priceUpdateJob: Job? = null
    private val _priceResult = SingleLiveEvent<GoldPriceData>()
    var priceResult: LiveData<GoldPriceData> = _priceResult
    private val _calculateResult = SingleLiveEvent<SellCalculateResponse>()
    var calculateResult: LiveData<SellCalculateResponse> = _calculateResult
    private val _calculateError = SingleLiveEvent<String>()
    var calculateError: LiveData<String> = _calculateError
    private val _initOrderResult = SingleLiveEvent<GoldInitOrderResponse>()
    var initOrderResult: LiveData<GoldInitOrderResponse> = _initOrderResult
    private val _initOrderError = SingleLiveEvent<String>()
    var initOrderError: LiveData<String> = _initOrderError

    fun calculate(accountNumber: String, providerId: Long, value: Long,fromUnit: String,toUnit: String) {
        // Falls back to 0 when no mobileId is saved, and the request is still sent with that
        // profileId.
        val mobileId = prefs.getLong("mobileId", 0)
        val request = SellCalculateRequest(
            accountNumber = accountNumber,
            profileId = mobileId,
            providerId = providerId,
            value = value,
            fromUnit = fromUnit,
            toUnit = toUnit,
        )
        // postValue is needed because results arrive on an IO thread.
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = microInvestmentRepository.calculateSell(request)) {
                is ApiResponseWrapperExtra.Success -> _calculateResult.postValue(result.value)
                is ApiResponseWrapperExtra.Failure -> {
                    // Only client failures yield a message, read from a BillResponse body, with an
                    // empty string when the body is another type or has no message; every other
                    // failure goes to handleFailureExtra and posts nothing here.
                    val errorMsg = if (result.apiError is ApiErrorExtra.ClientFailureExtra) {
                        (result.apiError.internalError as? BillResponse)?.message ?: ""
                    } else {
                        handleFailureExtra(result)
                        return@launch
                    }
                    _calculateError.postValue(errorMsg)
                }
            }
        }
    }

    fun initOrder(accountNumber: String, providerId: Long, value: Long,fromUnit: String,toUnit: String) {
        val mobileId = prefs.getLong("mobileId", 0)
        val request = InitSellOrderRequest(
            accountNumber = accountNumber,
            profileId = mobileId,
            providerId = providerId,
            value = value,
            fromUnit = fromUnit,
            toUnit = toUnit,
        )
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = microInvestmentRepository.initSellOrder(request)) {
                is ApiResponseWrapperExtra.Success -> _initOrderResult.postValue(result.value)
                is ApiResponseWrapperExtra.Failure -> {
                    // Same failure split as calculate, reported through initOrderError.
                    val errorMsg = if (result.apiError is ApiErrorExtra.ClientFailureExtra) {
                        (result.apiError.internalError as? BillResponse)?.message ?: ""
                    } else {
                        handleFailureExtra(result)
                        return@launch
                    }
                    _initOrderError.postValue(errorMsg)
                }
            }
        }
    }

    fun startRealTimePriceUpdates(providerId: Long, callInterval: Long) {
        // Calls made while a loop runs do nothing, so the first call's providerId and callInterval
        // stay in effect until stop.
        if (priceUpdateJob?.isActive == true) return
        priceUpdateJob = viewModelScope.launch {
            while (isActive) {
                try {
                    withContext(Dispatchers.IO) {
                        val result = microInvestmentRepository.getProviderRealTimePrice(providerId)
                        // Non-success results are dropped, so observers keep the last price they
                        // got.
                        if (result is ApiResponseWrapperExtra.Success) {
                            _priceResult.postValue(result.value)
                        }
                    }
                } catch (e: CancellationException) {
                    // Rethrown so cancellation actually ends the loop instead of being logged and
                    // retried.
                    throw e
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The wait starts after each request ends, so with callInterval 5000 and a
                // one-second request, prices are fetched about every six seconds.
                delay(callInterval)
            }
        }
    }

    fun stopRealTimePriceUpdates() {
        priceUpdateJob?.cancel()
        priceUpdateJob = null
    }
}
