/*
 * Sends a wrong-location report through AcceptorsApi on a background coroutine and reports the
 * outcome on two LiveData streams: reportResult receives true on success, and errorResult receives
 * the Failure wrapper. Observers should be attached to both before reportViolation is called. Each
 * call starts its own coroutine in viewModelScope, which is cancelled when the ViewModel is
 * cleared.
 */
package com.norvivel.tara.features.merchants.redesign.map.redesign.report

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.api.merchant.AcceptorsApi
import app.observer.SingleLiveEvent
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.merchants.redesign.ReportRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WrongLocationReportViewModel constructor(
    private val acceptorsRepository: AcceptorsApi
) : BaseViewModel() {

    /**
     * Only true is ever posted here, because failures go to the error stream, so observers never
     * receive false.
     */
    private val _reportResult = SingleLiveEvent<Boolean>()
    var reportResult: LiveData<Boolean> = _reportResult

    private val _errorResult = SingleLiveEvent<ApiResponseWrapperExtra.Failure>()
    var errorResult: LiveData<ApiResponseWrapperExtra.Failure> = _errorResult


    fun reportViolation(request: ReportRequest) {
        // Dispatchers.IO keeps the network call off the main thread, which is why both results are
        // delivered with postValue rather than setValue.
        viewModelScope.launch(Dispatchers.IO) {
            val resource = acceptorsRepository.reportViolation(request)
            when (resource) {
                is ApiResponseWrapperExtra.Success -> _reportResult.postValue(true)
                is ApiResponseWrapperExtra.Failure -> _errorResult.postValue(resource)
            }
        }
    }
}
