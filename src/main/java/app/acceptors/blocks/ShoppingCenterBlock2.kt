/*
 * Renders a section header followed by a horizontally scrolling row of shopping center cards, plus
 * a loading placeholder with the same layout. The real block draws nothing when the model has no
 * centers. Otherwise, it forwards the header's show-more tap and each card tap to caller
 * callbacks, adding the card's position to card taps. The skeleton uses the same 24 dp start
 * padding and 12 dp spacing as the loaded block.
 */
package app.acceptors.blocks

import acceptor.ui.components.ShoppingCenterCard
import acceptor.ui.components.ShoppingCenterCardSkeleton
import androidx.compose.foundation.lazy.itemsIndexed
import com.norvivel.tara.features.acceptors.ui.model.ShoppingCenterCardUiModel
import acceptor.ui.components.AcceptorSectionHeader
import acceptor.ui.components.AcceptorSectionHeaderSkeleton
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.norvivel.tara.features.acceptors.ui.model.ShoppingCenterUiModel

/**
 * The caller's modifier is extended with full width and 24 dp start padding, so padding passed in
 * adds to it rather than replacing it.
 */
@Composable
fun ShoppingCenterBlock(
    model: ShoppingCenterUiModel,
    onCenterClick: (ShoppingCenterCardUiModel, index: Int) -> Unit,
    onShowMoreClick: () -> Unit,
    modifier: Modifier,
) {
    // An empty list returns before any layout, so neither the header nor its show-more button
    // appears.
    if (model.centers.isEmpty()) return

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        AcceptorSectionHeader(
            title = model.title,
            showMoreButton = model.showMore,
            moreText = model.moreButtonTitle,
            onShowMoreClick = onShowMoreClick,
        )

        LazyRow(
            modifier = Modifier.fillMaxWidth().padding(top = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // The index passed on is the card's position in model.centers, so the third card
            // reports 2. The value the card hands back is forwarded unchanged.
            itemsIndexed(model.centers) { index, center -> ShoppingCenterCard(center, { onCenterClick(it, index) }) }
        }
    }
}

@Composable
fun ShoppingCenterBlockSkeleton(
    modifier: Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        AcceptorSectionHeaderSkeleton()

        // Placeholder row is static while loading, so scrolling is disabled
        LazyRow(
            modifier = Modifier.fillMaxWidth().padding(top = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            userScrollEnabled = false,
        ) {
            // Always two placeholder cards, regardless of how many centers later load.
            items(2) {
                ShoppingCenterCardSkeleton()
            }
        }
    }
}
