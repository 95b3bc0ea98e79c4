/*
 * Loads the delivery assets for one provider on a background coroutine and exposes the outcome as
 * two observable streams, one for the asset list and one for client error messages. Other failures
 * are passed to the base class's handleFailureExtra.
 */
package com.norvivel.tara.features.service.microFinance.gold.requests.delivery

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.valnovio.api.MicroInvestmentApi
import app.observer.SingleLiveEvent
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiErrorExtra
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.bill.BillResponse
import com.norvivel.tara.data.microInvestment.DeliveryAssetItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GoldDeliveryAssetListViewModel(
    val prefs: SharedPreferences,
    private val microInvestmentRepository: MicroInvestmentApi
) : BaseViewModel() {
    /**
     * Only the private mutable events are written, and the public LiveData fields give observers a
     * read-only view.
     */
    private val _assetListResult: SingleLiveEvent<List<DeliveryAssetItem>?> =
        SingleLiveEvent()
    var assetListResult: LiveData<List<DeliveryAssetItem>?> = _assetListResult

    private val _errorResult: SingleLiveEvent<String?> = SingleLiveEvent()
    var errorResult: LiveData<String?> = _errorResult

    fun getGoldAssets(providerId: Long) {
        showProgress(true)
        // Falls back to 0 when no mobileId has been stored.
        val mobileId = prefs.getLong("mobileId", 0)
        // The request runs on the IO dispatcher, so results are delivered with postValue, which
        // can be called off the main thread, rather than setValue.
        viewModelScope.launch(Dispatchers.IO) {
            val result =
                microInvestmentRepository.getDeliveryAssets(mobileId, providerId)
            // Both branches turn progress off before anything is posted or handed on.
            when (result) {
                is ApiResponseWrapperExtra.Success -> {
                    showProgress(false)
                    _assetListResult.postValue(result.value)
                }

                is ApiResponseWrapperExtra.Failure -> {
                    showProgress(false)
                    if (result.apiError is ApiErrorExtra.ClientFailureExtra) {
                        // Only a BillResponse inside a client failure supplies a message. Any
                        // other internal error, or a null message, posts an empty string, which
                        // the screen treats as blank and does not show.
                        val ex: BillResponse? =
                            (result.apiError as ApiErrorExtra.ClientFailureExtra).internalError as? BillResponse
                        _errorResult.postValue(ex?.message ?: "")
                    } else {
                        handleFailureExtra(result)
                    }
                }
            }
        }
    }
}
