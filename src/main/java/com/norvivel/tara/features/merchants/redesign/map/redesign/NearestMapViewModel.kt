/*
 * Backs the nearest-merchants map: it loads tags and nearby merchants from AcceptorsApi on the IO
 * dispatcher and stores location-permission flags in SharedPreferences. Results are cached in
 * public fields and also posted through single-shot LiveData. Callers must set userLat/userLng and
 * fill tagFilters before calling getNearestMerchants, because the coroutine reads them only when
 * it runs. Failures go to handleFailureExtra from BaseViewModel and leave the cached lists
 * unchanged.
 */
package com.norvivel.tara.features.merchants.redesign.map.redesign

import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.api.merchant.AcceptorsApi
import app.observer.SingleLiveEvent
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.merchants.redesign.NearestMerchantItem
import com.norvivel.tara.data.merchants.redesign.TagItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.validation.InputValidator
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class NearestMapViewModel(
    private val prefs: SharedPreferences,
    private val acceptorsRepository: AcceptorsApi
) : BaseViewModel() {


    /**
     * This stays null until getAllTags succeeds, and resetFilter then has nothing to unselect.
     */
    var tagsLocal: List<TagItem>? = null
    private val _tagResult = SingleLiveEvent<List<TagItem>>()
    var tagResult: LiveData<List<TagItem>> = _tagResult
    /**
     * If the caller never sets userLat and userLng, the request sends coordinates 0.0, 0.0.
     */
    var userLat: Double = 0.0
    var userLng: Double = 0.0
    var merchantItems: List<NearestMerchantItem>? = null
    /**
     * These are tag ids sent comma-joined. An empty list becomes an empty string in the request.
     */
    val tagFilters: ArrayList<Int> = ArrayList()

    private val _nearBranchesResult = SingleLiveEvent<List<NearestMerchantItem>>()

    var nearBranchesResult: LiveData<List<NearestMerchantItem>> = _nearBranchesResult

    /**
     * Returns 0.0f when the key has never been stored.
     */
    fun getLocation(key: String): Float {
        return prefs.getFloat(key, 0.0f)
    }

    fun setStatusPermission(status: Boolean) {
        prefs.edit {
            putBoolean("statusPermission", status)
        }
    }

    fun getAllTags(): Job = viewModelScope.launch(Dispatchers.IO) {
        when (val apiResponse = acceptorsRepository.getAllTags()) {
            is ApiResponseWrapperExtra.Success -> {
                val data = apiResponse.value
                tagsLocal = data.tagObjectList
                // postValue is needed because this runs off the main thread, where setting a
                // LiveData value directly would throw.
                _tagResult.postValue(data.tagObjectList)
            }
            is ApiResponseWrapperExtra.Failure -> {
                handleFailureExtra(apiResponse)
            }
        }
    }

    fun getNearestMerchants(
        cameraLat: Double,
        cameraLon: Double,
        distance: Int,
        acceptorId: String? = null
    ) {
        viewModelScope.launch(Dispatchers.IO) {

            // All four coordinates are cut to at most three decimals, for example 51.507351
            // becomes 51.507.
            val latitude = latLngRounded(userLat)
            val longitude = latLngRounded(userLng)
            val cameraLatitude = latLngRounded(cameraLat)
            val cameraLongitude = latLngRounded(cameraLon)
            // For example, the ids [3, 7] become "3,7".
            val tagsItems = tagFilters.joinToString(",")

            when (val apiResponse = acceptorsRepository.getNearestMerchantList(
                latitude,
                longitude,
                cameraLatitude,
                cameraLongitude,
                distance,
                tagsItems,
                acceptorId
            )) {
                is ApiResponseWrapperExtra.Success -> {
                    val data = apiResponse.value
                    _nearBranchesResult.postValue(data.merchantNearestObjectList)
                    merchantItems = data.merchantNearestObjectList
                }
                is ApiResponseWrapperExtra.Failure -> {
                    handleFailureExtra(apiResponse)
                }
            }
        }
    }

    fun latLngRounded(value: Double): Double {
        val numberFormat = DecimalFormat("###.###", DecimalFormatSymbols(Locale.US))
        val latitude = StringBuilder(numberFormat.format(value)).toString()
        return InputValidator.normalizeNumber(latitude).toDouble()
    }

    fun setUserAskedPermissionBefore() {
        prefs.edit {
            putBoolean("user_asked_location_permission_before", true)
        }
    }

    /**
     * This is false until setUserAskedPermissionBefore writes the flag, and nothing here resets
     * it.
     */
    val isUserAskedPermissionBefore: Boolean
        get() = prefs.getBoolean("user_asked_location_permission_before", false)

    /**
     * Clears both the selected flags on the cached tags and the id list. It does not refetch
     * merchants.
     */
    fun resetFilter() {
        tagsLocal?.forEach { it.selected = false }
        tagFilters.clear()
    }
}
