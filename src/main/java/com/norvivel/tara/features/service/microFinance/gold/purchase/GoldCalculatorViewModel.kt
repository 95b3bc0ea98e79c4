/*
 * Runs a gold purchase screen by handling calculation, ordering and live price polling. calculate
 * sends a provider calculation built from stored preferences and remembers the provider, so that
 * onNavigateToPurchaseFlow can later open an order for it through initOrder. Results and client
 * error messages are posted from background threads to SingleLiveEvent fields, and purchaseState
 * keeps the latest calculation. Other kinds of failure go to handleFailureExtra from the base
 * class. A separate coroutine polls one provider's real-time price at a fixed interval until
 * stopRealTimePriceUpdates cancels it.
 */
package com.norvivel.tara.features.service.microFinance.gold.purchase

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavDirections
import androidx.lifecycle.viewModelScope
import app.valnovio.api.MicroInvestmentApi
import app.observer.SingleLiveEvent
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiErrorExtra
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.bill.BillResponse
import com.norvivel.tara.data.microInvestment.GoldInitOrderRequest
import com.norvivel.tara.data.microInvestment.GoldInitOrderResponse
import com.norvivel.tara.data.microInvestment.GoldPriceData
import com.norvivel.tara.data.microInvestment.ProviderCalculatorRequest
import com.norvivel.tara.data.microInvestment.ProviderCalculatorResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GoldCalculatorViewModel(
    val prefs: SharedPreferences, private val microInvestmentRepository: MicroInvestmentApi
) : BaseViewModel() {

    private val _priceResult = SingleLiveEvent<GoldPriceData?>()
    var priceResult: LiveData<GoldPriceData?> = _priceResult

    private val _calculateResult = SingleLiveEvent<ProviderCalculatorResponse?>()
    var calculateResult: LiveData<ProviderCalculatorResponse?> = _calculateResult

    private val _calculateError = SingleLiveEvent<String?>()
    var calculateError: LiveData<String?> = _calculateError

    private val _initOrderResult = SingleLiveEvent<GoldInitOrderResponse?>()
    var initOrderResult: LiveData<GoldInitOrderResponse?> = _initOrderResult

    private val _initOrderError = SingleLiveEvent<String?>()
    var initOrderError: LiveData<String?> = _initOrderError

    /**
     * Holds the polling coroutine, and is null before any start and after a stop.
     */
    private var realTimeJob: Job? = null

    /** The last calculation's result, null after a failed one: buying is possible while it stands. */
    val purchaseState = MutableLiveData<ProviderCalculatorResponse?>()
    val navigationEvent = SingleLiveEvent<NavDirections?>()
    /**
     * This is set when calculate is called, not when its request finishes, so a purchase targets
     * the latest requested provider even if that calculation failed or is still pending.
     */
    private var lastProviderId: Long? = null

    /** Opens an order for the typed rial price, or else for the typed gold volume, of the last calculated provider. */
    fun onNavigateToPurchaseFlow(price: String, volume: String) {
        val providerId = lastProviderId ?: return
        // Commas are removed first, so "1,200,000" becomes 1200000. A blank, zero or non-numeric
        // price falls through to the volume branch, and a volume that does not parse opens no
        // order.
        val rial = price.replace(",", "").toLongOrNull()
        if (rial != null && rial > 0) initOrder(providerId, rial, "RIAL", "GOLD")
        else volume.replace(",", "").toLongOrNull()?.let { initOrder(providerId, it, "GOLD", "RIAL") }
    }

    fun calculate(providerId: Long, value: Long, fromUnit: String, toUnit: String) {
        // Both preferences are read on the calling thread before launching. Missing keys yield "0"
        // and 0L, which are sent unchanged.
        val mobile = prefs.getString("mobile", "0") ?: "0"
        val mobileId = prefs.getLong(
            "mobileId",
            0L
        )

        lastProviderId = providerId
        viewModelScope.launch(Dispatchers.IO) {
            val request = ProviderCalculatorRequest(
                mobile = mobile,
                profileId = mobileId,
                providerId = providerId,
                value = value,
                fromUnit = fromUnit,
                toUnit = toUnit
            )
            // On success, the same response goes both to the one-shot calculateResult and to the
            // retained purchaseState.
            when (val response = microInvestmentRepository.calculate(request)) {
                is ApiResponseWrapperExtra.Success -> _calculateResult.postValue(response.value).also { purchaseState.postValue(response.value) }

                is ApiResponseWrapperExtra.Failure -> {
                    // purchaseState is cleared before the error is sorted, so every kind of
                    // failure discards the earlier calculation.
                    purchaseState.postValue(null)
                    val apiError = response.apiError
                    if (apiError is ApiErrorExtra.ClientFailureExtra) {
                        // If the internal error is not a BillResponse or carries no message, an
                        // empty string is posted rather than null.
                        _calculateError.postValue((apiError.internalError as? BillResponse)?.message.orEmpty())
                    } else {
                        handleFailureExtra(response)
                    }
                }
            }
        }
    }

    fun initOrder(providerId: Long, value: Long, fromUnit: String, toUnit: String) {
        val mobileId = prefs.getLong(
            "mobileId",
            0L
        )
        viewModelScope.launch(Dispatchers.IO) {
            val request = GoldInitOrderRequest(
                profileId = mobileId,
                providerId = providerId,
                value = value,
                fromUnit = fromUnit,
                toUnit = toUnit
            )
            // Unlike calculate, failures here leave purchaseState untouched.
            when (val response = microInvestmentRepository.initOrder(request)) {
                is ApiResponseWrapperExtra.Success -> _initOrderResult.postValue(response.value)

                is ApiResponseWrapperExtra.Failure -> {
                    val apiError = response.apiError
                    if (apiError is ApiErrorExtra.ClientFailureExtra) {
                        _initOrderError.postValue((apiError.internalError as? BillResponse)?.message.orEmpty())
                    } else {
                        handleFailureExtra(response)
                    }
                }
            }
        }
    }

    fun startRealTimePriceUpdates(providerId: Long, callInterval: Long) {
        // Avoid launching multiple jobs if already running
        if (realTimeJob != null && realTimeJob!!.isActive) return

        realTimeJob = viewModelScope.launch {
            while (isActive) {
                try {
                    // Only the request runs on IO, while the loop and its delay stay on the
                    // scope's own dispatcher.
                    withContext(Dispatchers.IO) {
                        val response =
                            microInvestmentRepository.getProviderRealTimePrice(providerId)

                        // Failure responses are dropped without notice and polling continues.
                        if (response is ApiResponseWrapperExtra.Success) {
                            _priceResult.postValue(response.value)
                        }
                    }
                } catch (e: CancellationException) {
                    // Rethrowing lets a cancel from stopRealTimePriceUpdates or from the end of
                    // viewModelScope stop the loop, instead of the generic catch below swallowing
                    // it.
                    throw e
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The wait follows each attempt, so polls are spaced by callInterval plus the
                // request time.
                delay(callInterval)
            }
        }
    }

    fun stopRealTimePriceUpdates() {
        realTimeJob?.cancel()
        // Setting the field back to null lets the next start launch a fresh job at once.
        realTimeJob = null
    }
}
