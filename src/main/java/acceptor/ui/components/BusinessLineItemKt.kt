/*
 * Draws one tappable business line tile: a remote icon in a fixed square with its title centered
 * beneath it, using the same placeholder drawable while loading and on error. A skeleton
 * composable mirrors that layout with shimmer boxes, sharing ItemSize and the 6.dp gap so both
 * keep the same footprint.
 */
package acceptor.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.norvivel.tara.R
import com.norvivel.tara.features.acceptors.ui.components.AcceptorTypography
import com.norvivel.tara.features.acceptors.ui.model.BusinessLineUiModel

/**
 * Edge length of a business line image and of its skeleton placeholder.
 */
val ItemSize: Dp = 48.dp
@Composable
fun BusinessLineItem(
    item: BusinessLineUiModel,
    onClick: (BusinessLineUiModel) -> Unit,
    modifier: Modifier = Modifier
) {
    val label = item.title
    // Centered alignment matters because the label can wrap to a second line, and the colour comes
    // from the text_main resource.
    val styleLabel=AcceptorTypography.regular(fontSize = 12.sp, color = colorResource(id=R.color.text_main), textAlign = TextAlign.Center)

    // Taps are enabled only when item.url is non-null and non-blank, so tiles without a link
    // ignore clicks even though their icon, loaded from iconUrl, still shows; the callback
    // receives the whole model.
    Column(
        modifier = modifier.clickable(enabled = !item.url.isNullOrBlank()) { onClick(item) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Image with fixed size; the same drawable is shown while loading and on error
        AsyncImage(
            model = item.iconUrl,
            contentDescription = label,
            modifier = Modifier
                .size(ItemSize),
            placeholder = painterResource(id = R.drawable.image),
            error = painterResource(id = R.drawable.image),
            contentScale = ContentScale.Fit,
        )
        // This gap matches the skeleton's spacer, so replacing the skeleton with the real item
        // does not move the label.
        Spacer(modifier = Modifier.height(6.dp))
        // At most two lines with an ellipsis keeps tile height bounded when titles are long.
        Text(
            text = label,
            style = styleLabel,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
    }
}

@Composable
fun BusinessLineItemSkeleton(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Same ItemSize square as the real icon, with 8.dp rounded corners.
        ShimmerBox(modifier = Modifier.size(ItemSize), shape = RoundedCornerShape(8.dp))
        Spacer(modifier = Modifier.height(6.dp))
        // This 56.dp by 10.dp bar stands in for the label line.
        ShimmerBox(modifier = Modifier.width(56.dp).height(10.dp), shape = RoundedCornerShape(4.dp))
    }
}
