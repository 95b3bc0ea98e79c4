/*
 * Fetches the banner for the payment-success placement and hands the first one to the receipt
 * screen as a one-shot event. getBanners runs the request on the IO dispatcher and posts the
 * result; failures are dropped, so observers then get nothing.
 */
package com.norvivel.tara.features.service.microFinance.gold.sell.receipt

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import api.banner.BannerRepository
import app.observer.SingleLiveEvent
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.banner.BannerItem
import com.norvivel.tara.data.banner.BannerResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GoldSellReceiptViewModel(
    private val bannerRepository: BannerRepository
) : BaseViewModel() {

    private val _bannerResult = SingleLiveEvent<BannerItem>()
    var bannerResult: LiveData<BannerItem> = _bannerResult

    fun getBanners() {
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = bannerRepository.getPaymentBanners("PAYMENT_SUCCESS")) {
                is ApiResponseWrapperExtra.Success -> {
                    // postValue is needed because this runs off the main thread; firstOrNull posts
                    // null when the list is empty, so observers must accept a missing banner.
                    _bannerResult.postValue((result.value as BannerResponse).bannerEntityList.firstOrNull())
                }

                is ApiResponseWrapperExtra.Failure -> {}
            }
        }
    }
}
