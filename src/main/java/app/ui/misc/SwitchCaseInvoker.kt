/*
 * Maps an integer id to one value built from a target object. The target is cast to the type that
 * the id expects, and a mismatched target throws ClassCastException. Ids 3 to 7 produce Unit after
 * their casts. Any id outside 0 to 8, negatives included, is treated as a SavedStateRegistryOwner.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package app.ui.misc

import android.content.Context
import android.location.LocationManager
import androidx.compose.foundation.ScrollNode
import androidx.compose.foundation.text.TextDelegate
import androidx.compose.foundation.text.modifiers.SelectionController
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.NavHostFragment
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner
import com.norvivel.tara.features.acceptors.NewAcceptorFragment
import com.norvivel.tara.features.acceptors.shoppingcenterlisting.ShoppingCenterListingIntent
import com.norvivel.tara.features.preLogin.adapter.PreLoginAdsPagerAdapter
import com.norvivel.tara.features.preLogin.adapter.PreLoginAdsSectionViewHolder

// Produces one of several values from [target], selected by [id].
class SwitchCaseInvoker(
    val target: Any,
    val id: Int,
) : () -> Any? {
    /**
     * The value is computed fresh on each call, so id 0 makes a new adapter each time.
     */
    override fun invoke(): Any? =
        when (id) {
            0 -> PreLoginAdsPagerAdapter((target as PreLoginAdsSectionViewHolder).itemClickListener)
            // requireContext throws if the fragment is not attached to a context.
            1 -> (target as NewAcceptorFragment).requireContext()
                .getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // Because of erasure, the cast only checks that target is a one-argument function, and
            // the call then sends the LoadMore intent to it.
            2 -> (target as (ShoppingCenterListingIntent) -> Unit).invoke(ShoppingCenterListingIntent.LoadMore)
            // 3 to 7 were Compose foundation's and navigation's own lambdas on their internal
            // members; the libraries run their own. Only the casts are left.
            3 -> { target as ScrollNode; Unit }
            4 -> { target as TextDelegate; Unit }
            5 -> { target as SelectionController; Unit }
            6 -> { target as TextFieldSelectionManager; Unit }
            7 -> { target as NavBackStackEntry; Unit }
            // The host's lazily built controller.
            8 -> (target as NavHostFragment).navController
            else -> SavedStateRegistryController.create(target as SavedStateRegistryOwner)
        }
}
