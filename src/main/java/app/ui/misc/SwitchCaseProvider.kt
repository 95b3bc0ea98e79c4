package app.ui.misc

import Ec.n
import android.content.Context
import android.location.LocationManager
import androidx.activity.ComponentActivity
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.selection.k
import androidx.lifecycle.SavedStateHandlesProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.internal.NavDestinationImpl
import com.norvivel.tara.features.merchants.redesign.profile.BrandProfileFragment
import com.norvivel.tara.features.preLogin.adapter.PreLoginCategoriesSectionViewHolder
import com.norvivel.tara.features.preLogin.adapter.PreLoginCategoryAdapter

// Produces one of several values from [target], selected by [id].
class SwitchCaseProvider(
    val target: Any,
    val id: Int,
) : () -> Any? {
    /**
     * Ids 0 to 5 each pick a branch. Any other id treats target as a BrandProfileFragment, whose
     * requireContext throws when it is not attached.
     */
    override fun invoke(): Any? =
        when (id) {
            // A new adapter is built on every call, sharing the holder's click listener.
            0 -> PreLoginCategoryAdapter((target as PreLoginCategoriesSectionViewHolder).itemClickListener)
            // Only the first element is read, so an empty list throws IndexOutOfBoundsException.
            1 -> ((target as List<*>)[0] as n).classifier
            2 -> ComponentActivity.c(target as ComponentActivity)
            3 -> k(target as TextFieldSelectionManager)
            4 -> SavedStateHandlesProvider.a(target as ViewModelStoreOwner)
            5 -> NavDestinationImpl.b(target as String)
            else -> (target as BrandProfileFragment).requireContext()
                .getSystemService(Context.LOCATION_SERVICE) as LocationManager
        }
}
