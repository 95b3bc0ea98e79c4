/*
 * Sends a violation report on a background coroutine and exposes the server's response as a
 * one-shot event. Progress is shown for the length of the call and hidden on both outcomes; a
 * failure goes to the base class handler and emits no event.
 */
package com.norvivel.tara.features.merchants.redesign.map.redesign.report

import app.api.merchant.AcceptorsApi
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.merchants.redesign.ReportRequest
import com.norvivel.tara.data.merchants.redesign.ReportResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.observer.SingleLiveEvent

class ViolationReasonViewModel(
    private val acceptorsRepository: AcceptorsApi
) : BaseViewModel() {
    /**
     * A single-delivery event, so a response is handled once and not replayed when a new view
     * re-observes.
     */
    private val _reportResult = SingleLiveEvent<ReportResponse>()
    var reportResult: LiveData<ReportResponse> = _reportResult
    fun reportViolation(request: ReportRequest) {
        viewModelScope.launch(Dispatchers.Default) {
            showProgress(true)
            when (val result = acceptorsRepository.reportViolation(request)) {
                is ApiResponseWrapperExtra.Success -> {
                    showProgress(false)
                    // postValue rather than setting value, because this coroutine runs on
                    // Dispatchers.Default, off the main thread.
                    _reportResult.postValue(result.value)
                }

                is ApiResponseWrapperExtra.Failure -> {
                    showProgress(false)
                    handleFailureExtra(result)
                }
            }
        }
    }
}
