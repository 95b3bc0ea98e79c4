/*
 * Sends a wallet charge request for the web IPG channel and reports the outcome through two
 * one-shot LiveData streams, one for success and one for failure. ipgCharge builds the request and
 * calls the API on the IO dispatcher, then posts the response to the stream that matches its type.
 * Observers read ipgChargeResult for the purchase response and errorIpgChargeResult for the
 * failure wrapper.
 */
package com.norvivel.tara.features.service.microFinance.gold.purchase

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.ipg.IpgPurchaseResponseDto
import com.norvivel.tara.data.microInvestment.CashInRequest
import app.valnovio.api.MicroInvestmentKycApi
import app.observer.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GoldIpgViewModel(
    private val microInvestmentRepository: MicroInvestmentKycApi
) : BaseViewModel() {
    /**
     * Being a SingleLiveEvent, this delivers each posted value as a one-shot event; it is exposed
     * read-only through ipgChargeResult.
     */
    private val mutableIpgChargeResult = SingleLiveEvent<IpgPurchaseResponseDto>()
    var ipgChargeResult: LiveData<IpgPurchaseResponseDto> =
        mutableIpgChargeResult
    private val mutableErrorIpgChargeResult = SingleLiveEvent<ApiResponseWrapper.Failure>()
    var errorIpgChargeResult: LiveData<ApiResponseWrapper.Failure> =
        mutableErrorIpgChargeResult

    fun ipgCharge(deepLinkMedia: String, amount: Long, accountNumber: String) {
        // Runs in viewModelScope, so the call is cancelled when the ViewModel is cleared. Because
        // this block is off the main thread, results must be posted with postValue rather than
        // set.
        viewModelScope.launch(Dispatchers.IO) {
            // The channel type is always "WEB_IPG".
            // The amount is passed through unchecked.
            val request = CashInRequest(
                deepLinkMedia = deepLinkMedia,
                type = "WEB_IPG",
                amount = amount,
                accountNumber = accountNumber
            )
            val result = microInvestmentRepository.chargeWallet(request)
            // A Failure is posted whole so observers can inspect it, while a Success is unwrapped
            // and only its value is posted.
            when (result) {
                is ApiResponseWrapper.Failure -> mutableErrorIpgChargeResult.postValue(result)
                is ApiResponseWrapper.Success -> mutableIpgChargeResult.postValue(result.value)
            }
        }
    }
}
