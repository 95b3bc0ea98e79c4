/*
 * Renders banners through the shared twin-banner row helpers with an aspect ratio of 1f, and
 * builds its skeleton with the same ratio so both states lay out alike.
 */
package app.acceptors.blocks

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norvivel.tara.features.acceptors.ui.model.BannerUiModel

@Composable
fun TwinBannerLargeBlock(
    banners: List<BannerUiModel>,
    onBannerClick: (BannerUiModel, Int) -> Unit,
    modifier: Modifier
) {
    showTwinBannerRow(banners,1f , onBannerClick, modifier)
}

@Composable
fun TwinBannerLargeBlockSkeleton(modifier: Modifier) {
    showTwinBannerRowSkeleton(aspectRatio = 1f, modifier = modifier)
}
