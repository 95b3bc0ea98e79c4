/*
 * Fetches a provider's gold request terms from MicroInvestmentApi on the IO dispatcher, keyed by
 * the mobileId stored in SharedPreferences. A success is posted to termsResult. A client failure
 * posts its message to errorResult, and any other failure goes to the base class's
 * handleFailureExtra. The progress indicator is turned off in both branches before anything is
 * published.
 */
package com.norvivel.tara.features.service.microFinance.gold.requests.terms

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiErrorExtra
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.bill.BillResponse
import com.norvivel.tara.data.microInvestment.TermAndConditionsResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.observer.SingleLiveEvent
import app.valnovio.api.MicroInvestmentApi

class GoldRequestTermsViewModel(
    private val prefs: SharedPreferences,
    private val microInvestmentRepository: MicroInvestmentApi
) : BaseViewModel() {

    private val _termsResult = SingleLiveEvent<TermAndConditionsResponse>()
    /**
     * Callers see only the LiveData type, so they cannot post into the backing event.
     */
    var termsResult: LiveData<TermAndConditionsResponse> = _termsResult

    private val _errorResult = SingleLiveEvent<String>()
    var errorResult: LiveData<String> = _errorResult

    fun getTerms(providerId: Long) {
        showProgress(true)
        viewModelScope.launch(Dispatchers.IO) {
            // getLong returns 0 when "mobileId" was never stored, so the request is still sent
            // with that id.
            when (val result = microInvestmentRepository.getGoldRequestTerms(
                prefs.getLong("mobileId", 0),
                providerId
            )
            ) {
                is ApiResponseWrapperExtra.Success -> {
                    showProgress(false)
                    // postValue is needed because this runs on an IO thread, where setValue would
                    // throw.
                    _termsResult.postValue(result.value)
                }

                is ApiResponseWrapperExtra.Failure -> {
                    showProgress(false)
                    when (val apiError = result.apiError) {
                        is ApiErrorExtra.ClientFailureExtra -> {
                            // The cast yields null when internalError is not a BillResponse, so
                            // observers then receive an empty string instead of a message.
                            val responseData = apiError.internalError as? BillResponse
                            _errorResult.postValue(responseData?.message ?: "")
                        }

                        else -> {
                            // Other failures are handled by BaseViewModel, not through
                            // errorResult.
                            handleFailureExtra(result)
                        }
                    }
                }
            }
        }
    }
}
