/*
 * Passes paged voucher history to the fragment's adapter with an unchecked cast of the items to
 * VoucherHistoryItem, so callers must pass that item type.
 */
package app.voucher.history

import androidx.paging.PagingData
import com.norvivel.tara.data.voucher.VoucherHistoryItem
import com.norvivel.tara.features.voucher.amount.filimo.FilimoVoucherHistoryFragment

internal suspend fun <T : Any> submitPagingHistory(fragment: FilimoVoucherHistoryFragment, pagingData: PagingData<T>) {
    @Suppress("UNCHECKED_CAST")
    fragment.adapter.submitData(pagingData as PagingData<VoucherHistoryItem>)
}
