/*
 * Holds the pieces of a violation report, filled in one at a time by the screens that share it,
 * and turns them into a ReportRequest on demand.
 */
package com.norvivel.tara.features.merchants.redesign.map.redesign.report

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.norvivel.tara.data.merchants.redesign.MerchantItem
import com.norvivel.tara.data.merchants.redesign.ReportRequest

/**
 * Shared ViewModel to hold report data across fragments
 */
class ViolationReportSharedViewModel : ViewModel() {

    var acceptorId: Long? = null
    var merchantId: Long? = null
    var violationCode: String? = null
    var description: String? = null
    val acceptorItem = MutableLiveData<MerchantItem>()

    /**
     * An unset id becomes 0L and an unset code an empty string; description is passed through as
     * is, so it can be null.
     */
    fun getReportRequest(): ReportRequest {
        return ReportRequest(
            acceptorId = acceptorId ?: 0L,
            merchantId = merchantId ?: 0L,
            violationCode = violationCode ?: "",
            description = description
        )
    }
}
