/*
 * Fetches one page of merchants for an acceptor from the acceptors API on the IO dispatcher and
 * publishes the outcome through merchantsResult. geMerchants decides whether to request by
 * checking isFirstTime and count, and the first successful response fills both in. A success
 * carries the items together with the page number and the server's total, while a failure is
 * turned into either a network result or an error result. lat and lng are read when the request
 * runs, so set them before calling.
 */
package com.norvivel.tara.features.merchants.redesign.map

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.api.merchant.AcceptorsApi
import app.observer.SingleLiveEvent
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiErrorExtra
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.merchants.redesign.MerchantItem
import com.norvivel.tara.data.merchants.redesign.MerchantListResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MerchantListViewModel(
    private val acceptorsRepository: AcceptorsApi
) : BaseViewModel() {

    /**
     * Posted to from the IO coroutine with postValue and exposed read-only through
     * merchantsResult.
     */
    private val _merchantsResult = SingleLiveEvent<ResultWrapper<MerchantsPage>>()
    var merchantsResult: LiveData<ResultWrapper<MerchantsPage>> = _merchantsResult
    /** The merchant last tapped in the list. */
    var selectedAcceptorId: MerchantItem? = null
    /**
     * Passed unchanged as the first two request arguments and may be null.
     */
    var lat: Double? = null
    var lng: Double? = null
    @Volatile
    var count = 0
    /**
     * Cleared only after a success, so a failed first load still passes the gate on the next call.
     */
    @Volatile
    var isFirstTime = true
    /**
     * Example: with count 120, pageNumber 2 gives 100 < 120 and loads. pageNumber 3 gives 150, so
     * nothing is requested and nothing is posted.
     */
    fun geMerchants(pageNumber: Int, acceptorId: Long) {
        // Load on the first call, then only while the loaded pages (50 items each) are below the total
        if (isFirstTime || pageNumber * 50 < count) {
            showProgress(true)
            viewModelScope.launch(context = Dispatchers.IO) {
                val res = acceptorsRepository.getMerchantListByAcceptor(
                    lat,
                    lng,
                    pageNumber,
                    acceptorId,
                    null
                )
                showProgress(false)
                when (res) {
                    is ApiResponseWrapperExtra.Success<MerchantListResponse> -> {
                        isFirstTime = false
                        // count is stored before posting, so any caller reacting to this page
                        // already sees the new total.
                        count = res.value.totalElement
                        _merchantsResult.postValue(ResultWrapper.Success(MerchantsPage(PagedMerchants(
                            res.value.merchantNearestObjectList, PageInfo(pageNumber, res.value.totalElement)))))
                    }
                    is ApiResponseWrapperExtra.Failure -> {
                        showProgress(false)
                        Log.d("MainActivityViewModel", "merchantsBadge: $res")
                        // NetworkFailureExtra maps to NetworkError, client failures map to
                        // VALIDATION_ERROR with no message, and any other error is reported by its
                        // class's simple name and message.
                        _merchantsResult.postValue(when (val error = res.apiError) {
                            ApiErrorExtra.NetworkFailureExtra -> ResultWrapper.NetworkError
                            is ApiErrorExtra.ClientFailureExtra -> ResultWrapper.Error(VALIDATION_ERROR, null)
                            else -> ResultWrapper.Error(error.javaClass.simpleName, error.message)
                        })
                    }
                }
            }
        }
    }
}
