package ui

import android.os.Bundle
import androidx.navigation.NavDirections
import com.norvivel.tara.R
import com.norvivel.tara.features.discount.discountCodeList.active.enableCode.DiscountConfirmEnableSheetArgs

/** The source picked for a discount code goes to the enable confirmation. */
data class DiscountSelectSourceDirections(
    val discountId: Long,
    val sourceId: Long,
    val sourceTitle: String,
) : NavDirections {
    override val actionId: Int = R.id.action_discountSelectSourceSheet_to_discountConfirmEnableSheet
    override val arguments: Bundle get() = DiscountConfirmEnableSheetArgs(discountId, sourceId, sourceTitle).toBundle()
}
