/*
 * Shows banners as a swipeable pager with a page indicator beneath it, plus a placeholder of the
 * same footprint for loading. The page count comes from the banner list size. Each page draws one
 * banner and reports clicks with its page index. The indicator follows the pager's current page.
 */
package app.acceptors.blocks

import acceptor.ui.components.showBannerImage
import androidx.compose.foundation.layout.fillMaxSize
import com.norvivel.tara.features.acceptors.ui.model.BannerUiModel
import acceptor.ui.components.ShimmerBox
import acceptor.ui.components.SnakePageIndicator
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Each click reports the banner that showBannerImage hands back, together with its page, so with
 * three banners the last one reports page 2.
 */
@Composable
fun BannerSliderBlock(
    banners: List<BannerUiModel>,
    onBannerClick: (BannerUiModel, Int) -> Unit,
    modifier: Modifier = Modifier
) {
    // An empty list emits nothing, so no pager state is created and the block takes no space.
    if (banners.isEmpty()) return

    // The count lambda reads banners.size, so the page count matches the list passed in.
    val pagerState = rememberPagerState(pageCount = { banners.size })

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Height follows width at 2.5 to 1, so a pager 300dp wide is 120dp tall.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(2.5f)
        ) { page ->
            showBannerImage(
                banner = banners[page],
                onClick = { onBannerClick(it, page) },
                modifier = Modifier.fillMaxSize()
            )
        }

        // A single banner gets neither the spacer nor the indicator.
        if (banners.size > 1) {
            Spacer(modifier = Modifier.height(6.dp))
            SnakePageIndicator(
                count = banners.size,
                selected = pagerState.currentPage,
                modifier = Modifier
            )
        }

    }
}

/**
 * Uses the pager's 24dp side padding and 2.5 ratio, so it covers only the pager area and leaves no
 * room for an indicator.
 */
@Composable
fun BannerSliderBlockSkeleton(modifier: Modifier = Modifier) {
    ShimmerBox(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp)
            .aspectRatio(2.5f),
        shape = RoundedCornerShape(12.dp)
    )
}
