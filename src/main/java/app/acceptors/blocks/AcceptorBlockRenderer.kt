/*
 * Turns acceptor blocks into lazy-list items and draws the merchant business-line and search-bar
 * blocks. Each LazyListScope extension casts the block content to the type it expects and adds one
 * item only when that cast and its data both succeed. Otherwise it adds nothing. Click callbacks
 * first call reportStoreBlockClicked with the block's title, position, block type, component type
 * and the clicked index, and then forward the clicked model. MerchantBusinessLinesBlock supplies
 * that index from its own lazy row.
 */
package app.acceptors.blocks

import acceptor.ui.components.AppFonts
import app.analytics.reportStoreBlockClicked
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.norvivel.tara.R
import acceptor.ui.components.BusinessLineItem
import androidx.compose.foundation.lazy.itemsIndexed
import com.norvivel.tara.features.acceptors.ui.model.AcceptorBlockContent
import com.norvivel.tara.features.acceptors.ui.model.AcceptorBlockUiModel
import com.norvivel.tara.features.acceptors.ui.components.AcceptorTypography
import com.norvivel.tara.features.acceptors.ui.model.BusinessLineUiModel
import com.norvivel.tara.features.acceptors.ui.model.MerchantBusinessLinesUiModel
import com.norvivel.tara.features.acceptors.ui.model.ProductCardUiModel

/**
 * The `as?` cast yields null for any other content type, and data may also be null. In either case
 * no item is added and the list simply has no row for this block.
 */
internal fun LazyListScope.acceptorProductCardsBlock(
    blockModel: AcceptorBlockUiModel,
    onProductClicked: (ProductCardUiModel) -> Unit
) {
    val block = blockModel.block
    (blockModel.content as? AcceptorBlockContent.ProductSlider)?.data?.let { productsModel ->
        item {
            ProductSliderBlock(
                model = productsModel.copy(title = block.title.orEmpty().ifEmpty { productsModel.title }),
                onProductClick = { product, index ->
                    reportStoreBlockClicked(block.title, block.position, block.blockType, block.componentType, index)
                    onProductClicked(product)
                },
                onShowMoreClick = {},
                modifier = Modifier
            )
        }
    }
}

/**
 * Works like the product block but expects MerchantBusinessLines content. It skips the block
 * silently when the content type differs or its data is null.
 */
internal fun LazyListScope.acceptorMerchantBlock(
    blockModel: AcceptorBlockUiModel,
    onMerchantClicked: (BusinessLineUiModel) -> Unit
) {
    val block = blockModel.block
    (blockModel.content as? AcceptorBlockContent.MerchantBusinessLines)?.data?.let { merchantModel ->
        item {
            MerchantBusinessLinesBlock(
                model = merchantModel,
                onBusinessLineClicked = { item, index ->
                    reportStoreBlockClicked(block.title, block.position, block.blockType, block.componentType, index)
                    onMerchantClicked(item)
                }
            )
        }
    }
}

/**
 * Lays out a logo-and-title header, a divider, and a horizontally scrolling row of business lines,
 * all inset 12dp from the sides.
 */
@Composable
internal fun MerchantBusinessLinesBlock(
    model: MerchantBusinessLinesUiModel,
    onBusinessLineClicked: (BusinessLineUiModel, Int) -> Unit
) {
    Column(modifier = Modifier.padding(vertical = 12.dp)) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The store placeholder is shown while the logo loads and also when loading fails. The
            // title doubles as the image's content description.
            AsyncImage(
                model = model.logoUrl,
                contentDescription = model.title,
                modifier = Modifier.size(32.dp),
                placeholder = painterResource(R.drawable.ic_store_placeholder),
                error = painterResource(R.drawable.ic_store_placeholder),
                contentScale = ContentScale.Fit
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = model.title,
                style = AcceptorTypography.medium(
                    fontSize = 14.sp,
                    color = colorResource(R.color.color_dark_gray),
                    textAlign = TextAlign.Center
                )
            )
        }
        // A Spacer with only top padding takes up that padding as its height, which gives an 8dp
        // gap under the header.
        Spacer(modifier = Modifier.padding(top = 8.dp))
        HorizontalDivider(
            modifier = Modifier.padding(horizontal = 12.dp),
            thickness = 1.dp,
            color = colorResource(R.color.color_light_stroke)
        )
        Spacer(modifier = Modifier.height(12.dp))
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Each item's lambda captures its own index. The callback therefore receives the item
            // that BusinessLineItem passes back together with its position, for example 2 for the
            // third item.
            itemsIndexed(model.items) { index, item -> BusinessLineItem(item, { onBusinessLineClicked(it, index) }) }
        }
    }
}

/**
 * Shows a search icon, a placeholder text and a gradient count on one line. It has no click
 * handling of its own.
 */
@Composable
internal fun AcceptorSearchBar(
    placeholderText: String,
    countText: String
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Color.Unspecified leaves the drawable's own colors untouched instead of tinting them.
        Icon(
            painter = painterResource(R.drawable.ic_search),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = Color.Unspecified
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = placeholderText,
            style = AcceptorTypography.medium(
                fontSize = 12.sp,
                color = colorResource(R.color.color_gray)
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        Spacer(modifier = Modifier.width(4.dp))
        // The gradient is rebuilt from the two brand color resources on each recomposition and is
        // applied through the text style's brush.
        val brush = Brush.horizontalGradient(
            listOf(
                colorResource(R.color.color_brand_gradient_start),
                colorResource(R.color.color_brand_gradient_end)
            )
        )
        Text(
            text = AppFonts.toPersianDigits(countText),
            style = AcceptorTypography.bold(
                fontSize = 14.sp,
                brush = brush
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}
