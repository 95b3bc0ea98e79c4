package app.voucher.history

import androidx.paging.PagingData
import com.norvivel.tara.features.voucher.amount.filimo.FilimoVoucherHistoryFragment

internal suspend fun <T : Any> submitPagingHistory(fragment: FilimoVoucherHistoryFragment, pagingData: PagingData<T>) {
    // Suspends while this data is shown; a newer submit replaces it.
    fragment.adapter.submitData(pagingData)
}
