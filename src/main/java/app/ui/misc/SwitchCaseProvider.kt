/*
 * Maps an integer id to one value derived from a target object, casting the target to the type
 * that the id expects. A target of the wrong type throws ClassCastException. Id 3 yields Unit.
 * Every id other than 0 to 5 expects a Fragment and returns its location service.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.misc

import android.content.Context
import android.location.LocationManager
import androidx.activity.ComponentActivity
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.savedStateHandlesVM
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavDeepLink
import com.norvivel.tara.features.preLogin.adapter.PreLoginCategoriesSectionViewHolder
import com.norvivel.tara.features.preLogin.adapter.PreLoginCategoryAdapter
import kotlin.reflect.KType

// Produces one of several values from [target], selected by [id].
class SwitchCaseProvider(
    val target: Any,
    val id: Int,
) : () -> Any? {
    override fun invoke(): Any? =
        when (id) {
            // Each call builds a new adapter around the holder's click listener.
            0 -> PreLoginCategoryAdapter((target as PreLoginCategoriesSectionViewHolder).itemClickListener)
            // The target must be a non-empty list whose first element is a KType, and an empty
            // list throws IndexOutOfBoundsException.
            1 -> ((target as List<*>)[0] as KType).classifier
            2 -> (target as ComponentActivity).fullyDrawnReporter
            3 -> { target as TextFieldSelectionManager; Unit }
            4 -> (target as ViewModelStoreOwner).savedStateHandlesVM
            // The target string becomes the URI pattern of a newly built deep link.
            5 -> NavDeepLink.Builder().setUriPattern(target as String).build()
            else -> (target as Fragment).requireContext()
                .getSystemService(Context.LOCATION_SERVICE) as LocationManager
        }
}
