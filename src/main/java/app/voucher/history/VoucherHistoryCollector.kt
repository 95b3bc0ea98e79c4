/*
 * Streams paged history for the voucher selected in the shared view model into the fragment's
 * adapter, and collectLatest cancels an unfinished submit when newer data arrives.
 */
package app.voucher.history

import com.norvivel.tara.features.voucher.amount.filimo.FilimoVoucherHistoryFragment
import kotlinx.coroutines.flow.collectLatest

internal suspend fun collectVoucherHistory(fragment: FilimoVoucherHistoryFragment) {
    // Throws NullPointerException before collecting when no voucher is selected or its id is null.
    val selectedVoucherId = fragment.sharedViewModel.selectedVoucher?.id!!
    fragment.viewModel.getVoucherHistory(selectedVoucherId).collectLatest { pagedData ->
        submitPagingHistory(fragment, pagedData)
    }
}
