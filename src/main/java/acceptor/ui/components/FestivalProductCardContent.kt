/*
 * Lays out one festival product card from a single ProductCardUiModel. The card is a top-aligned
 * column: image, then merchant row, then title, then price section, with fixed spacers between
 * them. The merchant, title and price rows take their heights from FestivalProductCards, so these
 * rows keep the same size on every card whatever their text. The function holds no state; it
 * recomposes only from the model it is given.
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
 * Every field shown comes straight from model, and the image also uses the title. The padding
 * leaves 12dp at the bottom and only 4dp at the top.
 */
@Composable
internal fun FestivalProductCardContent(
    model: ProductCardUiModel
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(start = 8.dp, top = 4.dp, end = 8.dp, bottom = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title is passed along with the URL, so the image can use it as its description.
        FestivalProductImage(imageUrl = model.imageUrl, title = model.title)

        Spacer(modifier = Modifier.height(8.dp))

        // The fixed-height box stops a merchant name or a missing logo from changing the card
        // height. CenterEnd places the row at the end edge and centres it vertically.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(FestivalProductCards.merchantRowHeight),
            contentAlignment = Alignment.CenterEnd
        ) {
            FestivalMerchantRow(
                merchantName = model.merchantName,
                logoUrl = model.merchantLogoUrl
            )
        }

        Spacer(modifier = Modifier.height(4.dp))

        // The title row borrows its height from FestivalProductCards.iconSize and not from the
        // text, so it stays fixed.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(FestivalProductCards.iconSize),
            contentAlignment = Alignment.CenterEnd
        ) {
            // Because the Text fills the box width, TextAlign.Start sets its horizontal position
            // and the box alignment only centres it vertically. A long title is cut to one line
            // with an ellipsis.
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

        // Both hasDiscount and discountPercent are passed on unchanged, so FestivalPriceSection
        // decides how a discount is shown. The height comes from
        // FestivalProductCards.sectionHeight.
        FestivalPriceSection(
            finalPrice = model.finalPrice,
            originalPrice = model.originalPrice,
            discountPercent = model.discountPercent,
            hasDiscount = model.hasDiscount,
            modifier = Modifier
                .fillMaxWidth()
                .height(FestivalProductCards.sectionHeight)
        )
    }
}
