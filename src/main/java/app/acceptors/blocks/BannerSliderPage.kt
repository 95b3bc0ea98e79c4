package app.acceptors.blocks

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import acceptor.ui.components.showBannerImage
import com.norvivel.tara.features.acceptors.ui.model.BannerUiModel

/** Page content for the banner slider. */
fun bannerSliderPage(
    banners: List<BannerUiModel>,
    content: (BannerUiModel, Int) -> Unit
): @Composable PagerScope.(Int) -> Unit = { page ->
    val banner = banners[page]
    showBannerImage(
        banner = banner,
        onClick = remember(content, page) { { banner: BannerUiModel -> content(banner, page) } },
        modifier = Modifier.fillMaxWidth(),
    )
}
