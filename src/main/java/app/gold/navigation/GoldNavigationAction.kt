package app.gold.navigation

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.norvivel.tara.R

/**
 * After a gold delivery request completes (kind 0): its detail screen, with no request item, so
 * the screen reads the shared view model's deliveryComplete.
 */
class GoldNavigationAction(val kind: Int) : NavDirections {
    override val actionId: Int get() = R.id.goldDeliveryRequestDetailFragment
    override val arguments get() = bundleOf("deliveryRequestItem" to null)
}
