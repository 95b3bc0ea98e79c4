/*
 * Lays out a standard product card in the same order and with the same spacing as
 * FestivalProductCardContent. Here the sizes come from ProductCards, and the image, merchant and
 * price parts use the non-festival components. The whole card is built from one ProductCardUiModel
 * and keeps no state. Because the row heights are fixed, cards with different text stay the same
 * height.
 */
package acceptor.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norvivel.tara.R
import com.norvivel.tara.features.acceptors.ui.components.AcceptorTypography
import com.norvivel.tara.features.acceptors.ui.model.ProductCardUiModel

/**
 * The spacer and padding values match the festival card exactly. A change to one card's rhythm has
 * to be repeated in the other to keep them matching.
 */
@Composable
internal fun ProductCardContent(
    model: ProductCardUiModel
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(start = 8.dp, top = 4.dp, end = 8.dp, bottom = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ProductImage(imageUrl = model.imageUrl, title = model.title)

        Spacer(modifier = Modifier.height(8.dp))

        // The fixed height from ProductCards.merchantRowHeight keeps the row the same size whether
        // or not a logo loads. CenterEnd aligns it to the end edge.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(ProductCards.merchantRowHeight),
            contentAlignment = Alignment.CenterEnd
        ) {
            MerchantRow(
                merchantName = model.merchantName,
                logoUrl = model.merchantLogoUrl
            )
        }

        Spacer(modifier = Modifier.height(4.dp))

        // The title box uses ProductCards.iconSize as its height, so this row's height does not
        // change with the title text.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(ProductCards.iconSize),
            contentAlignment = Alignment.CenterEnd
        ) {
            // The title fills the width and aligns to the start. When it is too long, it is cut to
            // one line with an ellipsis.
            Text(
                text = model.title,
                modifier = Modifier.fillMaxWidth(),
                style = AcceptorTypography.medium(fontSize = 12.sp, color = colorResource(id = R.color.gray1)),
                maxLines = 1,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis
            )
        }

        Spacer(modifier = Modifier.height(4.dp))

        // The discount flag and percent are forwarded unchanged. PriceSection alone chooses
        // between showing a single price and showing a discount.
        PriceSection(
            finalPrice = model.finalPrice,
            originalPrice = model.originalPrice,
            discountPercent = model.discountPercent,
            hasDiscount = model.hasDiscount,
            modifier = Modifier
                .fillMaxWidth()
                .height(ProductCards.sectionHeight)
        )
    }
}
