/*
 * Loads one gold order's details and a payment-success banner, running each network call in
 * viewModelScope on Dispatchers.IO and publishing the result through a SingleLiveEvent exposed as
 * read-only LiveData. getOrderDetails posts the response on success. On a client failure it posts
 * an error message. Every other failure goes to the base class's handleFailureExtra. getBanners
 * posts only the first banner, or null for an empty list, and ignores failures. The two calls
 * share no state, so they can run in either order.
 */
package com.norvivel.tara.features.service.microFinance.gold.orderDetails

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import api.banner.BannerRepository
import app.valnovio.api.MicroInvestmentApi
import app.observer.SingleLiveEvent
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiErrorExtra
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.banner.BannerItem
import com.norvivel.tara.data.bill.BillResponse
import com.norvivel.tara.data.microInvestment.OrderDetailsResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class GoldOrderDetailViewModel(
    private val microInvestmentRepository: MicroInvestmentApi,
    private val bannerRepository: BannerRepository,
) : BaseViewModel() {
    /**
     * postValue is used for every write because the values come from IO threads, where LiveData
     * setValue is not allowed.
     */
    private val _orderDetailResult = SingleLiveEvent<OrderDetailsResponse>()
    var orderDetailResult: LiveData<OrderDetailsResponse> = _orderDetailResult

    private val _detailsError = SingleLiveEvent<String?>()
    var detailsError: LiveData<String?> = _detailsError

    private val _bannerResult = SingleLiveEvent<BannerItem?>()
    var bannerResult: LiveData<BannerItem?> = _bannerResult

    fun getBanners() {
        viewModelScope.launch(Dispatchers.IO) {
            // firstOrNull makes an empty banner list post null instead of throwing.
            when (val response = bannerRepository.getPaymentBanners("PAYMENT_SUCCESS")) {
                is ApiResponseWrapperExtra.Success -> _bannerResult.postValue(response.value.bannerEntityList.firstOrNull())
                is ApiResponseWrapperExtra.Failure -> Unit
            }
        }
    }
    fun getOrderDetails(orderId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            when (val response = microInvestmentRepository.getOrderDetails(orderId)) {
                is ApiResponseWrapperExtra.Success -> {
                    _orderDetailResult.postValue(response.value)
                }

                is ApiResponseWrapperExtra.Failure -> {
                    when (val apiError = response.apiError) {
                        is ApiErrorExtra.ClientFailureExtra -> {
                            // The safe cast gives null when internalError is not a BillResponse,
                            // so the observer then gets an empty string rather than null.
                            val data = apiError.internalError as? BillResponse
                            _detailsError.postValue(data?.message ?: "")
                        }

                        else -> handleFailureExtra(response)
                    }
                }
            }
        }
    }
}
