/*
 * Fetches the sellable gold assets for one provider and exposes the outcome through two LiveData
 * streams. getGoldAssets reads the stored mobile id, then calls the investment API on the IO
 * dispatcher. A successful list is posted to assetListResult. Client failures post the server's
 * message to errorResult, and every other failure goes to the base class's handleFailureExtra.
 * Progress is switched on before the call and off in both branches.
 */
package com.norvivel.tara.features.service.microFinance.gold.sell

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiErrorExtra
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.bill.BillResponse
import com.norvivel.tara.data.microInvestment.GoldAssetItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.observer.SingleLiveEvent
import app.valnovio.api.MicroInvestmentApi

class GoldAssetListViewModel(
    val prefs: SharedPreferences,
    private val microInvestmentRepository: MicroInvestmentApi
) : BaseViewModel() {

    private val _assetListResult = SingleLiveEvent<List<GoldAssetItem>>()
    /**
     * Exposed as read-only LiveData, so only this class can post to it.
     */
    var assetListResult: LiveData<List<GoldAssetItem>> = _assetListResult

    private val _errorResult = SingleLiveEvent<String>()
    var errorResult: LiveData<String> = _errorResult

    fun getGoldAssets(providerId: Long) {
        showProgress(true)
        // If the key is missing, 0 is sent as the mobile id.
        val mobileId = prefs.getLong("mobileId", 0)
        // The result arrives off the main thread, which is why the branches use postValue rather
        // than setValue.
        viewModelScope.launch(Dispatchers.IO) {
            when (val result = microInvestmentRepository.getAssetList(
                mobileId,
                providerId
            )) {
                is ApiResponseWrapperExtra.Failure -> {
                    showProgress(false)
                    val apiError = result.apiError
                    if (apiError is ApiErrorExtra.ClientFailureExtra) {
                        // A safe cast. If the body is not a BillResponse, or its message is null,
                        // an empty string is posted and still triggers the fragment's error
                        // handling.
                        val errorBody = apiError.internalError as? BillResponse
                        _errorResult.postValue(errorBody?.message.orEmpty())
                    } else {
                        handleFailureExtra(result)
                    }
                }

                is ApiResponseWrapperExtra.Success -> {
                    showProgress(false)
                    _assetListResult.postValue(result.value)
                }
            }
        }
    }
}
