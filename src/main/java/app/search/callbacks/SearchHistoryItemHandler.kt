package app.search.callbacks

import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.Alignment
import android.content.Context
import app.ui.util.ViewUtils2
import com.norvivel.tara.data.merchants.redesign.search.HistorySearchDto
import com.norvivel.tara.features.merchants.redesign.search.redesign.SearchAcceptorFragment

/**
 * kind fixes the types of target, value and extra. Only kind 0 expects the search fragment as
 * target.
 */
class SearchHistoryItemHandler(
    val target: Any?,
    val kind: Int
) : Function2<Any?, Any?, Any?> {

    override fun invoke(value: Any?, extra: Any?): Any? {
        return when (kind) {
            0 -> {
                (target as SearchAcceptorFragment).let { frag ->
                    val idx = value as Int
                    val item = extra as HistorySearchDto
                    // The keyboard is hidden first. The query is then shown in the search view and
                    // stored in lastQuery, so the search runs on the same text the user sees.
                    ViewUtils2.hideKeyboard(frag)
                    frag.binding?.searchViewAcceptors?.setQuery(item.query)
                    frag.lastQuery = item.query
                    frag.viewModel.searchSubmitted = true
                    frag.viewModel.suggestionSelected = true
                    // The result flag is set before the search starts, not after it returns.
                    frag.isResultShown = true
                    frag.initSearch(frag.lastQuery)
                    Unit
                }
            }
            1 -> {
                // Kinds 1 to 3 only cast their arguments and forward them to Compose functions.
                // Horizontal wrap-content: the content's offset inside its width for the alignment.
                val size = value as androidx.compose.ui.unit.IntSize
                androidx.compose.ui.unit.IntOffset((target as Alignment.Horizontal).align(0, size.width, extra as androidx.compose.ui.unit.LayoutDirection), 0)
            }
            2 -> {
                // Compose's text selection menu: its builder is internal to the library, which
                // fills the menu itself.
                extra as Context
                value as TextContextMenuBuilderScope
            }
            else -> {
                // A Saver's save: the value goes through the save function in the saver scope.
                (target as Function2<SaverScope, Any?, Any?>).invoke(value as SaverScope, extra)
            }
        }
    }
}
