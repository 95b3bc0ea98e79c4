/*
 * Fills a lazy list with a festival slider: a 96 dp wide header item first, then one item per
 * product, then a show-more item only when the model's showMore flag is set. The class is itself a
 * LazyListScope extension lambda, so a lazy list can take an instance directly as its content.
 */
package app.acceptors.blocks

import acceptors.lazyui.AcceptorSectionLambda
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.norvivel.tara.features.acceptors.ui.model.FestivalProductSliderUiModel
import com.norvivel.tara.features.acceptors.ui.model.ProductCardUiModel

internal class FestivalProductSliderContent(private val festivalProductSliderUiModel: FestivalProductSliderUiModel, private val onProductClick: (ProductCardUiModel, ProductCardClickKind) -> Unit, private val onShowMoreClick: () -> Unit) : LazyListScope.() -> Unit {
    override operator fun invoke(viewChildActions: LazyListScope) {
        // Fixed string keys let Compose keep each item's state across recompositions, and they
        // must not equal any product key, because duplicate keys in one lazy list throw.
        viewChildActions.item(key = "festival_side_header") {
            FestivalSideHeader(title = festivalProductSliderUiModel.title, imageUrl = festivalProductSliderUiModel.imageUrl, modifier = Modifier.width(96.dp))
        }

        val products = festivalProductSliderUiModel.products
        // Key and content type are resolved from the product at each index
        val productKey = ProductCardKey(0)
        viewChildActions.items(
            count = products.size,
            key = ProductKeyAtIndex(productKey, products),
            contentType = ProductContentTypeAtIndex(products),
            itemContent = ProductCardItemsIndexed(products, onProductClick),
        )

        // When showMore is false, the slider ends at the last product card.
        if (festivalProductSliderUiModel.showMore) {
            viewChildActions.item(key = "festival_show_more", content = AcceptorSectionLambda(1, festivalProductSliderUiModel, onShowMoreClick))
        }
    }
}
