/*
 * Loads all gold providers through MicroInvestmentApi on a background coroutine. The result comes
 * out as two LiveData streams, one for the provider list and one for client error text. Progress
 * is switched on before the call and off in both result branches.
 */
package com.norvivel.tara.features.service.microFinance.gold

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiErrorExtra
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.bill.BillResponse
import com.norvivel.tara.data.microInvestment.MicroFinanceProviderItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.observer.SingleLiveEvent
import app.valnovio.api.MicroInvestmentApi

class GoldProviderListViewModel(
    private val microInvestmentRepository: MicroInvestmentApi
) : BaseViewModel() {

    private val _providersResult = SingleLiveEvent<List<MicroFinanceProviderItem>>()
    var providersResult: LiveData<List<MicroFinanceProviderItem>> = _providersResult

    private val _providerError = SingleLiveEvent<String>()
    var providerError: LiveData<String> = _providerError

    fun getAllProviders() {
        showProgress(true)
        // Runs on Dispatchers.IO, which is why results are sent with postValue and not setValue.
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = microInvestmentRepository.getAllProviders()) {
                is ApiResponseWrapperExtra.Success -> {
                    showProgress(false)
                    _providersResult.postValue(result.value)
                }

                is ApiResponseWrapperExtra.Failure -> {
                    showProgress(false)
                    val apiError = result.apiError
                    // Only client failures become a message here, read from internalError when it
                    // is a BillResponse. Every other failure is handed to handleFailureExtra.
                    if (apiError is ApiErrorExtra.ClientFailureExtra) {
                        val resp = apiError.internalError as? BillResponse
                        _providerError.postValue(resp?.message ?: "")
                    } else {
                        handleFailureExtra(result)
                    }
                }
            }
        }
    }
}
