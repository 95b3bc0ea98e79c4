/*
 * Renders a fixed 228 by 100 dp tappable card for a shopping center, with a cropped cover image, a
 * dark bottom fade, a one-line white name and a cluster of merchant circles in the bottom-right
 * corner. ShoppingCenterCardSkeleton repeats the same box, corner radius and bottom offsets with
 * shimmer shapes, so the layout does not jump when loading ends. MerchantIconsOverlap places up to
 * two merchant logos and an optional count badge, each a 24 dp white circle made by MerchantIcon
 * or RemainingMerchantBadge.
 */
package acceptor.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.norvivel.tara.R
import com.norvivel.tara.features.acceptors.ui.components.AcceptorTypography
import com.norvivel.tara.features.acceptors.ui.model.ShoppingCenterCardUiModel
import com.norvivel.tara.features.acceptors.ui.model.ShoppingCenterMerchantUiModel

private val CardWidth = 228.dp
private val CardHeight = 100.dp
private val CornerRadius = 12.dp
private val IconSize = 24.dp
internal val ThinSpacing = 3.dp
private val Padding = 16.dp

/**
 * The row holds the 24 dp badge at 0 to 24 dp, the first icon at 16 to 40 dp and the second at 32
 * to 56 dp, so 64 dp fits all three with 8 dp to spare.
 */
private val MerchantsRowWidth = 64.dp
private val MerchantsRowHeight = 28.dp

@Composable
fun ShoppingCenterCard(
    item: ShoppingCenterCardUiModel,
    onClick: (ShoppingCenterCardUiModel) -> Unit,
    modifier: Modifier = Modifier
) {
    // The clip comes before clickable, so the press ripple and the cropped image both stay inside
    // the rounded corners.
    Box(
        modifier = modifier
            .width(CardWidth)
            .height(CardHeight)
            .clip(RoundedCornerShape(CornerRadius))
            .clickable { onClick(item) },
        contentAlignment = Alignment.TopStart
    ) {
        // The same placeholder drawable serves as placeholder and error, so a slow, missing or
        // failing cover URL shows the same picture. Crop fills the whole card without stretching.
        AsyncImage(
            model = item.coverImageUrl,
            contentDescription = item.name,
            modifier = Modifier.fillMaxSize(),
            placeholder = painterResource(R.drawable.acc_placeholder),
            error = painterResource(R.drawable.acc_placeholder),
            contentScale = ContentScale.Crop
        )

        // Box draws its children in order, so this 48 dp transparent-to-black fade sits above the
        // image and under the name, which keeps white text readable on bright covers.
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .height(48.dp)
                .background(
                    Brush.verticalGradient(
                        colors = listOf(Color.Transparent, Color.Black)
                    )
                )
        )

        Text(
            text = item.name,
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(start = 12.dp, bottom = 12.dp),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = AcceptorTypography.medium(14.sp, Color.White)
        )

        // The bottom padding is 10 dp rather than the name's 12 dp. The 28 dp row is taller than
        // the 24 dp circles, which are centred in it.
        MerchantIconsOverlap(
            merchants = item.merchants,
            remainingMerchantCount = item.remainingMerchantCount,
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(end = 12.dp, bottom = 10.dp)
        )
    }
}

@Composable
fun ShoppingCenterCardSkeleton(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .width(CardWidth)
            .height(CardHeight)
            .clip(RoundedCornerShape(CornerRadius)),
        contentAlignment = Alignment.TopStart
    ) {
        ShimmerBox(
            modifier = Modifier.fillMaxSize(),
            shape = RoundedCornerShape(CornerRadius)
        )
        // A 72 by 12 dp bar stands in for the name at the same 12 dp start and bottom offsets.
        ShimmerBox(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(start = 12.dp, bottom = 12.dp)
                .width(72.dp)
                .height(12.dp),
            shape = RoundedCornerShape(4.dp)
        )
        // The spacing of -8 dp overlaps neighbouring circles by 8 dp, the same overlap the real
        // row gets from 24 dp circles placed 16 dp apart.
        Row(
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(end = 12.dp, bottom = 10.dp),
            horizontalArrangement = Arrangement.spacedBy((-8).dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            repeat(3) {
                ShimmerBox(
                    modifier = Modifier.size(IconSize),
                    shape = CircleShape
                )
            }
        }
    }
}

@Composable
fun MerchantIconsOverlap(
    merchants: List<ShoppingCenterMerchantUiModel>,
    remainingMerchantCount: Int,
    modifier: Modifier = Modifier
) {
    // At most two logos are shown. Any other merchants are expected to be covered by
    // remainingMerchantCount.
    val shown = merchants.take(2)
    // Nothing is emitted, not even the empty 64 dp box, when there are no logos and the count is
    // zero or negative.
    if (shown.isEmpty() && remainingMerchantCount <= 0) return

    Box(
        modifier = modifier.width(MerchantsRowWidth).height(MerchantsRowHeight),
        contentAlignment = Alignment.TopStart
    ) {
        // Merchant icons are shifted right so they overlap the remaining-count badge at the start
        shown.getOrNull(0)?.let { m0 -> MerchantIcon(model = m0, modifier = Modifier.align(Alignment.CenterStart).offset(x = Padding)) }
        // The offsets are multiples of Padding. With 16 dp, the second icon starts at 32 dp, half
        // overlapping the first.
        shown.getOrNull(1)?.let { m1 -> MerchantIcon(model = m1, modifier = Modifier.align(Alignment.CenterStart).offset(x = Padding * 2)) }
        // A zero or negative count hides the badge, leaving a gap at 0 to 16 dp before the first
        // icon.
        if (remainingMerchantCount > 0) {
            RemainingMerchantBadge(modifier = Modifier.align(Alignment.CenterStart), count = remainingMerchantCount)
        }
    }
}

@Composable
fun MerchantIcon(
    model: ShoppingCenterMerchantUiModel,
    modifier: Modifier = Modifier
) {
    // A material3 Surface clips its content to its shape, so the logo is cut to the white 24 dp
    // circle.
    Surface(
        modifier = modifier.size(IconSize),
        shape = CircleShape,
        color = Color.White
    ) {
        ShoppingCenterMerchantLogo(merchant = model)
    }
}

@Composable
fun RemainingMerchantBadge(modifier: Modifier = Modifier, count: Int) {
    Surface(
        modifier = modifier.size(IconSize),
        shape = CircleShape,
        color = Color.White
    ) {
        // RemainingMerchantBadgeContent(count) gives back a function, and the trailing () calls it
        // inside the circle.
        RemainingMerchantBadgeContent(count = count)()
    }
}
