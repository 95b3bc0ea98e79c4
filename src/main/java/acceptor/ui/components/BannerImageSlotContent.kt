/*
 * Builds the slot lambda that SubcomposeAsyncImage runs as its painter state changes, showing a
 * shimmer placeholder until the loaded image can replace it.
 */
package acceptor.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageContent
import coil.compose.SubcomposeAsyncImageScope

import com.norvivel.tara.features.acceptors.ui.model.BannerUiModel

fun BannerImageSlotContent(
    banner: BannerUiModel,
    onClick: (BannerUiModel) -> Unit,
    shape: RoundedCornerShape
): @Composable SubcomposeAsyncImageScope.() -> Unit = {
    val scope = this
    run {
        // Every state other than Success, including loading and error, keeps the shimmer, so a
        // failed load goes on showing the placeholder.
        if (scope.painter.state is AsyncImagePainter.State.Success) {
            scope.SubcomposeAsyncImageContent(
                modifier = Modifier
                    .fillMaxSize()
                    .clickable(enabled = banner.action != null) {
                        // The click is attached only to the loaded content, and only when the
                        // banner has an action, so the shimmer is never clickable.
                        onClick(banner)
                    }
            )
        }
        else {
            // Shimmer placeholder until the image has loaded
            ShimmerBox(
                modifier = Modifier.fillMaxSize(),
                shape = shape
            )
        }
    }
}
