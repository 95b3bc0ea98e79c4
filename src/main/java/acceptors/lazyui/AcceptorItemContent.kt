/*
 * Shows the acceptor screen's top section as one lazy list item. It reads the search box title,
 * the discount code count and the categories from the held UI state, and turns each click into an
 * AcceptorIntent passed to onAction. As a composable function object it can be handed straight to
 * a LazyItemScope item slot, and it does not use the scope argument.
 */
package acceptors.lazyui

import acceptor.ui.components.AcceptorTopSection
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.norvivel.tara.features.acceptors.AcceptorIntent
import com.norvivel.tara.features.acceptors.AcceptorUiState

internal class AcceptorItemContent(
    private val uiState: AcceptorUiState,
    private val onAction: (AcceptorIntent) -> Unit
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        AcceptorTopSection(
            searchBoxTitle = uiState.searchBoxTitle,
            discountCount = uiState.discountCodeCount,
            categories = uiState.categories,
            onDiscountCodeClick = { onAction(AcceptorIntent.DiscountCodeClicked) },
            onSearchClick = { onAction(AcceptorIntent.SearchClicked) },
            onFilterClick = { onAction(AcceptorIntent.FilterClicked) },
            onCategoryClick = { onAction(AcceptorIntent.CategoryClicked(it)) },
            onMoreCategoriesClick = { onAction(AcceptorIntent.MoreCategoriesClicked) },
        )
    }
}
