package app.navigation4

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.norvivel.tara.R

/** An active code's sources: the select-source sheet for [discountId]. */
data class DiscountCodeDetailsDirections(val discountId: Long) : NavDirections {
    override val actionId: Int = R.id.action_activeDiscountCodes_to_discountSelectSourceSheet
    override val arguments: Bundle get() = bundleOf("discountId" to discountId)
}
