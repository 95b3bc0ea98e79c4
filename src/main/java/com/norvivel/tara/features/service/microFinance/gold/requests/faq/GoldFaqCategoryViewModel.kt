/*
 * Loads the FAQ from MicroInvestmentApi on the IO dispatcher and reports the outcome through two
 * SingleLiveEvent streams. A success posts the response body, and a client failure posts a
 * message. Any other failure is passed to the base class's handleFailureExtra.
 */
package com.norvivel.tara.features.service.microFinance.gold.requests.faq

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.observer.SingleLiveEvent
import app.valnovio.api.MicroInvestmentApi
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiErrorExtra
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.bill.BillResponse
import com.norvivel.tara.data.microInvestment.FaqResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GoldFaqCategoryViewModel(
    private val microInvestmentRepository: MicroInvestmentApi
) : BaseViewModel() {
    /**
     * Only this class writes to the event; observers see it as read-only LiveData through
     * faqResult.
     */
    private val _faqResult = SingleLiveEvent<FaqResponse>()
    var faqResult: LiveData<FaqResponse> = _faqResult

    private val _errorResult = SingleLiveEvent<String>()
    var errorResult: LiveData<String> = _errorResult

    fun getFaq() {
        viewModelScope.launch(Dispatchers.IO) {
            when (val res = microInvestmentRepository.getFaqQuestions()) {
                is ApiResponseWrapperExtra.Success -> {
                    // postValue is used instead of setValue because this runs on an IO thread, not
                    // the main thread.
                    _faqResult.postValue(res.value)
                }

                is ApiResponseWrapperExtra.Failure -> {
                    when (res.apiError) {
                        is ApiErrorExtra.ClientFailureExtra -> {
                            // The internal error is cast with as?, so a payload that is not a
                            // BillResponse gives null, and the posted message falls back to an
                            // empty string.
                            val response = ((res.apiError as ApiErrorExtra.ClientFailureExtra).internalError as? BillResponse)
                            _errorResult.postValue(response?.message ?: "")
                        }

                        else -> {
                            handleFailureExtra(res)
                        }
                    }
                }
            }
        }
    }
}
