/*
 * Loads merchants near the position in userLat and userLng and publishes up to twelve of them for
 * observers. getNearestMerchants shows progress, rounds the coordinates, then calls AcceptorsApi
 * on Dispatchers.IO. Success posts the trimmed list and failure goes to handleFailureExtra, and
 * each path hides progress first. Set the coordinates before calling, or the defaults are sent.
 */
package com.norvivel.tara.features.merchants.redesign.acceptor

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.merchants.redesign.NearestMerchantItem
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.observer.SingleLiveEvent
import app.api.merchant.AcceptorsApi
import app.validation.InputValidator
class NearYouMerchantListViewModel(
    private val acceptorsRepository: AcceptorsApi
) : BaseViewModel() {

    private val _nearestMerchantResult = SingleLiveEvent<List<NearestMerchantItem>>()
    var nearestMerchantResult: LiveData<List<NearestMerchantItem>> = _nearestMerchantResult

    var userLat: Double = 35.6892
    var userLng: Double = 51.3890
    private val defaultDistance: Int = 2

    fun getNearestMerchants() {
        showProgress(true)
        viewModelScope.launch(Dispatchers.IO) {
            // Rounding keeps at most three decimals and uses a Locale.US dot separator, so 35.6892
            // becomes 35.689 before it is read back as a Double.
            val lat1 = latLngRounded(userLat)
            val lng1 = latLngRounded(userLng)
            val lat2 = latLngRounded(userLat)
            val lng2 = latLngRounded(userLng)

            when (val result = acceptorsRepository.getNearestMerchantList(
                lat1, lng1, lat2, lng2, defaultDistance, null, null
            )) {
                is ApiResponseWrapperExtra.Success -> {
                    val allMerchants = result.value.merchantNearestObjectList
                    showProgress(false)
                    // postValue is used because this runs off the main thread. From 20 merchants,
                    // takeLast keeps the last 12, and a shorter or empty list passes through
                    // whole.
                    _nearestMerchantResult.postValue(
                        allMerchants.takeLast(12)
                    )
                }

                is ApiResponseWrapperExtra.Failure -> {
                    showProgress(false)
                    handleFailureExtra(result)
                }
            }
        }
    }

    // Rounds a coordinate to at most three decimal places.
    private fun latLngRounded(latLng: Double) = DecimalFormat(
        "###.###",
        DecimalFormatSymbols(Locale.US)
    ).run { StringBuilder(this.format(latLng)) }
        .run { InputValidator.normalizeNumber(this.toString()) }.toDouble()

}
