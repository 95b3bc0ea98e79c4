/*
 * Lays out a horizontal row of exactly two equal-width banner cells, along with a matching
 * skeleton made only of shimmers. Both rows use the same padding, spacing and top alignment. Each
 * cell takes its width from its weight and its height from the aspect ratio, so for a given ratio
 * the loaded row and the loading row occupy the same size.
 */
package app.acceptors.blocks

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.norvivel.tara.features.acceptors.ui.model.BannerUiModel
import acceptor.ui.components.showBannerImage
import acceptor.ui.components.ShimmerBox

/**
 * Two banners side-by-side, filling the content width with a 12 dp gap.
 * Each banner gets [aspectRatio] and equal `Modifier.weight(1f)` inside a
 * `Row`. A missing banner is shown as a shimmer placeholder; click handlers
 * carry their own index.
 */
@Composable
fun showTwinBannerRow(
    banners: List<BannerUiModel>,
    aspectRatio: Float,
    onBannerClick: (banner: BannerUiModel, index: Int) -> Unit,
    modifier: Modifier,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 24.dp, end = 24.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // There are always two cells whatever the list size: banners past the second are ignored,
        // and missing ones, including all of them when the list is empty, become shimmers.
        repeat(2) { index ->
            val cellModifier = Modifier
                .weight(1f)
                .aspectRatio(aspectRatio)
            val banner = banners.getOrNull(index)
            if (banner == null) {
                ShimmerBox(modifier = cellModifier)
            } else {
                showBannerImage(
                    banner = banner,
                    onClick = { onBannerClick(it, index) },
                    modifier = cellModifier,
                )
            }
        }
    }
}

@Composable
fun showTwinBannerRowSkeleton(aspectRatio: Float, modifier: Modifier) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 24.dp, end = 24.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top,
    ) {
        repeat(2) {
            ShimmerBox(
                modifier = Modifier
                    .weight(1f)
                    .aspectRatio(aspectRatio)
            )
        }
    }
}
