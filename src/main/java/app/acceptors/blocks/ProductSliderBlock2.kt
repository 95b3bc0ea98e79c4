/*
 * Draws a titled horizontal product carousel and its loading placeholder. ProductSliderBlock draws
 * nothing for an empty product list. Otherwise it stacks a section header over a LazyRow of
 * fixed-width cards and reports each click together with the card's position.
 * ProductSliderSkeleton repeats the same padding, spacing and card width with three placeholder
 * cards and scrolling off, so the layout keeps its shape when real data replaces it.
 */
package app.acceptors.blocks

import acceptor.ui.components.AcceptorSectionHeader
import acceptor.ui.components.AcceptorSectionHeaderSkeleton
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import acceptor.ui.components.ProductCard
import acceptor.ui.components.ProductCardSkeleton
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.itemsIndexed
import com.norvivel.tara.features.acceptors.ui.model.ProductCardUiModel
import com.norvivel.tara.features.acceptors.ui.model.ProductSliderUiModel

/**
 * Both the real and the skeleton cards use this width, so the rows line up. With 12 dp spacing,
 * each card after the first adds 141 dp of row width.
 */
val ProductCardWidth = 129.dp

@Composable
fun ProductSliderBlock(model: ProductSliderUiModel, onProductClick: (ProductCardUiModel, Int) -> Unit, onShowMoreClick: () -> Unit, modifier: Modifier) {
    // Returning before the Column means not even the header appears for an empty list.
    if (model.products.isEmpty())
        return
    Column(modifier = modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        AcceptorSectionHeader(model.title, model.showMore, model.moreButtonTitle, onShowMoreClick, Modifier.padding(start = 16.dp))
        // The index given to onProductClick is the card's position in model.products, so the third
        // card reports 2.
        LazyRow(modifier = Modifier.fillMaxWidth().padding(top = 12.dp), contentPadding = PaddingValues(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(12.dp), content = {
            itemsIndexed(model.products) { index, product -> ProductCard(product, { onProductClick(it, index) }, Modifier.width(ProductCardWidth)) }
        })
    }
}

@Composable
fun ProductSliderSkeleton(modifier: Modifier) {
    Column(modifier = modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        AcceptorSectionHeaderSkeleton()
        LazyRow(
            modifier = Modifier.fillMaxWidth().padding(top = 12.dp),
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            userScrollEnabled = false,
            content = { items(3) { ProductCardSkeleton(Modifier.width(ProductCardWidth)) } },
        )
    }
}
