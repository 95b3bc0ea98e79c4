/*
 * Backs a gold provider detail screen: each get method calls MicroInvestmentApi on the IO
 * dispatcher in viewModelScope, most sending the mobile id stored in prefs, and posts the response
 * into a private SingleLiveEvent. Each event feeds a public LiveData built by results, which maps
 * every value to SafeApiResult.Success and, for assets and recent orders, every error message to
 * SafeApiResult.Failure. Failures not handled locally go to handleFailureExtra. A separate job
 * polls the real-time price until stopRealTimePriceUpdates cancels it, and at most one such job
 * runs at a time.
 */
package com.norvivel.tara.features.service.microFinance.gold

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.viewModelScope
import app.valnovio.api.MicroInvestmentApi
import app.observer.SingleLiveEvent
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiErrorExtra
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.bill.BillResponse
import com.norvivel.tara.data.microInvestment.GoldPriceData
import com.norvivel.tara.data.microInvestment.MicroInvestmentUser
import com.norvivel.tara.data.microInvestment.RecentOrderItem
import com.norvivel.tara.data.microInvestment.TermAndConditionsResponse
import com.norvivel.tara.data.microInvestment.UserAllAssetsResponse
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GoldProviderDetailViewModel(
    val prefs: SharedPreferences,
    private val microInvestmentRepository: MicroInvestmentApi
) : BaseViewModel() {

    /**
     * Holds the running poll so start can refuse a second one and stop can cancel it; null before
     * any start and after stop.
     */
    private var priceJob: Job? = null

    private val _assetsError = SingleLiveEvent<String>()
    private val _assetsResult = SingleLiveEvent<UserAllAssetsResponse>()
    /**
     * A missing totalAmount or totalVolume becomes 0. A client failure posted to _assetsError
     * reaches observers twice: as a Failure here and as a plain message through assetsError.
     */
    var assetsResult: LiveData<SafeApiResult<MicroFinanceWalletInfo>> =
        results(_assetsResult, _assetsError) { MicroFinanceWalletInfo(it.totalAmount ?: 0L, "ریال", "", it.totalVolume ?: 0) }

    var assetsError: LiveData<String> = _assetsError

    private val _priceResult = SingleLiveEvent<GoldPriceData>()
    /**
     * Has no error source, so price failures never show up here, and the polling loop drops them.
     */
    var priceResult: LiveData<SafeApiResult<MicroFinanceProviderPriceInfo?>> = results(_priceResult, null) { it }

    private val _priceListResult = SingleLiveEvent<List<GoldPriceData>>()
    /**
     * Filled only by getProviderPriceByDate; that call's failures go through handleFailureExtra
     * instead.
     */
    var priceListResult: LiveData<SafeApiResult<List<DateTimeDto>?>> = results(_priceListResult, null) { it }

    private val _userResult = SingleLiveEvent<MicroInvestmentUser>()
    /**
     * The not-found case arrives on userNotFoundError rather than here.
     */
    var userResult: LiveData<SafeApiResult<UserInfo?>> = results(_userResult, null) { UserInfo(UserInfo.Evidence(it.nationalCode)) }

    private val _userNotFoundError = SingleLiveEvent<String>()
    var userNotFoundError: LiveData<String> = _userNotFoundError

    private val _termsResult =
        SingleLiveEvent<TermAndConditionsResponse>()
    var termsResult: LiveData<SafeApiResult<TerraTermInfo>> = results(_termsResult, null) { TerraTermInfo(it.termDescription) }

    private val _resultError = SingleLiveEvent<String>()
    private val _recentOrdersResult = SingleLiveEvent<List<RecentOrderItem>>()
    /**
     * Shares _resultError with resultError, so a recent-orders client failure shows up both here
     * and there.
     */
    var recentOrdersResult: LiveData<SafeApiResult<List<OrderInfo?>?>> = results(_recentOrdersResult, _resultError) { it }

    var resultError: LiveData<String> = _resultError

    fun getMicroInvestmentUser() {
        // A missing key gives 0L, and that value is still sent to the server.
        val mobileId = prefs.getLong("mobileId", 0L)
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = microInvestmentRepository.getMicroInvestmentUser(mobileId)) {
                is ApiResponseWrapperExtra.Success -> _userResult.postValue(result.value)
                is ApiResponseWrapperExtra.Failure -> {
                    when (val error = result.apiError) {
                        is ApiErrorExtra.ClientFailureExtra -> {
                            // With the as? cast, an internal error of another type becomes null,
                            // so the check below fails and the generic handler runs.
                            val internalError = error.internalError as? BillResponse
                            // 404 with trace code "0019" is reported as user not found
                            if (internalError?.httpStatus == 404 && internalError.traceCode == "0019") {
                                // A null message is posted as an empty string, so observers always
                                // get a non-null String.
                                _userNotFoundError.postValue(internalError.message ?: "")
                            } else handleFailureExtra(result)
                        }

                        else -> handleFailureExtra(result)
                    }
                }
            }
        }
    }

    fun getProviderPriceByDate(providerId: Long, fromDate: String, toDate: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Progress is switched off in each branch before the result or the error is handled.
            showProgress(true)
            when (val result =
                microInvestmentRepository.getProviderPriceByDate(providerId, fromDate, toDate)) {
                is ApiResponseWrapperExtra.Success -> {
                    showProgress(false)
                    _priceListResult.postValue(result.value)
                }

                is ApiResponseWrapperExtra.Failure -> {
                    showProgress(false)
                    handleFailureExtra(result)
                }
            }
        }
    }

    fun getTermAndConditions() {
        val mobileId = prefs.getLong("mobileId", 0L)
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = microInvestmentRepository.getTermAndConditions(mobileId)) {
                is ApiResponseWrapperExtra.Success -> _termsResult.postValue(result.value)
                is ApiResponseWrapperExtra.Failure -> handleFailureExtra(result)
            }
        }
    }

    fun getUserAssetsInProvider(providerId: Long) {
        val mobileId = prefs.getLong("mobileId", 0L)
        viewModelScope.launch(Dispatchers.IO) {
            when (val result =
                microInvestmentRepository.getUserAssetsInProvider(mobileId, providerId)) {
                is ApiResponseWrapperExtra.Success -> _assetsResult.postValue(result.value)
                is ApiResponseWrapperExtra.Failure -> {
                    when (val error = result.apiError) {
                        is ApiErrorExtra.ClientFailureExtra -> {
                            val internalError = error.internalError as? BillResponse
                            // Every client failure, whatever its status, is posted as the assets
                            // error; an internal error that is not a BillResponse gives an empty
                            // message.
                            _assetsError.postValue(internalError?.message ?: "")
                        }

                        else -> handleFailureExtra(result)
                    }
                }
            }
        }
    }

    fun getUserRecentOrders(providerId: Long) {
        val mobileId = prefs.getLong("mobileId", 0L)
        viewModelScope.launch(Dispatchers.IO) {
            // Takes providerId first, unlike getUserAssetsInProvider.
            when (val result =
                microInvestmentRepository.getUserRecentOrders(providerId, mobileId)) {
                is ApiResponseWrapperExtra.Success -> _recentOrdersResult.postValue(result.value.items)
                is ApiResponseWrapperExtra.Failure -> {
                    when (val error = result.apiError) {
                        is ApiErrorExtra.ClientFailureExtra -> {
                            val internalError = error.internalError as? BillResponse
                            _resultError.postValue(internalError?.message ?: "")
                        }

                        else -> handleFailureExtra(result)
                    }
                }
            }
        }
    }

    fun startRealTimePriceUpdates(providerId: Long, callInterval: Long) {
        // A call made while polling runs is ignored, even with a different providerId or interval;
        // to change them, call stop first.
        if (priceJob?.isActive == true) return
        // Runs on viewModelScope's main dispatcher. Only the request moves to IO, so the loop
        // check and delay stay on main.
        priceJob = viewModelScope.launch {
            // Polls the price until the job is cancelled
            while (isActive) {
                try {
                    withContext(Dispatchers.IO) {
                        when (val result =
                            microInvestmentRepository.getProviderRealTimePrice(providerId)) {
                            is ApiResponseWrapperExtra.Success -> _priceResult.postValue(result.value)
                            is ApiResponseWrapperExtra.Failure -> {}
                        }
                    }
                } catch (e: CancellationException) {
                    // Rethrown so that cancellation from stop or from clearing the ViewModel ends
                    // the loop instead of being caught as an Exception below.
                    throw e
                } catch (e: Exception) {
                    // Any other error is printed and polling goes on after the usual delay.
                    e.printStackTrace()
                }
                // The wait starts after each request ends. With callInterval 5000 and a 1 s
                // request, prices arrive about every 6 s.
                delay(callInterval)
            }
        }
    }

    fun stopRealTimePriceUpdates() {
        priceJob?.cancel()
        // Cleared so the next start launches a new job.
        priceJob = null
    }

    /** The user's terms; the server finds them by the stored mobile id, so the national code is not sent. */
    fun getUserTerms(nui: String) = getTermAndConditions()

    /** Each value of [data] as a Success of [map]; each message of [error] as a Failure carrying it. */
    private fun <T, R> results(data: LiveData<T>, error: LiveData<String>?, map: (T) -> R) = MediatorLiveData<SafeApiResult<R>>().apply {
        // Each mapping runs on the main thread when the posted value is delivered.
        addSource(data) { value = SafeApiResult.Success(map(it)) }
        // A null error source adds nothing, so that result only ever carries Success.
        error?.let { addSource(it) { message -> value = SafeApiResult.Failure(SafeApiResult.ErrorResponse(listOf(message))) } }
    }
}
