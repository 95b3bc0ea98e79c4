/*
 * Routes a two-argument callback to one of three actions by kind. Kind 0 deletes a search-history
 * entry through the fragment's view model. Kind 1 stores a chosen account and its index on the
 * top-up fragment and enables its pay button. Any other kind consumes a Compose pointer change.
 * The target is cast to the fragment that the kind expects, so a mismatched target and kind throws
 * ClassCastException on invoke.
 */
package app.search.callbacks

import com.norvivel.tara.data.merchants.redesign.search.HistorySearchDto
import com.norvivel.tara.features.merchants.redesign.search.redesign.SearchAcceptorFragment
import com.norvivel.tara.data.profile.AccountDto
import com.norvivel.tara.features.simCardCharge.TopUpFinalStepFragment

/**
 * Two-argument callbacks, selected by [kind].
 */
class FragmentActionHandler(
    val target: Any?,
    val kind: Int
) : Function2<Any?, Any?, Any?> {

    override fun invoke(value: Any?, extra: Any?): Any? {
        return when (kind) {
            0 -> {
                (target as SearchAcceptorFragment).let { frag ->
                    val idx = value as Int
                    val item = extra as HistorySearchDto
                    // Deletion goes by the entry's query string, not by its position in the list.
                    frag.viewModel.deleteHistorySearch(item.query)
                    Unit
                }
            }
            1 -> {
                (target as TopUpFinalStepFragment).let { frag ->
                    val acc = value as AccountDto
                    val idx = extra as Int
                    // The binding can be null once the view is gone; then only the button update
                    // is skipped, and the account and position are still stored.
                    frag.binding?.btnPay?.isEnabled = true
                    frag.account = acc
                    frag.pos = idx
                }
            }
            else -> {
                // Compose's text drag: its observer is internal to the library, which drives the
                // drag itself; the change is consumed here.
                extra as androidx.compose.ui.geometry.Offset
                (value as androidx.compose.ui.input.pointer.PointerInputChange).consume()
            }
        }
    }
}
