/*
 * Draws a merchant slider (a section header over a horizontally scrolling row of merchant cards)
 * and a placeholder version of the same layout. The block takes its title, show-more flag and
 * merchants from the slider model. A header tap goes to onShowMoreClick, and a card tap reports
 * the card's model with its index. The skeleton draws a header placeholder and six static card
 * placeholders.
 */
package app.acceptors.blocks

import com.norvivel.tara.features.acceptors.ui.components.MerchantCard
import com.norvivel.tara.features.acceptors.ui.components.MerchantCardSkeleton
import com.norvivel.tara.features.acceptors.ui.model.MerchantCardUiModel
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
import acceptor.ui.components.AcceptorSectionHeader
import acceptor.ui.components.AcceptorSectionHeaderSkeleton
import com.norvivel.tara.features.acceptors.ui.model.MerchantSliderUiModel

@Composable
fun MerchantSliderBlock(
    model: MerchantSliderUiModel,
    onMerchantClick: (model: MerchantCardUiModel, position: Int) -> Unit,
    onShowMoreClick: () -> Unit,
    modifier: Modifier
) {
    // With no merchants, nothing is drawn at all, not even the header.
    if (model.merchants.isEmpty()) return

    // Only start padding is applied here, unlike the skeleton, which pads its row with horizontal
    // content padding.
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

        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // The index from itemsIndexed is the card's zero-based position in model.merchants, so
            // tapping the third card reports 2 along with the model that MerchantCard passes back.
            itemsIndexed(model.merchants) { index, item ->
                MerchantCard(
                    item = item,
                    onClick = { itemModel ->
                        onMerchantClick(itemModel, index)
                    })
            }
        }
    }
}

@Composable
fun MerchantSliderSkeleton(
    modifier: Modifier,
) {
    Column(
        modifier = modifier
                .fillMaxWidth(),

        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AcceptorSectionHeaderSkeleton()

        // User scrolling is off, so the placeholder row stays still.
        LazyRow(
            modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp),
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            userScrollEnabled = false,
        ) {
            // A fixed count of six placeholders is shown, whatever the real merchant count turns
            // out to be.
            items(6) {
                MerchantCardSkeleton()
            }
        }
    }
}
