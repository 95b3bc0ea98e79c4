/*
 * Draws a banner image from its URL, filling its space and clipped to rounded corners, in one of
 * two ways chosen by the animate flag. When animate is true, a plain AsyncImage shows the app icon
 * both while loading and on error. When it is false, a SubcomposeAsyncImage hands each load state
 * to BannerImageSlotContent, which shows a shimmer until the image succeeds.
 */
package acceptor.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage
import coil.compose.SubcomposeAsyncImage

import com.norvivel.tara.R
import com.norvivel.tara.features.acceptors.ui.model.BannerUiModel

@Composable
fun showBannerImage(
    banner: BannerUiModel,
    onClick: (BannerUiModel) -> Unit,
    modifier: Modifier,
    height: Dp = 12.dp,
    animate: Boolean = true,
) {
    // The height argument only sets the corner radius, so the default gives 12.dp rounded corners,
    // not a 12.dp tall image.
    val shape = RoundedCornerShape(height)

    // Clicks reach onClick only when the banner has an action. Here the click sits on the whole
    // image, while in the other branch the slot content adds it only after loading.
    if (animate) {
        // AsyncImage with a placeholder and error image
        AsyncImage(
            model = banner.imageUrl,
            contentDescription = banner.title,
            modifier = modifier
                .fillMaxSize()
                .clip(shape)
                .clickable(enabled = banner.action != null) { onClick(banner) },
            contentScale = ContentScale.FillBounds,
            placeholder = painterResource(id = R.drawable.icon_app),
            error = painterResource(id = R.drawable.icon_app)
        )
    }
    else {
        // SubcomposeAsyncImage showing a shimmer until the image has loaded
        SubcomposeAsyncImage(
            model = banner.imageUrl,
            contentDescription = banner.title,
            modifier = modifier
                .fillMaxSize()
                .clip(shape),
            contentScale = ContentScale.FillBounds,
            content = BannerImageSlotContent(banner, onClick, shape),
            alignment = Alignment.Center,
            filterQuality = DrawScope.DefaultFilterQuality,
        )
    }
}
