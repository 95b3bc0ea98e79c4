package acceptor.ui

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.norvivel.tara.R
import com.norvivel.tara.data.merchants.redesign.BannerItem

/** From the acceptors screen to the banner sheet of the tapped banner. */
data class BannerNavAction(val bannerItem: BannerItem?) : NavDirections {
    override val actionId = R.id.action_navigation_acceptors_to_fidilioBannerBottomSheet
    override val arguments get() = bundleOf("bannerItem" to bannerItem)
}
