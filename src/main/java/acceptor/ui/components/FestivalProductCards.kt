/*
 * Draws a fixed-size product card from a ProductCardUiModel and offers matching helper
 * composables. FestivalProductCard stacks four parts top to bottom inside a bordered white
 * Surface: image, one-line title, price column and merchant row. Each part reads its own fields
 * from the model. A tap anywhere on the card passes the whole item back through onClick.
 * FestivalProductCardSkeleton reuses the card's size, shape and border with empty content, so it
 * can stand in while data loads.
 */
package acceptor.ui.components

import com.norvivel.tara.features.acceptors.ui.components.AcceptorTypography
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.norvivel.tara.R
import com.norvivel.tara.features.acceptors.ui.model.ProductCardUiModel

// --- Festival card dimensions (dp) ---
private val cardWidth = 148.dp
/**
 * The stacked children need at least 120 + 24 + 54 + 24 = 222 dp, which leaves 18 dp of the 240 dp
 * height before content would be cut.
 */
private val cardHeight = 240.dp
private val cardCornerRadius = 12.dp

/**
 * Internal so other components in this module can match the card's image and row sizes.
 */
internal val imageHeight = 120.dp
internal val imageCornerRadius = 8.dp

/**
 * Also used as the title's minimum height, so the title line and the merchant row keep the same
 * vertical rhythm.
 */
internal val merchantRowHeight = 24.dp
internal val iconSize = 22.dp

/**
 * A fixed height keeps the merchant row in the same place whether the section shows one price or
 * two.
 */
internal val sectionHeight = 54.dp

/**
 * The children have no padding of their own, so the image and text run to the inner edge of the
 * border.
 */
@Composable
fun FestivalProductCard(
    item: ProductCardUiModel,
    onClick: (ProductCardUiModel) -> Unit,
    modifier: Modifier = Modifier
) {
    // Clickable comes after width and height, so the touch target is the full 148 by 240 dp card.
    Surface(
        modifier = modifier.width(cardWidth).height(cardHeight).clickable { onClick(item) },
        shape = RoundedCornerShape(cardCornerRadius),
        color = Color.White,
        border = androidx.compose.foundation.BorderStroke(1.dp, colorResource(R.color.colorBorder))
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            // Image
            FestivalProductImage(item.imageUrl, item.title)

            // Title
            Text(
                text = item.title,
                modifier = Modifier.heightIn(min = merchantRowHeight),
                style = AcceptorTypography.regular(fontSize = 12.sp, color = colorResource(R.color.colorTextPrimary)),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            // Price, discount
            FestivalPriceSection(
                item.finalPrice,
                item.originalPrice,
                item.discountPercent,
                item.hasDiscount,
                Modifier.fillMaxWidth().height(sectionHeight)
            )

            // Merchant avatar, name
            FestivalMerchantRow(item.merchantName, item.merchantLogoUrl)
        }
    }
}

/**
 * It keeps the card's width, height, corner radius and border, so swapping it for a real card does
 * not shift the layout.
 */
@Composable
fun FestivalProductCardSkeleton(modifier: Modifier = Modifier) {
    Surface(
        modifier = modifier.width(cardWidth).height(cardHeight),
        shape = RoundedCornerShape(cardCornerRadius),
        color = Color.White,
        border = BorderStroke(1.dp, colorResource(R.color.colorBorder))
    ) { }
}

// --- Discount Badge ---
@Composable
fun FestivalDiscountBadge(
    modifier: Modifier = Modifier,
    discount: Int
) {
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(8.dp),
        color = colorResource(R.color.colorError)
    ) {
        // The number is followed by the Arabic percent sign, so a discount of 25 renders as "25٪".
        Text(
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
            text = "$discount٪",
            style = AcceptorTypography.regular(fontSize = 12.sp),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

// --- Image ---
@Composable
fun FestivalProductImage(
    imageUrl: String?,
    title: String?,
    modifier: Modifier = Modifier
) {
    // The tinted Surface shows through wherever the Fit-scaled image does not fill the 120 dp box,
    // for example beside a tall, narrow image.
    Surface(
        modifier = modifier.fillMaxWidth().height(imageHeight),
        shape = RoundedCornerShape(imageCornerRadius),
        color = colorResource(R.color.colorLightTextSecondary)
    ) {
        // The same painter serves as placeholder and error, so the card looks the same while
        // loading and after a failed load.
        val imagePlaceholder = painterResource(R.drawable.image_native)
        AsyncImage(
            model = imageUrl,
            contentDescription = title,
            modifier = Modifier.clip(RoundedCornerShape(8.dp)),
            placeholder = imagePlaceholder,
            error = imagePlaceholder,
            contentScale = ContentScale.Fit
        )
    }
}

// --- Prices section ---
@Composable
fun FestivalPriceSection(
    finalPrice: Long?,
    originalPrice: Long?,
    discountPercent: Int?,
    hasDiscount: Boolean,
    modifier: Modifier
) {
    // Content is end-aligned. When finalPrice is null, a 20 dp Spacer takes its place, so an
    // original price still sits below a gap.
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.End,
        verticalArrangement = Arrangement.Top
    ) {
        // Final price
        finalPrice?.let {
            // Forcing LTR keeps the amount laid out left to right inside an RTL screen. Under this
            // override, TextAlign.End always means the right edge.
            CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                AcceptorPriceLabel(
                    amount = it,
                    style = AcceptorTypography.bold(fontSize = 16.sp, textAlign = TextAlign.End),
                    color = Color(PriceLabelThemeParams.PriceToPrayText),
                    maxLines = 2,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        } ?: Spacer(Modifier.height(20.dp))

        // Original price, only when discounted and different from the final price
        if (hasDiscount) {
            // For example, final 90000 and original 100000 shows both prices, while equal values
            // show only the final price. A null finalPrice never equals a non-null original, so
            // the original is shown then.
            originalPrice?.takeIf { it != finalPrice }?.let {
                CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Ltr) {
                    AcceptorPriceLabel(
                        amount = it,
                        discountPercent = discountPercent,
                        style = AcceptorTypography.medium(fontSize = 12.sp, textAlign = TextAlign.End),
                        color = Color(PriceLabelThemeParams.PriceDiscountedText),
                        maxLines = 2,
                        modifier = Modifier.fillMaxWidth()
                    )
                }
            }
        }
    }
}

// --- Merchant Row ---
@Composable
fun FestivalMerchantRow(
    merchantName: String,
    merchantLogoUrl: String?,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.fillMaxWidth().heightIn(min = merchantRowHeight),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // One value serves as both the logo's corner radius and the gap between the logo and the
        // name.
        val spacing = 6
        AsyncImage(
            model = merchantLogoUrl,
            contentDescription = merchantName,
            modifier = Modifier
                .size(iconSize)
                .clip(RoundedCornerShape(spacing.dp)),
            placeholder = painterResource(R.drawable.image_native),
            error = painterResource(R.drawable.image_native),
            contentScale = ContentScale.Fit
        )

        Spacer(Modifier.width(spacing.dp))

        // Weight gives the name whatever width is left after the 22 dp logo and 6 dp gap, and long
        // names are cut to one ellipsized line. TextAlign.Start follows the current layout
        // direction.
        Text(
            text = merchantName,
            style = AcceptorTypography.regular(fontSize = 12.sp, color = colorResource(R.color.colorTextTertiary)),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.weight(1f),
            textAlign = TextAlign.Start
        )
    }
}
