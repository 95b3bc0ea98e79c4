/*
 * Renders a section header above a horizontally scrolling row of nearest-merchant cards, or
 * nothing when the model has no merchants. The header takes its title, the visibility of its more
 * button and that button's label from the model, and it forwards the button click to
 * onShowMoreClick. Each card gets a click handler built from its position and onMerchantClick.
 */
package app.acceptors.blocks

import acceptor.ui.components.AcceptorSectionHeader
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import acceptor.ui.components.NearestMerchantCard
import com.norvivel.tara.features.acceptors.ui.model.NearestMerchantCardUiModel
import com.norvivel.tara.features.acceptors.ui.model.NearestMerchantUiModel

@Composable
fun NearestMerchantListBlock(
    model: NearestMerchantUiModel,
    onMerchantClick: (NearestMerchantCardUiModel, Int) -> Unit,
    onShowMoreClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Returning before the Column means an empty list hides the header as well.
    if (model.merchants.isEmpty()) return

    // Only the start side is padded, so the row runs on to the parent's end edge.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AcceptorSectionHeader(
            title = model.title,
            showMoreButton = model.showMore,
            moreText = model.moreButtonTitle,
            onShowMoreClick = onShowMoreClick
        )

        // With the Column's 24dp start padding, the first card sits 40dp from the start edge
        // before scrolling, and cards are 12dp apart.
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp),
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // The index is the card's position in model.merchants, for example 0 for the first
            // card.
            itemsIndexed(model.merchants) { index, merchant ->
                NearestMerchantCard(
                    item = merchant,
                    onClick = NearestMerchantCardClick(index, onMerchantClick)
                )
            }
        }
    }
}
