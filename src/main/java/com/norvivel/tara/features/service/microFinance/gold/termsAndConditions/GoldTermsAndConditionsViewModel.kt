/*
 * Sends the user's acceptance of a gold term to the micro-investment API and reports the outcome
 * as one-shot events. A success posts true to approveResult, a client failure posts the server
 * message to errorResult, and other failures go to handleFailureExtra from BaseViewModel.
 */
package com.norvivel.tara.features.service.microFinance.gold.termsAndConditions

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.valnovio.api.MicroInvestmentApi
import app.observer.SingleLiveEvent
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiErrorExtra
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.bill.BillResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GoldTermsAndConditionsViewModel(private val microInvestmentRepository: MicroInvestmentApi) :
    BaseViewModel() {
    private val _approveResult = SingleLiveEvent<Boolean>()
    var approveResult: LiveData<Boolean> = _approveResult

    private val _errorResult = SingleLiveEvent<String>()
    var errorResult: LiveData<String> = _errorResult

    fun approveTermAndConditions(
        userId: Long, termId: Long
    ) {

        viewModelScope.launch(Dispatchers.IO) {
            when (val result = microInvestmentRepository.approveTermAndConditions(userId, termId)) {
                is ApiResponseWrapperExtra.Failure -> {
                    // A client failure whose body isn't a BillResponse, or has no message, posts
                    // an empty string, so observers still get an event.
                    when (val er = result.apiError) {
                        is ApiErrorExtra.ClientFailureExtra -> _errorResult.postValue((er.internalError as? BillResponse)?.message.orEmpty())
                        else -> handleFailureExtra(result)
                    }
                }

                is ApiResponseWrapperExtra.Success -> _approveResult.postValue(true)
            }
        }
    }
}
