/*
 * Fetches the payment-success banner in viewModelScope on Dispatchers.IO and posts the first
 * banner of the list to bannerResult, or null if the list is empty. A failed request posts
 * nothing, so observers get no update.
 */
package com.norvivel.tara.features.service.microFinance.gold.orderDetails

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import api.banner.BannerRepository
import app.observer.SingleLiveEvent
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.banner.BannerItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class GoldOrderPaymentDetailViewModel(private val bannerRepository: BannerRepository) :
    BaseViewModel() {

    private val _bannerResult = SingleLiveEvent<BannerItem?>()
    var bannerResult: LiveData<BannerItem?> = _bannerResult


    fun getBanners() {
        // Writes use postValue because this coroutine runs off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            when (val response =
                (bannerRepository.getPaymentBanners("PAYMENT_SUCCESS"))) {
                is ApiResponseWrapperExtra.Success -> _bannerResult.postValue(response.value.bannerEntityList.firstOrNull())
                is ApiResponseWrapperExtra.Failure -> Unit
            }
        }
    }
}
