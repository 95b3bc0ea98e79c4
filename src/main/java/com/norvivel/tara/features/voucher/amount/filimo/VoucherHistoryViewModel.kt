/*
 * Supplies the paged voucher history for a merchant by caching the repository's flow in a scope
 * owned by this view model. Collectors can then reuse loaded pages after re-collecting. The scope
 * runs on Dispatchers.IO under its own Job, which onCleared cancels.
 */
package com.norvivel.tara.features.voucher.amount.filimo

import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.data.voucher.VoucherHistoryItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import voucher.api.VoucherRepository

class VoucherHistoryViewModel(
    private val voucherRepository: VoucherRepository
) : BaseViewModel() {

    val job = Job()
    val scope: CoroutineScope = CoroutineScope(job + Dispatchers.IO)

    fun getVoucherHistory(merchantId: String): Flow<PagingData<VoucherHistoryItem>> {
        // Every call builds and caches a separate flow, so repeated calls do not share pages.
        return voucherRepository.getVoucherHistory(merchantId).cachedIn(scope)
    }

    override fun onCleared() {
        // Cancelling the job stops the cached paging flows and any work in scope.
        job.cancel()
        super.onCleared()
    }
}
