/*
 * Fetches paged acceptor lists from AcceptorsApi on an IO coroutine scope and posts each
 * successful response to acceptorsResult. Both fetch methods share the firstTime and count state.
 * A call goes through while firstTime is set or while pageNumber*50 is below the last reported
 * total. Failures go to handleFailureExtra and leave that state unchanged.
 */
package com.norvivel.tara.features.merchants.redesign.filter

import androidx.lifecycle.LiveData
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.merchants.redesign.AcceptorResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.observer.SingleLiveEvent
import app.api.merchant.AcceptorsApi

class FilteredAcceptorsViewModel(private val acceptorsRepository: AcceptorsApi) : BaseViewModel() {
    /**
     * Results are posted with postValue because they arrive on the IO dispatcher.
     */
    private val _acceptorsResult = SingleLiveEvent<AcceptorResponse?>()
    var acceptorsResult: LiveData<AcceptorResponse?> = _acceptorsResult
    val job: Job = Job()
    /**
     * Every launch runs under job, so cancelling job in onCleared also cancels any request still
     * in flight.
     */
    val scope = CoroutineScope(job + Dispatchers.IO)
    var firstTime = true

    /**
     * Holds totalElement from the last success and stays zero until then, which is why firstTime
     * must let the first call through.
     */
    var count = 0

    override fun onCleared() {
        super.onCleared()
        job.cancel()
    }

    fun filteredAcceptors(pageNumber: Int, groupCode: String, type: String) {
        // Example: with count 120, page 2 gives 100 < 120 and loads. Page 3 gives 150, so it is
        // skipped with no request and no progress indicator.
        if (firstTime || pageNumber*50 < count) {
            showProgress(true)
            scope.launch {
                val productsResponse: ApiResponseWrapperExtra<AcceptorResponse> =
                    acceptorsRepository.filteringAcceptors(
                        groupCode,
                        type.ifEmpty { "all" },
                        pageNumber
                    )
                // Progress is hidden before the result is checked, so both success and failure end
                // it.
                showProgress(false)
                when (productsResponse) {
                    is ApiResponseWrapperExtra.Failure -> {
                        handleFailureExtra(productsResponse)
                    }

                    is ApiResponseWrapperExtra.Success -> {
                        firstTime = false
                        count = productsResponse.value.totalElement
                        _acceptorsResult.postValue(productsResponse.value)
                    }
                }
            }
        }
    }

    /**
     * Uses the same check and result handling as filteredAcceptors, but also passes cityId to the
     * API; an empty type is again sent as "all".
     */
    fun filteringByCityIdAcceptors(pageNumber: Int, groupCode: String, type: String, cityId: String) {
        if (firstTime || pageNumber*50 < count) {
            showProgress(true)
            scope.launch {
                val productsResponse: ApiResponseWrapperExtra<AcceptorResponse> =
                    acceptorsRepository.filteringByCityIdAcceptors(
                        groupCode,
                        cityId,
                        type.ifEmpty { "all" },
                        pageNumber
                    )
                showProgress(false)
                when (productsResponse) {
                    is ApiResponseWrapperExtra.Failure -> {
                        handleFailureExtra(productsResponse)
                    }

                    is ApiResponseWrapperExtra.Success -> {
                        firstTime = false
                        count = productsResponse.value.totalElement
                        _acceptorsResult.postValue(productsResponse.value)
                    }
                }
            }
        }
    }
}
