/*
 * Loads the gold delivery request history on the IO dispatcher and exposes it as single events.
 * The list goes to requestResult and client error messages go to resultError. The mobile id is
 * read from preferences, defaulting to 0 when absent, and is sent together with the provider id.
 * Progress is shown before the call and hidden on both outcomes. Failures other than client
 * failures go to the base handleFailureExtra.
 */
package com.norvivel.tara.features.service.microFinance.gold.requests

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiErrorExtra
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.bill.BillResponse
import com.norvivel.tara.data.microInvestment.DeliveryRequestItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.observer.SingleLiveEvent
import app.valnovio.api.MicroInvestmentApi as MicroInvestmentRepository

class GoldRequestHistoryViewModel(
    private val prefs: SharedPreferences,
    private val microInvestmentRepository: MicroInvestmentRepository
) : BaseViewModel() {

    private val _requestResult = SingleLiveEvent <List<DeliveryRequestItem>>()
    var requestResult: LiveData<List<DeliveryRequestItem>> = _requestResult

    private val _resultError = SingleLiveEvent <String>()
    var resultError: LiveData<String> = _resultError

    fun getRequestsHistory(providerId: Long) {
        val mobileId = prefs.getLong("mobileId", 0L)
        viewModelScope.launch(Dispatchers.IO) {
            showProgress(true)
            when (val response = microInvestmentRepository.getRequestsHistory(mobileId, providerId)) {
                is ApiResponseWrapperExtra.Success -> {
                    showProgress(false)
                    // postValue is used instead of setValue because the coroutine runs on
                    // Dispatchers.IO.
                    _requestResult.postValue(response.value)
                }
                is ApiResponseWrapperExtra.Failure -> {
                    showProgress(false)
                    if (response.apiError is ApiErrorExtra.ClientFailureExtra) {
                        // The internal error is read as a BillResponse for its message. Any other
                        // type, or a null message, posts an empty string, which the fragment swaps
                        // for its generic text.
                        _resultError.postValue((response.apiError.internalError as? BillResponse)?.message ?: "")
                    } else {
                        handleFailureExtra(response)
                    }
                }
            }
        }
    }
}
