/*
 * Loads payment banners from BannerRepository on the IO dispatcher and exposes the first one
 * through a single-delivery live event. The fragment starts the request with getBanners and
 * observes bannerResult.
 */
package com.norvivel.tara.features.service.microFinance.gold.purchase.receipt

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import api.banner.BannerRepository
import app.observer.SingleLiveEvent
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.banner.BannerItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GoldReceiptPaymentDetailViewModel(
    private val bannerRepository: BannerRepository
) : BaseViewModel() {

    /**
     * SingleLiveEvent delivers each posted value once. Callers get only the read-only LiveData
     * view below.
     */
    private val _bannerResult = SingleLiveEvent<BannerItem>()
    var bannerResult: LiveData<BannerItem> = _bannerResult

    fun getBanners() {
        viewModelScope.launch(Dispatchers.IO) {
            // The banner key is fixed. A Failure result posts nothing, so observers receive no
            // value.
            when (val result = bannerRepository.getPaymentBanners("PAYMENT_SUCCESS")) {
                is ApiResponseWrapperExtra.Failure -> {
                }

                is ApiResponseWrapperExtra.Success -> {
                    // postValue is used because this runs off the main thread. firstOrNull posts
                    // null when the list is empty.
                    _bannerResult.postValue(result.value.bannerEntityList.firstOrNull())
                }
            }
        }
    }

}
