/*
 * Loads a banner for the successful payment screen and exposes it to observers. getBanners runs
 * the repository call on the IO dispatcher in viewModelScope, then posts the first banner of a
 * successful response to _bannerResult. Observers read it through bannerResult.
 */
package com.norvivel.tara.features.transactionDetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import api.banner.BannerRepository
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.banner.BannerItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.observer.SingleLiveEvent

class TransactionDetailsViewModel(
    private val bannerRepository: BannerRepository
) : BaseViewModel() {

    private val _bannerResult = SingleLiveEvent<BannerItem>()
    var bannerResult: LiveData<BannerItem> = _bannerResult

    fun getBanners() {
        viewModelScope.launch(Dispatchers.IO) {
            // Fixed category string passed to the repository, so this always asks for
            // success-screen banners whatever the receipt's status.
            val response = bannerRepository.getPaymentBanners("PAYMENT_SUCCESS")
            when (response) {
                is ApiResponseWrapperExtra.Success -> {
                    // postValue is used because this runs on an IO thread, not the main thread. An
                    // empty banner list posts null, so observers must handle a null BannerItem.
                    _bannerResult.postValue(
                        response.value.bannerEntityList.firstOrNull()
                    )
                }

                is ApiResponseWrapperExtra.Failure -> {

                }
            }
        }
    }
}
