/*
 * Draws a loading placeholder for one dynamic acceptor block. The block's raw component type is
 * first mapped to an AcceptorComponentType, and each type listed in the when gets its own skeleton
 * composable. Any other value falls back to a plain muted rounded box 100dp tall. The caller's
 * modifier is passed unchanged to whichever composable is chosen, so layout sizing stays with the
 * caller.
 */
package acceptor.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import app.acceptors.blocks.FestivalProductSliderBlockSkeleton
import app.acceptors.blocks.FullWidthBannerBlockSkeleton
import app.acceptors.blocks.MapBlockSkeleton
import app.acceptors.blocks.MerchantSliderSkeleton
import app.acceptors.blocks.ProductSliderSkeleton
import app.acceptors.blocks.BannerSliderBlockSkeleton
import app.acceptors.blocks.ShoppingCenterBlockSkeleton
import app.acceptors.blocks.SingleBannerSmallBlockSkeleton
import app.acceptors.blocks.StoryBlockSkeleton
import app.acceptors.blocks.TwinBannerLargeBlockSkeleton
import app.acceptors.blocks.TwinBannerMediumBlockSkeleton
import app.acceptors.blocks.showMerchantBusinessLinesSkeleton
import com.norvivel.tara.R
import com.norvivel.tara.data.acceptors.AcceptorDynamicBlock
import com.norvivel.tara.domain.model.acceptor.AcceptorComponentType
import com.norvivel.tara.domain.model.acceptor.toAcceptorComponentType

@Composable
fun AcceptorBlockShimmer(
    block: AcceptorDynamicBlock,
    modifier: Modifier,
) {
    // The type is converted once so the branches can match enum constants. Any result that matches
    // none of the listed constants, including whatever the conversion gives for an unknown string,
    // ends in the else branch rather than failing.
    val componentType = block.componentType.toAcceptorComponentType()
    when (componentType) {
        AcceptorComponentType.STORY -> StoryBlockSkeleton(modifier)
        AcceptorComponentType.SLIDER -> BannerSliderBlockSkeleton(modifier)
        AcceptorComponentType.MAP -> MapBlockSkeleton(modifier)
        AcceptorComponentType.MERCHANT_SLIDER -> MerchantSliderSkeleton(modifier)
        AcceptorComponentType.PRODUCT_SLIDER -> ProductSliderSkeleton(modifier)
        AcceptorComponentType.FESTIVAL_PRODUCT_SLIDER -> FestivalProductSliderBlockSkeleton(
            modifier
        )

        // Each branch hands over only the modifier. The skeletons receive no block data, so a
        // placeholder looks the same for every block of one type.
        AcceptorComponentType.SINGLE_BANNER_SMALL -> SingleBannerSmallBlockSkeleton(modifier)
        AcceptorComponentType.BANNER_FULL_WIDTH -> FullWidthBannerBlockSkeleton(modifier)
        AcceptorComponentType.TWIN_BANNER_MEDIUM -> TwinBannerMediumBlockSkeleton(modifier)
        AcceptorComponentType.TWIN_BANNER_LARGE -> TwinBannerLargeBlockSkeleton(modifier)
        AcceptorComponentType.SHOPPING_CENTER -> ShoppingCenterBlockSkeleton(modifier)
        AcceptorComponentType.MERCHANT_BUSINESS_LINES -> showMerchantBusinessLinesSkeleton(
            modifier
        )

        else -> ShimmerPlaceholder(height = 100.dp, modifier = modifier)
    }


}

/**
 * The caller's modifier comes before fillMaxWidth and height in the chain, so any size constraint
 * it already sets wins. For example, modifier.width(50.dp) keeps the box 50dp wide. The fill
 * colour is drawn inside a 12dp rounded shape.
 */
@Composable
fun ShimmerPlaceholder(height: androidx.compose.ui.unit.Dp, modifier: Modifier) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(height)
            .background(
                colorResource(R.color.background_muted),
                RoundedCornerShape(12.dp)
            )
    )
}
