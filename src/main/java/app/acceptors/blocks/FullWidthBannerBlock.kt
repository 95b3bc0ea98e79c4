/*
 * Draws a banner that fills the available width, with its height set by a fixed width-to-height
 * ratio. It also provides a shimmer placeholder that uses the same modifier chain, so the loading
 * and loaded states take up the same space.
 */
package app.acceptors.blocks

import acceptor.ui.components.ShimmerBox
import acceptor.ui.components.showBannerImage
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.norvivel.tara.features.acceptors.ui.model.BannerUiModel

@Composable
fun FullWidthBannerBlock(
    model: BannerUiModel,
    onBannerClick: (BannerUiModel) -> Unit,
    modifier: Modifier
) {
    showBannerImage(
        banner = model,
        onClick = onBannerClick,
        modifier = modifier.fillMaxWidth().aspectRatio(3.2142856f),
        height = 0.dp
    )
}

@Composable
fun FullWidthBannerBlockSkeleton(modifier: Modifier) {
    // Repeats the banner's ratio so that swapping the skeleton for the real block causes no jump
    // in layout.
    ShimmerBox(
        modifier = modifier.fillMaxWidth().aspectRatio(3.2142856f)
    )
}
