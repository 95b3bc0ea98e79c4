/*
 * Renders one tappable tag tile: a gray rounded square with the tag's image centred inside it, and
 * the tag name below. The image URL depends on the system theme. The whole column is the click
 * target and hands the same TagItem back to the caller, so the parent decides what selecting it
 * means.
 */
package acceptor.ui.components

import com.norvivel.tara.features.acceptors.ui.components.AcceptorTypography
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.norvivel.tara.R
import com.norvivel.tara.data.merchants.redesign.TagItem

/**
 * A single category item composable representing a tag in the acceptor screen.
 * Displays the tag's image and name, and is clickable to select the tag.
 *
 * @param category The tag data to display.
 * @param onClick Callback invoked when the tag is clicked.
 * @param modifier Modifier for the composable.
 */
@Composable
fun AcceptorCategoryItem(category: TagItem, onClick: (TagItem) -> Unit, modifier: Modifier) {
    // This reads the device's dark-mode setting, so the tile switches between darkImage and
    // lightImage when the system theme changes.
    val isDarkTheme = isSystemInDarkTheme()
    val imageUrl = if (isDarkTheme) category.darkImage else category.lightImage
    // The caller's modifier comes before fillMaxWidth and clickable, so its constraints apply
    // first. Because clickable wraps the whole column, taps on the image, the spacer or the label
    // all select the tag.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickable { onClick(category) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The background is applied after size, so the gray fill with chip_default_radius corners
        // covers exactly the 56 dp square. The 32 dp image centred in it leaves a 12 dp margin on
        // each side, since (56 - 32) / 2 = 12.
        Box(
            modifier = Modifier
                .size(imageBoxSize)
                .background(
                    color = colorResource(id = R.color.colorGray100),
                    RoundedCornerShape(dimensionResource(id = R.dimen.chip_default_radius))
                ),
            contentAlignment = Alignment.Center,
        ) {
            // ContentScale.Fit keeps the image's aspect ratio inside the 32 dp box without
            // cropping. The tag name doubles as its accessibility description.
            AsyncImage(
                model = imageUrl,
                contentDescription = category.name,
                modifier = Modifier.size(imageSize),
                contentScale = ContentScale.Fit
            )
        }
        Spacer(Modifier.height(4.dp))
        // Filling the tile's width lets TextAlign.Center centre the name across the whole tile. A
        // name longer than two lines is cut off with an ellipsis.
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = category.name,
            style = AcceptorTypography.medium(
                fontSize = 12.sp,
                color = colorResource(id = R.color.colorGray600),
                textAlign = TextAlign.Center
            ),
            maxLines = 2,
            overflow = TextOverflow.Ellipsis
        )
    }
}

private val imageBoxSize = 56.dp

private val imageSize = 32.dp
