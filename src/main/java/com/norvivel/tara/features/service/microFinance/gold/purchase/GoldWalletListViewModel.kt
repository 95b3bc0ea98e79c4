/*
 * Loads a gold order, lists the user's wallets for a provider, and registers the order against the
 * wallet the user picks. Each call runs in a coroutine on Dispatchers.Default and reports through
 * a pair of observables, one for the result and one for an error message. The screen is expected
 * to call getOrder first, which stores orderId, then getSelectedPurchase, then registerOrder,
 * which builds its request from both stored values. Client failures that carry a BillResponse are
 * turned into its message, and other failures go to handleFailureExtra from BaseViewModel.
 */
package com.norvivel.tara.features.service.microFinance.gold.purchase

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
import com.norvivel.tara.data.microInvestment.GoldRegisterOrderRequest
import com.norvivel.tara.data.microInvestment.GoldWalletListItem
import com.norvivel.tara.data.microInvestment.OrderResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GoldWalletListViewModel(val prefs: SharedPreferences, private val microInvestmentRepository: MicroInvestmentApi) :
    BaseViewModel() {

    /**
     * Each private event is written only inside this class, with postValue because the coroutines
     * run off the main thread, and the paired LiveData is what the screen observes.
     */
    private val _walletListResult = SingleLiveEvent<List<GoldWalletListItem>>()
    var walletListResult: LiveData<List<GoldWalletListItem>> = _walletListResult

    private val _walletErrorResult = SingleLiveEvent<String>()
    var walletErrorResult: LiveData<String> = _walletErrorResult

    private val _orderResult = SingleLiveEvent<OrderResponse>()
    var orderResult: LiveData<OrderResponse> = _orderResult

    private val _orderError = SingleLiveEvent<String>()
    var orderError: LiveData<String> = _orderError



    private val _registerOrderResult = SingleLiveEvent<GoldInitOrderResponse>()
    var registerOrderResult: LiveData<GoldInitOrderResponse> = _registerOrderResult

    private val _registerOrderError = SingleLiveEvent<String>()
    var registerOrderError: LiveData<String> = _registerOrderError

    /** The wallet chosen to pay from, and how: "WALLET" pays from it, "IPG" charges it through the bank gateway first. */
    var selectedPurchase: GoldWalletListItem? = null
    var selectedPurchaseType: String? = null
    var selectedDonate = false
    /**
     * Set by getOrder and read by registerOrder(zakat, purchaseType), so it stays 0 if no order
     * was fetched first.
     */
    var orderId = 0L

    /** Registers [orderId] with the chosen wallet's accounts; zakat and purchase type have no field in the request. */
    fun registerOrder(zakat: Boolean, purchaseType: String?) =
        registerOrder(GoldRegisterOrderRequest(orderId, ArrayList(selectedPurchase?.accounts.orEmpty())))

    /**
     * Only stores the choice and makes no request; it must run before registerOrder for the chosen
     * wallet's accounts to be sent.
     */
    fun getSelectedPurchase(item: GoldWalletListItem, purchaseType: String) {
        selectedPurchase = item
        selectedPurchaseType = purchaseType
    }

    fun getOrder(orderId: Long) {
        // Stored before the request, so it is kept even when the fetch fails.
        this.orderId = orderId
        // Progress is switched off again in both branches below, so the spinner cannot stay on
        // after either outcome.
        showProgress(true)
        viewModelScope.launch(Dispatchers.Default) {
            when (val result = microInvestmentRepository.getOrder(orderId)) {
                is ApiResponseWrapperExtra.Success -> {
                    showProgress(false)
                    _orderResult.postValue(result.value)
                }

                is ApiResponseWrapperExtra.Failure -> {
                    showProgress(false)
                    val errors = result.apiError
                    if (errors is ApiErrorExtra.ClientFailureExtra) {
                        // If internalError is not a BillResponse or has no message, an empty
                        // string is posted, so the observer still gets an error event with no
                        // text.
                        val billResponse = errors.internalError as? BillResponse
                        _orderError.postValue(billResponse?.message ?: "")
                    } else {
                        handleFailureExtra(result)
                    }
                }
            }
        }
    }

    fun getWalletList(providerId: Long) {
        // Read on the calling thread before the launch and defaults to 0 when the key is absent.
        val mobileId = prefs.getLong("mobileId", 0L)
        viewModelScope.launch(Dispatchers.Default) {
            when (val result = microInvestmentRepository.getWalletList(mobileId, providerId)) {
                is ApiResponseWrapperExtra.Success -> {
                    // The list arrives reordered, with the main wallet at the bottom.
                    _walletListResult.postValue(moveMainWalletToLast(result.value))
                }

                is ApiResponseWrapperExtra.Failure -> {
                    val errors = result.apiError
                    if (errors is ApiErrorExtra.ClientFailureExtra) {
                        val billResponse = errors.internalError as? BillResponse
                        _walletErrorResult.postValue(billResponse?.message ?: "")
                    } else {
                        handleFailureExtra(result)
                    }
                }
            }
        }
    }

    /**
     * Null or empty input gives an empty list, and a list with no main wallet comes back
     * unchanged. Otherwise only the first main wallet moves to the end and the rest keep their
     * order, for example [A(main), B, C] becomes [B, C, A].
     */
    private fun moveMainWalletToLast(fromList: List<GoldWalletListItem>?): List<GoldWalletListItem> {
        if (fromList.isNullOrEmpty()) {
            return emptyList()
        }
        val wallet = fromList.firstOrNull { listItem ->
            listItem.mainWallet
        }
        wallet?.let {
            val reordered = fromList.toMutableList()
            reordered.remove(it)
            reordered.add(it)
            return reordered
        }
        return fromList
    }

    fun registerOrder(request: GoldRegisterOrderRequest) {
        viewModelScope.launch(Dispatchers.Default) {
            when (val result = microInvestmentRepository.registerOrder(request)) {
                is ApiResponseWrapperExtra.Success -> {
                    _registerOrderResult.postValue(result.value)
                }

                is ApiResponseWrapperExtra.Failure -> {
                    val errors = result.apiError
                    if (errors is ApiErrorExtra.ClientFailureExtra) {
                        val billResponse = errors.internalError as? BillResponse
                        _registerOrderError.postValue(billResponse?.message ?: "")
                    } else {
                        handleFailureExtra(result)
                        // Unlike the other failure paths, a non-client failure here also posts an
                        // empty error, so the register observer hears of every failure.
                        _registerOrderError.postValue("")
                    }
                }
            }
        }
    }
}
