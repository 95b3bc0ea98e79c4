/*
 * Routes a two-argument callback to one of two screen actions, chosen by kind. Kind 0 treats the
 * arguments as a slider product and its position on the home fragment; any other kind treats them
 * as a category id and title on the acceptor fragment. Each branch casts the fragment and both
 * arguments unchecked, so a mismatch throws ClassCastException, and the call always returns Unit.
 */
package app.callbacks4

import androidx.navigation.findNavController
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.data.merchants.redesign.SliderProductItem
import com.norvivel.tara.features.home.newDesign.NewHomeFragment
import com.norvivel.tara.features.merchants.redesign.acceptor.AcceptorFragment
import app.analytics.reportBooleanEvent
import app.analytics.reportHomeSliderClicked
import acceptor.ui.SliderShowAllProductsDirections

class BinaryActionDispatcher(val kind: Int, val fragment: BaseFragment<*, *>) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            0 -> {
                // The view model handles the click before analytics records the position together
                // with the fragment's current products header.
                val fragment = fragment as NewHomeFragment
                val product = first as SliderProductItem
                val position = second as Int
                fragment.viewModel.onSliderProductClicked(product)
                reportHomeSliderClicked(position, fragment.currentProductsHeader)

                return Unit
            }

            else -> {
                val fragment = fragment as AcceptorFragment
                val categoryId = first as Long
                val categoryTitle = second as String
                reportBooleanEvent("delbar_plp_opened")
                val action = SliderShowAllProductsDirections(categoryId, categoryTitle)
                // Navigation is skipped without error when the binding is gone.
                fragment.binding?.root?.findNavController()?.navigate(action)
                return Unit
            }
        }
    }
}
