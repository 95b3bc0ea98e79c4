/*
 * Loads one merchant's details from the remote service on an IO coroutine and publishes them
 * through merchantDetailsResult, which exposes the private event as LiveData. Progress is shown
 * when the request starts and hidden as soon as the call returns, before success or failure is
 * handled. Failures go to the base class's handleFailure.
 */
package com.norvivel.tara.features.merchants.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.merchants.MerchantDetailsDto
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import app.observer.SingleLiveEvent
import app.remote2.MerchantsRemoteService

class MerchantDetailsViewModel(private val merchantsRepository: MerchantsRemoteService) :
    BaseViewModel() {

    private val mutableMerchantDetailsResult: SingleLiveEvent<MerchantDetailsDto> = SingleLiveEvent()

    var merchantDetailsResult: LiveData<MerchantDetailsDto> = mutableMerchantDetailsResult

    fun getMerchantDetails(merchantId: String) {
        showProgress(true)
        viewModelScope.launch(Dispatchers.IO) {
            val result = merchantsRepository.getDetails(merchantId)
            showProgress(false)
            when (result) {
                is ApiResponseWrapper.Success -> {
                    // postValue is used because this runs on the IO dispatcher, off the main
                    // thread.
                    mutableMerchantDetailsResult.postValue(result.value)
                }

                is ApiResponseWrapper.Failure -> handleFailure(result)
            }
        }
    }
}
