/*
 * Renders a medium twin-banner row and its loading skeleton by delegating to the shared row
 * helpers with an aspect ratio of 2.
 */
package app.acceptors.blocks

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norvivel.tara.features.acceptors.ui.model.BannerUiModel

@Composable
fun TwinBannerMediumBlock(
    banners: List<BannerUiModel>,
    onBannerClick: (BannerUiModel, Int) -> Unit,
    modifier: Modifier,
) {
    showTwinBannerRow(
        banners = banners,
        aspectRatio = 2f,
        onBannerClick = onBannerClick,
        modifier = modifier
    )
}

@Composable
fun TwinBannerMediumBlockSkeleton(modifier: Modifier) {
    // Keeps the same 2f ratio as the loaded block.
    showTwinBannerRowSkeleton(
        aspectRatio = 2f,
        modifier = modifier
    )
}
