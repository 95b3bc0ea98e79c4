/*
 * Loads the offline merchants screen's data through two suspend loaders that the screen calls.
 * Results are posted with postValue, so the loaders may run off the main thread. A banner failure
 * hides the banner area, and a page failure goes to handleFailureExtra. Paging state (forceReload,
 * totalCount) lives here and is updated only when a page succeeds.
 */
package offlinemerchants

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.merchant.AcceptorsApi
import app.observer.SingleLiveEvent
import app.remote2.MerchantsRemoteService
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.merchants.redesign.AcceptorItem
import com.norvivel.tara.data.tag.BannerResponseDtoV2

/** The offline merchants screen: the banner groups and the offline acceptors, 50 a page. */
class OfflineMerchantsViewModel(
    val prefs: SharedPreferences,
    private val merchantsRepository: MerchantsRemoteService,
    private val acceptorsRepository: AcceptorsApi
) : BaseViewModel() {
    /**
     * Last successful banner list; a failed load leaves it unchanged.
     */
    var cachedBanners: List<BannerResponseDtoV2>? = null
    /** True until a page has loaded (and again for a new view), so the first page loads whatever totalCount says. */
    var forceReload = true
    /**
     * Set from the server's totalElement on each successful page; it stays 0 until one succeeds.
     */
    var totalCount = 0

    /**
     * Mutable sources stay private; the screen only sees the read-only LiveData below.
     */
    private val _banners = SingleLiveEvent<List<BannerResponseDtoV2>?>()
    val banners: LiveData<List<BannerResponseDtoV2>?> = _banners
    private val _bannerVisibility = MutableLiveData<Boolean>()
    val bannerVisibility: LiveData<Boolean> = _bannerVisibility
    private val _acceptors = SingleLiveEvent<List<AcceptorItem>>()
    val acceptors: LiveData<List<AcceptorItem>> = _acceptors

    suspend fun loadBanners(group: String, key: String) {
        when (val res = merchantsRepository.allBannersV2(group, key)) {
            is ApiResponseWrapper.Success -> {
                cachedBanners = res.value
                _banners.postValue(res.value)
            }
            is ApiResponseWrapper.Failure -> _bannerVisibility.postValue(false)
        }
    }

    /**
     * The index goes to the API unchanged; no page arithmetic happens here.
     */
    suspend fun loadPage(index: Int) {
        when (val res = acceptorsRepository.getAllOfflineAcceptors(index)) {
            is ApiResponseWrapperExtra.Success -> {
                forceReload = false
                totalCount = res.value.totalElement
                _acceptors.postValue(res.value.acceptorObjectList)
            }
            is ApiResponseWrapperExtra.Failure -> handleFailureExtra(res)
        }
        // Runs after both success and failure, so the loading indicator is cleared either way.
        // loadBanners never changes loading.
        setLoading(false)
    }
}
