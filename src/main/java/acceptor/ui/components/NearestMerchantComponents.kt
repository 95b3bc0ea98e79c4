/*
 * Draws a nearest-merchant tile. It is a 64 dp rounded square holding the merchant's remote image,
 * with an optional cashback badge hanging off its lower edge and a centered title of up to two
 * lines below it. Tapping anywhere in the column reports the item through onClick. CashbackBadge
 * and AcceptorImageFromUrl are public helpers that the card composes, and the badge picks an
 * integer or fractional rendering of the percentage.
 */
package acceptor.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage
import com.norvivel.tara.R
import com.norvivel.tara.features.acceptors.ui.components.AcceptorTypography
import com.norvivel.tara.features.acceptors.ui.model.NearestMerchantCardUiModel

/**
 * One size sets both the column width and the image box, so the image stays square and the title
 * wraps within the same width.
 */
private val CardSize: Dp = 64.dp
private val CardCornerRadius: Dp = 8.dp
@Composable
fun NearestMerchantCard(
    item: NearestMerchantCardUiModel,
    onClick: (NearestMerchantCardUiModel) -> Unit,
    modifier: Modifier = Modifier
) {
    // Clickable comes after the caller's modifiers and the width, so the whole column, title
    // included, is the tap target. The callback gets back the exact item the card was drawn from.
    Column(
        modifier = modifier
            .width(CardSize)
            .clickable { onClick(item) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // BottomCenter plus the badge's 10 dp y offset makes the badge overlap the image's bottom
        // edge. An offset does not change the box's measured size, so the title's 12 dp top
        // padding is what keeps the two apart.
        Box(
            contentAlignment = Alignment.BottomCenter,
            modifier = Modifier.size(CardSize)
        ) {
            // The gray surface clips the image to the rounded corners and shows through wherever
            // the image is transparent.
            Surface(
                modifier = Modifier.fillMaxSize(),
                shape = RoundedCornerShape(CardCornerRadius),
                color = colorResource(id = R.color.gray_F6F6F8)
            ) {
                AcceptorImageFromUrl(
                    imageUrl = item.imageUrl,
                    modifier = Modifier.fillMaxSize()
                )
            }

            // The badge is shown only for a positive cashback percentage
            item.cashbackPercentage?.takeIf { it > 0 }?.let { pct ->
                CashbackBadge(
                    percentage = pct,
                    modifier = Modifier.offset(y = 10.dp),
                )
            }
        }

        // The 40 dp minimum height keeps one-line titles from making a card shorter than cards
        // with two-line titles.
        Text(
            text = item.title,
            style = AcceptorTypography.regular(
                fontSize = 12.sp,
                color = colorResource(id = R.color.gray_252437),
                textAlign = TextAlign.Center
            ),
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier
                .padding(top = 12.dp)
                .heightIn(min = 40.dp)
        )
    }
}

@Composable
fun CashbackBadge(percentage: Double, modifier: Modifier = Modifier) {
    // A whole value is shown without a fraction. For example, 5.0 passes the check, goes through
    // toInt and prints as 5. A value like 2.5 fails the check and is passed as a Double, so it
    // keeps its fraction.
    val cashbackText = if (percentage % 1.0 == 0.0) {
        AppFonts.toPersianDigits(percentage.toInt())
    } else {
        AppFonts.toPersianDigits(percentage)
    }

    // The caller's modifier, such as the card's offset, goes on the surface, so positioning moves
    // the whole badge.
    Surface(
        modifier = modifier,
        shape = RoundedCornerShape(6.dp),
        color = colorResource(id = R.color.cashback_badge_bg),
    ) {
        // With softWrap off and one line allowed, a long value widens the badge instead of
        // wrapping inside it.
        Text(
            text = cashbackText,
            modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
            style = AcceptorTypography.regular(
                fontSize = 10.sp,
                color = colorResource(id = R.color.gray_252437),
            ),
            maxLines = 1,
            softWrap = false,
        )
    }
}

/** A remote image that shows the store placeholder while it loads and when it fails. */
@Composable
fun AcceptorImageFromUrl(imageUrl: String?, modifier: Modifier) = AsyncImage(
    model = imageUrl,
    contentDescription = null,
    modifier = modifier,
    placeholder = painterResource(R.drawable.ic_store_placeholder),
    error = painterResource(R.drawable.ic_store_placeholder),
    contentScale = ContentScale.Crop
)
