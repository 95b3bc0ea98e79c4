/*
 * Exposes the user's recent gold orders for a provider as paged data, cached in a scope of its own
 * that runs on Dispatchers.Default. The scope's SupervisorJob is cancelled in onCleared, which
 * ends the caching once the view model is gone.
 */
package com.norvivel.tara.features.service.microFinance.gold.purchase

import android.content.SharedPreferences
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.valnovio.api.MicroInvestmentApi
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.data.microInvestment.RecentOrderItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow

class ShowAllRecentActivitiesViewModel(
    val prefs: SharedPreferences,
    private val microInvestmentRepository: MicroInvestmentApi
) : BaseViewModel() {

    val job: Job = SupervisorJob()
    val scope: CoroutineScope = CoroutineScope(job + Dispatchers.Default)

    fun getUserRecentOrders(providerId: Long): Flow<PagingData<RecentOrderItem>> {
        // Defaults to 0 when no mobileId is stored.
        val mobileId = prefs.getLong("mobileId", 0L)
        return microInvestmentRepository.getUserPagingRecentOrders(
            providerId,
            mobileId
        ).cachedIn(scope)
    }

    override fun onCleared() {
        job.cancel()
        super.onCleared()
    }
}
