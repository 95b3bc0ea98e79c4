/*
 * Shows one banner image, or a shimmer placeholder of the same size. Each is full width less 24dp
 * on both sides, and 2.5 times as wide as tall.
 */
package app.acceptors.blocks

import acceptor.ui.components.ShimmerBox
import acceptor.ui.components.showBannerImage
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.norvivel.tara.features.acceptors.ui.model.BannerUiModel

/** One banner inset 24dp on each side, at the banner slider's 2.5 ratio. */
@Composable
fun SingleBannerSmallBlock(banner: BannerUiModel, onBannerClick: (BannerUiModel) -> Unit, modifier: Modifier) {
    // The padding comes before aspectRatio, so the ratio applies to the inset width. In a 360dp
    // slot the image is 312dp wide and about 125dp tall.
    showBannerImage(banner = banner, onClick = onBannerClick, modifier = modifier.fillMaxWidth().padding(horizontal = 24.dp).aspectRatio(2.5f))
}

@Composable
fun SingleBannerSmallBlockSkeleton(modifier: Modifier) {
    // Uses the same modifier chain as the banner, so the placeholder takes the image's exact size.
    ShimmerBox(modifier = modifier.fillMaxWidth().padding(horizontal = 24.dp).aspectRatio(2.5f))
}
