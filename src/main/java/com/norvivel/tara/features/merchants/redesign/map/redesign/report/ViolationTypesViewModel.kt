/*
 * Fetches the list of violation types and submits violation reports through AcceptorsApi. Each
 * call runs in a coroutine on the IO dispatcher, tied to the view model's scope. Both methods
 * follow the same pattern: turn progress on, await the wrapped response, turn progress off on
 * either branch, then post the payload to its own event or pass the failure to handleFailureExtra.
 * Observers see only the read-only LiveData views, and nothing is emitted until the matching
 * method has been called.
 */
package com.norvivel.tara.features.merchants.redesign.map.redesign.report

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.api.merchant.AcceptorsApi
import app.observer.SingleLiveEvent
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.merchants.redesign.ReportRequest
import com.norvivel.tara.data.merchants.redesign.ReportResponse
import com.norvivel.tara.data.merchants.redesign.ViolationTypeItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ViolationTypesViewModel(private val acceptorsRepository: AcceptorsApi) : BaseViewModel() {

    private val _violationTypesResult = SingleLiveEvent<List<ViolationTypeItem>>()
    var violationTypesResult: LiveData<List<ViolationTypeItem>> = _violationTypesResult

    private val _reportResult = SingleLiveEvent<ReportResponse>()
    var reportResult: LiveData<ReportResponse> = _reportResult

    fun getViolationTypes() {
        viewModelScope.launch(Dispatchers.IO) {
            showProgress(true)
            when (val response = acceptorsRepository.getViolationType()) {
                is ApiResponseWrapperExtra.Success -> {
                    showProgress(false)
                    // postValue is used rather than setValue because this coroutine runs on
                    // Dispatchers.IO, off the main thread. Only the violations field of the
                    // response is posted.
                    _violationTypesResult.postValue(response.value.violations)
                }

                is ApiResponseWrapperExtra.Failure -> {
                    showProgress(false)
                    handleFailureExtra(response)
                }
            }
        }
    }

    fun reportViolation(request: ReportRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            showProgress(true)
            when (val response = acceptorsRepository.reportViolation(request)) {
                is ApiResponseWrapperExtra.Success -> {
                    showProgress(false)
                    // The whole response object is posted, so the observer decides what counts as
                    // success.
                    _reportResult.postValue(response.value)
                }

                is ApiResponseWrapperExtra.Failure -> {
                    showProgress(false)
                    handleFailureExtra(response)
                }
            }
        }
    }
}
