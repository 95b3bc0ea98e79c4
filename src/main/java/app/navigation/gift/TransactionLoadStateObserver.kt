/*
 * Scrolls the transaction list to the top each time the adapter's refresh load state changes.
 * Changes to other load states are filtered out.
 */
package app.navigation.gift

import com.norvivel.tara.features.transactionHistory.ui.TransactionsHistoryFragment
import kotlinx.coroutines.flow.distinctUntilChangedBy

class TransactionLoadStateObserver(
    private val fragment: TransactionsHistoryFragment
) {
    suspend fun observe() {
        fragment.adapter.loadStateFlow
            .distinctUntilChangedBy { it.refresh }
            .collect {
                fragment.binding?.transactionList?.scrollToPosition(0)
            }
    }
}
