/*
 * Holds the search state for a brand's offline branches and offers two loading paths that share
 * selectedArea and rounded coordinates. offlineBranches returns a paging Flow, reusing the cached
 * one only under strict conditions. getAllBranches fetches pages of 50 on its own IO scope and
 * posts each successful response to allBranchesResult. After the first success, count caps how far
 * later pages go. The ViewModel also records in SharedPreferences whether the location permission
 * was asked.
 */
package com.norvivel.tara.features.merchants.list.ui.offline

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.paging.PagingData
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.location.AreaDto
import com.norvivel.tara.data.merchants.MerchantListItemDto
import com.norvivel.tara.data.merchants.MerchantType
import com.norvivel.tara.data.merchants.MerchantsSearchResponseDto
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import app.observer.SingleLiveEvent
import app.validation.normalizeNumber
import app.remote2.MerchantsRemoteService

class BrandDetailsViewModel(
    val prefs: SharedPreferences,
    private val merchantsRepository: MerchantsRemoteService
) : BaseViewModel() {
    @JvmField var lat: Float? = null
    @JvmField var lng: Float? = null
    private var lastQueryString: String? = null
    private var offlineBranchesFlow: Flow<PagingData<MerchantListItemDto>>? = null
    /**
     * This is the totalElements from the last successful getAllBranches response, and it is used
     * to stop paging past the end.
     */
    var count: Int = 0
    /**
     * By default city and district are null, so both requests send null for the area ids.
     */
    var selectedArea: AreaDto = AreaDto(
        null,
        null,
        MerchantType.ONLINE,
        ""
    )

    val job: Job = Job()
    /**
     * Launches run on Dispatchers.IO and are all children of job, so cancelling job in onCleared
     * cancels any request still running.
     */
    val scope: CoroutineScope = CoroutineScope(job + Dispatchers.IO)

    override fun onCleared() {
        job.cancel()
        super.onCleared()
    }

    fun offlineBranches(
        contract: Int,
        groupCode: String,
        forceRefresh: Boolean = true,
        lat: Float,
        lng: Float,
        queryString: String = ""
    ): Flow<PagingData<MerchantListItemDto>> {

        // The cache key is the query string alone, and forceRefresh defaults to true, so a call
        // reuses the flow only when it passes false, repeats the last query, and a flow already
        // exists.
        return if (queryString == lastQueryString && offlineBranchesFlow != null && !forceRefresh) {
            offlineBranchesFlow!!
        } else {
            lastQueryString = queryString
            // The flow is stored before it is returned, so a later call with the same query and
            // forceRefresh false gets this instance.
            offlineBranchesFlow = merchantsRepository.searchMerchantsNew(
                contract,
                groupCode,
                0,
                20,
                selectedArea.city?.id?.toInt(),
                selectedArea.district?.id?.toInt(),
                queryString,
                1,
                latLngRounded(lat.toDouble()),
                latLngRounded(lng.toDouble()),
                ""
            )
            offlineBranchesFlow!!
        }
    }

    private val _allBranchesResult = SingleLiveEvent<MerchantsSearchResponseDto>()
    var allBranchesResult: LiveData<MerchantsSearchResponseDto> = _allBranchesResult

    var isFirstTime = true

    fun getAllBranches(
        page: Int,
        contract: Int,
        groupCode: String,
        lat: Float?,
        lng: Float?,
        queryString: String = ""
    ) {
        // For example, with count 120, page 2 loads because 100 < 120, while page 3 returns
        // because 150 >= 120. Page 0 and any call before the first success always proceed.
        if (!isFirstTime && page > 0 && page * 50 >= count) return
        // Only the first page shows the progress indicator.
        if (page == 0) showProgress(true)
        scope.launch {
            val result = merchantsRepository.getAllOfflineBranches(
                contract,
                groupCode,
                page,
                50,
                selectedArea.city?.id?.toInt(),
                selectedArea.district?.id?.toInt(),
                queryString,
                1,
                latLngRounded(lat?.toDouble()),
                latLngRounded(lng?.toDouble()),
                ""
            )
            // Progress is hidden before the result is checked, so it goes away on both success and
            // failure.
            showProgress(false)

            when (result) {
                is ApiResponseWrapper.Success -> {
                    // Clearing the flag switches on the page limit check for later calls.
                    isFirstTime = false
                    count = result.value.totalElements
                    // postValue is used because this runs on an IO thread, not the main thread.
                    _allBranchesResult.postValue(result.value)
                }

                is ApiResponseWrapper.Failure -> {
                    handleFailure(result)
                }
            }
        }
    }

    /**
     * This reads false until setUserAskedPermissionBefore has stored true.
     */
    val isUserAskedPermissionBefore: Boolean
        get() = prefs.getBoolean("user_asked_location_permission_before", false)


    fun setUserAskedPermissionBefore() {
        prefs.edit().apply {
            putBoolean("user_asked_location_permission_before", true)
            // apply() commits the change to memory at once and writes it to disk in the
            // background.
            apply()
        }
    }

    /**
     * Null input gives null output, so a missing coordinate is sent as null.
     */
    private fun latLngRounded(value: Double?): Double? {
        if (value == null) return null

        // Round the coordinate to the 3rd decimal
        val decimalFormat = DecimalFormat("###.###", DecimalFormatSymbols(Locale.US))
        // With US symbols the separator is always a dot, and with no grouping in the pattern no
        // commas appear. Rounding is HALF_EVEN and trailing zeros are dropped, so 51.12351 becomes
        // "51.124" and 12.5 stays "12.5".
        val formattedValue = StringBuilder(decimalFormat.format(value))
            .toString().normalizeNumber()

        return formattedValue.toDouble()
    }

}
