package acceptor.ui

import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import app.analytics.reportBooleanEvent
import com.norvivel.tara.R
import com.norvivel.tara.features.merchants.redesign.acceptor.AcceptorFragment

/**
 * Callbacks of the acceptors screen.
 *
 * [kind] = 0 → search click: reports it, clears the product filter tags and opens the product filter.
 * Any other [kind] → receives the discount count and updates the discount badge.
 */
class AcceptorSearchHandler(
    val fragment: AcceptorFragment,
    val kind: Int
) : (Any?) -> Unit {

    override fun invoke(event: Any?) {
        when (kind) {
            0 -> {
                reportBooleanEvent("store_search_result_click")
                // Both tag keys are emptied before navigating, so earlier tag choices are not
                // carried into the product filter.
                fragment.productFilterViewModel.originalTagKey = ""
                fragment.productFilterViewModel.secondaryTagKey = ""
                fragment.findNavController().navigate(R.id.action_navigation_acceptors_to_navigation_product_filter)
            }
            else -> {
                // The event must be a Long or null; any other type throws ClassCastException.
                // Null, zero and negative counts all hide the badge.
                val count = event as Long?
                if (count != null && count > 0) {
                    fragment.binding?.tvDiscountCount?.isVisible = true
                    fragment.binding?.tvDiscountCount?.text = count.toString()
                } else {
                    fragment.binding?.tvDiscountCount?.isVisible = false
                }
            }
        }
    }
}
