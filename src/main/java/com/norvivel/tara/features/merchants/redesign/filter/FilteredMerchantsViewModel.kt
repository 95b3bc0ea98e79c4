/*
 * Loads acceptors for a tag in two ways. One is a page-number call that posts a whole
 * AcceptorResponse to a single-event LiveData. The other is a paging flow cached in the view
 * model's own scope, and the fragment uses this variant. The scope runs on Dispatchers.Default and
 * is cancelled in onCleared, so launched requests and the cached flow stop with the view model.
 */
package com.norvivel.tara.features.merchants.redesign.filter

import app.api.merchant.AcceptorsApi
import androidx.lifecycle.LiveData
import androidx.paging.cachedIn
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.merchants.redesign.AcceptorResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.observer.SingleLiveEvent

class FilteredMerchantsViewModel(
    private val acceptorsRepository: AcceptorsApi
) : BaseViewModel() {
    /**
     * Total element count from the last successful page response; it is 0 until one arrives.
     */
    var count = 0
    private val _acceptorsResult = SingleLiveEvent<AcceptorResponse>()
    var acceptorsResult: LiveData<AcceptorResponse> = _acceptorsResult
    var acceptorsError: LiveData<Boolean> = SingleLiveEvent()
    /**
     * Parent job of scope; cancelling it in onCleared stops in-flight requests and the cachedIn
     * sharing.
     */
    val job = Job()
    val scope = CoroutineScope(job + Dispatchers.Default)

    override fun onCleared() {
        super.onCleared()
        job.cancel()
    }

    /**
     * Stays true until the first success, so a failed first request does not block the next call.
     */
    var isFirstTime = true

    fun getAllAcceptors(
        pageNumber: Int,
        tag: String
    ) {
        // Load on the first request, afterwards only while the requested page (50 items each) is within the total count
        if (isFirstTime || (pageNumber * 50) < count)
            // Example: after count becomes 120, page 2 gives 100 < 120 and loads, while page 3
            // gives 150 and is skipped.
            scope.launch {
                when (val result = acceptorsRepository.getAllAcceptors(pageNumber, tag)) {
                    is ApiResponseWrapperExtra.Success -> {
                        isFirstTime = false
                        count = result.value.totalElement
                        // postValue is used because this runs on a Default-dispatcher thread, not
                        // on the main thread.
                        _acceptorsResult.postValue(result.value)
                    }

                    is ApiResponseWrapperExtra.Failure -> {
                        handleFailureExtra(result)
                    }
                }
            }
    }

    /**
     * Each call builds a new flow; cachedIn lets collectors of that flow share the pages already
     * loaded in scope instead of starting a fresh load.
     */
    fun getAllAcceptors(tags: String) =
        acceptorsRepository.getFilteredAcceptors(tags).cachedIn(scope)

}
