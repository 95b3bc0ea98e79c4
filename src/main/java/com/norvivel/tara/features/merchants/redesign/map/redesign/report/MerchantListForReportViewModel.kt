/*
 * Builds the paged merchant-report stream from the API for an acceptor id and a name filter, using
 * the lat and lng last set on it. Each stream is cached in an IO scope that is cancelled when the
 * ViewModel is cleared.
 */
package com.norvivel.tara.features.merchants.redesign.map.redesign.report

import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.api.merchant.AcceptorsApi
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.data.merchants.redesign.MerchantItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow

class MerchantListForReportViewModel(
    private val acceptorsRepository: AcceptorsApi
) : BaseViewModel(){

    var lat: Double? = null
    var lng: Double? = null

    val job = SupervisorJob()
    val scope = CoroutineScope(job + Dispatchers.IO)

    /**
     * The lat and lng values are read at call time, so changing them later does not affect a
     * stream already returned.
     */
    fun geMerchants(acceptorId: Long, merchantName: String): Flow<PagingData<MerchantItem>> =
        acceptorsRepository.getMerchantListForReport(lat, lng, acceptorId, merchantName)
            .cachedIn(scope = scope)

    override fun onCleared() {
        job.cancel()
        super.onCleared()
    }
}
