/*
 * Draws a horizontally scrolling row of festival product cards under a section header, plus a
 * non-scrolling placeholder row of skeleton cards. A card click is passed up with the product and
 * its position in the list. The header's more button calls its own callback.
 */
package app.acceptors.blocks

import acceptor.ui.components.AcceptorSectionHeader
import acceptor.ui.components.FestivalProductCard
import acceptor.ui.components.FestivalProductCardSkeleton
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.norvivel.tara.features.acceptors.ui.model.FestivalProductSliderUiModel
import com.norvivel.tara.features.acceptors.ui.model.ProductCardUiModel

/** The festival's products on its own background colour (a "#RRGGBB" or "#AARRGGBB" value; anything else leaves it plain). */
@Composable
fun FestivalProductSliderBlock(
    festivalProductList: FestivalProductSliderUiModel,
    onProductClick: (ProductCardUiModel, Int) -> Unit,
    onShowMoreClick: () -> Unit,
    modifier: Modifier
) {
    val model = festivalProductList
    // An empty product list draws nothing at all: no header and no background.
    if (model.products.isEmpty()) return
    // parseColor throws on a string it cannot read, and runCatching turns any such failure into
    // null. A null colour leaves the background out below.
    val background = runCatching { Color(android.graphics.Color.parseColor(model.backgroundColor)) }.getOrNull()
    // The background comes before the vertical padding in the chain, so the colour also fills the
    // 12dp above and below the content.
    Column(modifier = modifier.fillMaxWidth().let { if (background != null) it.background(background) else it }.padding(vertical = 12.dp)) {
        AcceptorSectionHeader(model.title, model.showMore, model.moreButtonTitle, onShowMoreClick, Modifier.padding(start = 16.dp))
        LazyRow(
            modifier = Modifier.fillMaxWidth().padding(top = 12.dp),
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // The index is the card's position in model.products, captured for each item. The
            // click handler therefore gets it alongside the product the card reports.
            itemsIndexed(model.products) { index, product -> FestivalProductCard(product, { onProductClick(it, index) }) }
        }
    }
}

@Composable
fun FestivalProductSliderBlockSkeleton(modifier: Modifier) {
    // Three skeleton cards with scrolling turned off. The horizontal padding and the spacing match
    // the real row's.
    LazyRow(
        modifier = modifier.fillMaxWidth().padding(vertical = 12.dp),
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        userScrollEnabled = false
    ) { items(3) { FestivalProductCardSkeleton() } }
}
