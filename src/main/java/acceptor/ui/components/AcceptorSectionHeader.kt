/*
 * Renders a one-line section title with an optional clickable "more" link (text plus arrow icon)
 * on the right, and a matching loading placeholder. The header hides the link unless the caller
 * both enables it and supplies non-blank text, and it routes clicks to the caller's lambda. The
 * skeleton lays out two fixed-size shimmer blocks at the two ends of the row.
 */
package acceptor.ui.components

import com.norvivel.tara.R
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.norvivel.tara.features.acceptors.ui.components.AcceptorTypography

@Composable
fun AcceptorSectionHeader(
    title: String,
    showMoreButton: Boolean,
    moreText: String,
    onShowMoreClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Only the end gets 16dp padding, so the title sits flush with whatever start inset the
    // caller's modifier gives, while the link keeps a gap from the right edge.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 0.dp, start = 0.dp, bottom = 0.dp, end = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1f makes the title take only the width left after the link is measured, so a long
        // title is cut with an ellipsis instead of pushing the link out of the row.
        Text(
            modifier = Modifier
                .weight(1f),
            text = title,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AcceptorTypography.bold(
                fontSize = 14.sp,
                color = colorResource(R.color.text_primary_color)
            )
        )

        // Both conditions must hold: with showMoreButton true but moreText empty or only spaces,
        // no link, arrow or click target is drawn.
        if (showMoreButton && !moreText.isBlank()) {
            // The clickable sits on this inner Row, so taps on the text, the 8dp gap and the icon
            // all call onShowMoreClick.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .clickable(onClick = onShowMoreClick),
            ) {
                Text(
                    text = moreText,
                    style = AcceptorTypography.medium(
                        fontSize = 12.sp,
                        color = colorResource(R.color.text_main_color)
                    ),
                    maxLines = 1,
                )
                Spacer(modifier = Modifier.width(8.dp))
                // The content description is null because the adjacent text already states the
                // action.
                Icon(
                    painter = painterResource(id = R.drawable.car_arrow_long_left),
                    contentDescription = null,
                    tint = colorResource(id = R.color.text_main_color)
                )
            }

        }
    }

}

@Composable
fun AcceptorSectionHeaderSkeleton(modifier: Modifier = Modifier) {
    // This row pads 16dp on both sides, unlike the real header's end-only padding, so the
    // placeholders do not line up exactly with the loaded content.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Text placeholder
        ShimmerBox(
            modifier = Modifier
                .width(72.dp)
                .height(16.dp),
            shape = RoundedCornerShape(6.dp)
        )

        // Button placeholder
        ShimmerBox(
            modifier = Modifier
                .width(128.dp)
                .height(20.dp),
            shape = RoundedCornerShape(6.dp)
        )
    }
}
