/*
 * Loads one purchase's invoice details in the background and publishes them once to observers,
 * with a summary row added after the invoice items. getPurchaseDetails shows progress, calls the
 * repository on the IO dispatcher, hides progress, then either posts the response with the row
 * appended or passes the failure to the base class handler. The summary row reads feeFinal at the
 * moment a successful response is handled, so feeFinal must be set before then.
 */
package com.norvivel.tara.features.purchaseDetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.purchaseDetails.PurchaseDetails
import com.norvivel.tara.data.purchaseDetails.PurchaseDetailsResponseDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.observer.SingleLiveEvent
import app.purchase.api.ProfileRepository

class PurchaseDetailsViewModel(private val purchaseDetailsRepository: ProfileRepository) :
    BaseViewModel() {

    private val _purchaseDetailsResult = SingleLiveEvent<PurchaseDetailsResponseDto>()
    var purchaseDetailsResult: LiveData<PurchaseDetailsResponseDto> =
        _purchaseDetailsResult

    /**
     * Starts at 0, so the summary row shows a fee of 0 unless a caller assigns it first.
     */
    var feeFinal = 0L
    fun getPurchaseDetails(purchaseId: String, invoiceId: Int) {
        showProgress(true)
        viewModelScope.launch(Dispatchers.IO) {
            val response =
                purchaseDetailsRepository.getPurchaseDetails(purchaseId, invoiceId)
            // Progress is hidden before the outcome is examined, so it is hidden for both success
            // and failure.
            showProgress(false)
            when (response) {
                is ApiResponseWrapper.Success -> {
                    // The list is copied into a mutable list so a row can be appended. For
                    // example, 3 invoice items become 4, with the summary last. A null
                    // invoiceItems stays null and gets no summary row.
                    val list = response.value.invoiceItems?.toMutableList()
                    list?.let {
                        it.add(it.size, extraPurchaseDetails())
                    }
                    response.value.invoiceItems = list
                    // postValue is used because this runs on an IO thread.
                    _purchaseDetailsResult.postValue(response.value)
                }

                is ApiResponseWrapper.Failure -> {
                    handleFailure(response)
                }
            }
        }
    }

    // Summary row appended after the invoice items, carrying the final fee
    private fun extraPurchaseDetails() = PurchaseDetails(
        "مبلغ نهایی \nبا احتساب مالیات، تخفیف و ...",
        "",
        0,
        feeFinal,
        0.0,
        "",
        "",
        ""
    )
}
