/*
 * Loads the items of one gold purchase by id and publishes them for the receipt screen.
 * getPurchaseDetail turns progress on, calls the API on the IO dispatcher and turns progress off
 * in both outcomes. It then either posts the items or passes the failure to the base class's
 * handler.
 */
package com.norvivel.tara.features.service.microFinance.gold.purchase.receipt

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope

import app.valnovio.api.MicroInvestmentApi
import app.observer.SingleLiveEvent

import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.microInvestment.PurchaseDetailItem
import com.norvivel.tara.data.microInvestment.PurchaseDetailResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GoldReceiptPurchaseDetailViewModel(private val microInvestmentRepository: MicroInvestmentApi) :
    BaseViewModel() {

    private val _purchaseDetailResult: SingleLiveEvent<List<PurchaseDetailItem>> =
        SingleLiveEvent()
    var purchaseDetailResult: LiveData<List<PurchaseDetailItem>> = _purchaseDetailResult

    fun getPurchaseDetail(purchaseId: Long) {
        showProgress(true)
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = microInvestmentRepository.getPurchaseDetail(purchaseId)) {
                is ApiResponseWrapperExtra.Success -> {
                    showProgress(false)
                    val response = result.value as PurchaseDetailResponse
                    val purchaseDetails = response.purchaseDetails
                    // Each item takes the order's purchase date, because the view holder formats
                    // the date from the item itself. With three items, all three carry the same
                    // order date.
                    purchaseDetails.forEach {
                        it.purchaseDate = response.orderDetail.purchaseDate
                    }
                    // postValue is used because this code runs on an IO thread, where setValue is
                    // not allowed.
                    _purchaseDetailResult.postValue(purchaseDetails)
                }

                is ApiResponseWrapperExtra.Failure -> {
                    showProgress(false)
                    handleFailureExtra(result)
                }
            }
        }
    }
}
