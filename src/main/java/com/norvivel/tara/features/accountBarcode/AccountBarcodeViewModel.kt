/*
 * Backs the account barcode sheet: it holds a TotpAuthHelper whose codes the screen observes,
 * config LiveData fetched once at construction, and the state that picks which sheet screen shows.
 * Checking a discount first asks NetworkHandler for connectivity, then calls DiscountService,
 * raising a progress flag around the call before publishing a card model or switching screens.
 * Disabling reuses the reserve id from that card and clears the card on success. Failures go to
 * handleFailure from BaseViewModel. Dismissing the sheet resets the screen, card and both flags to
 * their start values, stops the TOTP timer and cancels the last discount request.
 */
package com.norvivel.tara.features.accountBarcode

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.appUtilities.util.NetworkHandler
import com.norvivel.tara.appUtilities.util.ui.components.discountItemCard.DiscountItemCardData
import com.norvivel.tara.data.config.TimeDto
import app.config.db.ConfigRepository
import app.discount.api.DiscountService
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AccountBarcodeViewModel(
    configRepository: ConfigRepository,
    prefs: SharedPreferences,
    private val discountCodesRepository: DiscountService,
    private val networkHandler: NetworkHandler,
) : BaseViewModel() {

    /**
     * Holds only the most recently launched discount request, so dismissing cancels that one
     * request.
     */
    private var discountJob: Job? = null

    var totpAuthHelper = TotpAuthHelper(totpTimeLimitInMilliSeconds = 30 * 1000L)

    /**
     * Read once at construction; a missing key yields an empty string.
     */
    val activeChannel = prefs.getString("activeChannel", "")

    var timeConfigInfo: LiveData<List<TimeDto?>?> = configRepository.fetchTimesInfo()

    var paramsConfigInfo = configRepository.fetchParamsInfo()

    private val _currentSheetScreen = MutableLiveData(DiscountSheetScreen.BARCODE)
    val currentSheetScreen: LiveData<DiscountSheetScreen> = _currentSheetScreen

    private val _discountInfo = MutableLiveData<DiscountItemCardData?>(null)
    val discountInfo: LiveData<DiscountItemCardData?> = _discountInfo

    private val _isFetchingDiscountInfoInProgress = MutableLiveData(false)
    val isFetchingDiscountInfoInProgress: LiveData<Boolean> = _isFetchingDiscountInfoInProgress

    private val _isDisableDiscountInProgress = MutableLiveData(false)
    val isDisableDiscountInProgress: LiveData<Boolean> = _isDisableDiscountInProgress

    // The setter takes seconds and replaces the helper with one using the new time step
    var totpTimeLimitInMilliSeconds: Long = 30 * 1000L
        set(totpTimeLimitInSeconds) {
            // For example, assigning 60 stores 60000; the new helper has no running timer until
            // generateBarcode is called again.
            field = totpTimeLimitInSeconds * 1000
            // Cancels the old helper's timer so it stops publishing codes.
            totpAuthHelper.clear()
            totpAuthHelper = TotpAuthHelper(field)
        }

    fun generateBarcode(secretKey: String) {
        totpAuthHelper.generateBarcode(secretKey)
    }

    fun onCheckDiscountCodeClickedAction(accountNumber: String) {
        if (networkHandler.isConnected) {
            discountJob = viewModelScope.launch {
                _isFetchingDiscountInfoInProgress.value = true
                val result = discountCodesRepository.fetchEnabledDiscountForWallet(accountNumber)
                _isFetchingDiscountInfoInProgress.value = false
                // A successful response with a null body changes nothing.
                when (result) {
                    is ApiResponseWrapper.Success -> result.value?.let { d ->
                        if (d.discountId == null || d.title.isNullOrEmpty() || d.reserveInfo?.reserveId == null) _currentSheetScreen.value = DiscountSheetScreen.NOT_DISCOUNT_ACTIVATED
                        else _discountInfo.value = DiscountItemCardData(
                            d.discountId, d.title, d.chips.orEmpty(),
                            d.destinationTitlesInclude?.mapNotNull { item -> item.title.takeUnless { it.isNullOrBlank() } }
                                ?.takeIf { it.isNotEmpty() } ?: listOf("همه فروشگاه ها"),
                            d.reserveInfo?.run { expirationDate - requestTime } ?: 0, d.reserveInfo!!.reserveId!!
                        )
                    }
                    is ApiResponseWrapper.Failure -> handleFailure(result)
                }
            }
        }
        else {
            _currentSheetScreen.value = DiscountSheetScreen.NO_INTERNET
        }
    }

    fun onDisableActivatedDiscountCode() {
        discountJob = viewModelScope.launch {
            _isDisableDiscountInProgress.value = true
            // Requires a card from a prior successful check; with no card this throws inside the
            // coroutine.
            val result = discountCodesRepository.disableReservedDiscount(discountInfo.value!!.reserveId)
            _isDisableDiscountInProgress.value = false
            when (result) {
                is ApiResponseWrapper.Success -> {
                    // Clearing the card on success lets the UI drop the shown discount.
                    _discountInfo.value = null
                }
                is ApiResponseWrapper.Failure -> handleFailure(result)
            }
        }
    }

    fun onPrevButtonClickedAction(): Boolean {
        // Returning false signals that nothing changed because the sheet is already on the barcode
        // screen.
        if (currentSheetScreen.value == DiscountSheetScreen.BARCODE)
            return false
        _currentSheetScreen.value = DiscountSheetScreen.BARCODE
        return true
    }

    fun onSheetDismissAction() {
        totpAuthHelper.clear()
        _currentSheetScreen.value = DiscountSheetScreen.BARCODE
        _discountInfo.value = null
        _isFetchingDiscountInfoInProgress.value = false
        _isDisableDiscountInProgress.value = false
        discountJob?.cancel()
        discountJob = null
        super.onCleared()
    }

}
