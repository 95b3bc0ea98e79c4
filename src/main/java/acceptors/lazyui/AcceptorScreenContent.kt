/*
 * Fills a box with a full-size lazy column. The column scrolls with the caller's list state and
 * leaves bottom padding of AcceptorScreenSpacing. Its items come from a ViewActionHandler built
 * with kind 3, the same UI state and the same action callback, so item events reach the screen's
 * onAction.
 */
package acceptors.lazyui

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.search.callbacks.ViewActionHandler
import com.norvivel.tara.features.acceptors.AcceptorIntent
import com.norvivel.tara.features.acceptors.AcceptorUiState

internal class AcceptorScreenContent(
    private val listState: LazyListState,
    private val uiState: AcceptorUiState,
    private val onAction: (AcceptorIntent) -> Unit
) : @Composable (BoxScope) -> Unit {
    @Composable
    override fun invoke(scope: BoxScope) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
            contentPadding = PaddingValues(bottom = AcceptorScreenSpacing),
            content = ViewActionHandler(3, uiState, onAction) as LazyListScope.() -> Unit
        )
    }
}
