/*
 * Holds state for the online merchants screen: it loads banners and pages of online acceptors from
 * two remote services on the IO dispatcher, and posts each result through a SingleLiveEvent that
 * the view observes. Paging is gated by firstTime and count, and only a successful acceptor
 * response updates them, so calls for pages past the end do nothing. Merchant ids can also be
 * deleted in the background.
 */
package com.norvivel.tara.features.merchants.online

import android.content.SharedPreferences
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.api.merchant.AcceptorsApi
import app.observer.SingleLiveEvent
import app.remote2.MerchantsRemoteService
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.location.AreaDto
import com.norvivel.tara.data.merchants.MerchantType
import com.norvivel.tara.data.merchants.redesign.AcceptorItem
import com.norvivel.tara.data.tag.BannerResponseDtoV2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OnlineMerchantsViewModel(
    val prefs: SharedPreferences,
    private val merchantsRepository: MerchantsRemoteService,
    private val acceptorsRepository: AcceptorsApi
) : BaseViewModel() {
    /**
     * Total element count from the last successful acceptor response; it stays zero until one
     * arrives.
     */
    var count: Int = 0
    var bannersLocal: List<BannerResponseDtoV2>? = null
    var selectedArea = AreaDto(null, null, MerchantType.ONLINE, "")

    val job = Job()
    val scope = CoroutineScope(job + Dispatchers.IO)
    private val _onlineBrandResult =
        SingleLiveEvent<List<AcceptorItem>>()
    var onlineBrandResult: LiveData<List<AcceptorItem>> = _onlineBrandResult
    var firstTime: Boolean = true

    private val _bannerResult = SingleLiveEvent<List<BannerResponseDtoV2>>()
    var bannerResult: LiveData<List<BannerResponseDtoV2>> = _bannerResult

    /**
     * On failure nothing is posted, and bannersLocal keeps its previous value.
     */
    fun fetchBanners(group: String = "banner", key: String = "image") {
        viewModelScope.launch(Dispatchers.IO) {
            val bannersResponse = merchantsRepository.allBannersV2(group, key)
            when (bannersResponse) {
                is ApiResponseWrapper.Success -> {
                    bannersLocal = bannersResponse.value
                    // Uses postValue, not setValue, because this runs on an IO thread.
                    _bannerResult.postValue(bannersResponse.value)
                }

                is ApiResponseWrapper.Failure -> {
                }
            }
        }
    }

    /**
     * With count 120, page 2 gives 100, which is below 120, so it loads; page 3 gives 150, which
     * is not, so the call returns without showing progress or sending a request.
     */
    fun getAllOnlineAcceptors(page: Int) {
        // Pages hold 50 items; stop once every element has been loaded
        if (firstTime || (page * 50) < count) {
            // Runs before the launch; both result branches turn the progress indicator off again.
            showProgress(true)
            viewModelScope.launch(Dispatchers.IO) {
                val res = acceptorsRepository.getAllOnlineAcceptors(page)
                when (res) {
                    is ApiResponseWrapperExtra.Success -> {
                        // A failed first request leaves firstTime true, so the next call retries
                        // even though count is still zero.
                        firstTime = false
                        count = res.value.totalElement
                        _onlineBrandResult.postValue(
                            res.value.acceptorObjectList
                        )
                        showProgress(false)
                    }

                    is ApiResponseWrapperExtra.Failure -> {
                        // firstTime and count stay unchanged, so the same page can be requested
                        // again.
                        handleFailureExtra(res)
                        showProgress(false)
                        Log.d("MainActivityViewModel", "merchantsBadge: $res")
                    }
                }
            }
        }
    }

    override fun onCleared() {
        // Only scope is cancelled here; the lifecycle library cancels coroutines in viewModelScope
        // itself when the ViewModel is cleared.
        scope.coroutineContext.cancelChildren()
        super.onCleared()
    }

    /**
     * Returns the Job so a caller can wait for or cancel the deletion.
     */
    fun removeMerchantsIds(merchantsIds: LongArray): Job =
        viewModelScope.launch(Dispatchers.IO) {
            merchantsRepository.deleteMerchantsIdDto(merchantsIds.toList())
        }
}
