/*
 * Draws one story as a round avatar with a one-line title under it, and a shimmer placeholder with
 * the same outer layout. Both composables share the file-private sizes, so swapping the skeleton
 * for a real item does not shift the row. StoryItem passes the whole model back through onClick
 * and shows whether the story was seen by the colour of its ring.
 */
package acceptor.ui.components

import com.norvivel.tara.features.acceptors.ui.components.AcceptorTypography
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.norvivel.tara.R
import com.norvivel.tara.features.acceptors.ui.model.StoryUiModel

/**
 * itemWidth is both the column width and the outer circle's diameter. The 56dp image leaves (64 -
 * 56) / 2 = 4dp on each side, of which 1.5dp is the border and 2.5dp is a gap between ring and
 * picture.
 */
private val itemWidth = 64.dp
private val innerSize = 56.dp
private val borderWidth = 1.5.dp

@Composable
fun StoryItem(
    item: StoryUiModel,
    onClick: (StoryUiModel) -> Unit,
    modifier: Modifier = Modifier,
) {
    // clickable comes after width, so the whole 64dp column, avatar and title alike, is the tap
    // area.
    Column(
        modifier = modifier.width(itemWidth).clickable { onClick(item) },
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Seen stories get the grid-line colour and unseen ones the cashback-plan colour, so the
        // ring stands out until the story is marked seen.
        val borderColor = if (item.seen) colorResource(R.color.graph_horizontal_grid_line_color)
        else colorResource(R.color.text_cashback_plan)

        Box(
            modifier = Modifier
                .size(itemWidth)
                .clip(CircleShape)
                .border(borderWidth, borderColor, CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            // The inner box is clipped to a circle again, so the cropped image stays round inside
            // the ring.
            Box(
                modifier = Modifier
                    .size(innerSize)
                    .clip(CircleShape),
                contentAlignment = Alignment.TopStart,
            ) {
                // The same drawable serves as placeholder and error, so a slow load and a failed
                // load look alike. Crop fills the circle without stretching the picture.
                AsyncImage(
                    model = item.iconUrl,
                    contentDescription = item.title,
                    modifier = Modifier.fillMaxSize(),
                    placeholder = painterResource(R.drawable.ic_emptypic),
                    error = painterResource(R.drawable.ic_emptypic),
                    contentScale = ContentScale.Crop,
                )
            }
        }

        Spacer(Modifier.height(6.dp))

        // fillMaxSize is bounded by the 64dp column, so centred titles longer than that width end
        // in an ellipsis on one line.
        Text(
            text = item.title,
            modifier = Modifier.fillMaxSize(),
            style = AcceptorTypography.medium(
                12.sp,
                colorResource(R.color.light_black),
                TextAlign.Center,
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

@Composable
fun StoryItemSkeleton(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.width(itemWidth),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The skeleton mirrors StoryItem: a 64dp circle, the same 6dp spacer, and a 12dp bar
        // standing in for the 12sp title.
        ShimmerBox(modifier = Modifier.size(itemWidth), shape = CircleShape)
        Spacer(Modifier.height(6.dp))
        ShimmerBox(
            modifier = Modifier
                .width(itemWidth)
                .height(12.dp),
            shape = RoundedCornerShape(4.dp),
        )
    }
}
