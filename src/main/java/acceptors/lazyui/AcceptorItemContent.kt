package acceptors.lazyui

import acceptor.ui.components.AcceptorTopSection
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.norvivel.tara.features.acceptors.AcceptorUiState

/**
 * Implements the item-content lambda type so it can be passed straight to a lazy list item.
 */
private class AcceptorItemContent(
    private val uiState: AcceptorUiState,
    private val onAction: (AcceptorUiAction) -> Unit
) : @Composable LazyItemScope.() -> Unit {
    /**
     * The LazyItemScope receiver is unused; the section does not size itself against the item.
     */
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Each callback only maps a UI event to a fixed action; the long-press one also carries
        // the item's type.
        AcceptorTopSection(
            title = uiState.searchBoxTitle,
            discountCodeCount = uiState.discountCodeCount,
            tagList = uiState.categories,
            onRefreshSearchBoxText = { onAction(AcceptorUiAction.RefreshSearchBoxText) },
            onClickTag = { onAction(AcceptorUiAction.ClickTag) },
            onFirstItemVisible = { onAction(AcceptorUiAction.FirstItemVisible) },
            onDiscountItemLongPress = { type -> onAction(AcceptorUiAction.ItemLongPress(type)) },
            onDiscountCodeButtonClick = { onAction(AcceptorUiAction.DiscountCodeButtonClick) },
            null
        )
    }
}
