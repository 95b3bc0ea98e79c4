/*
 * Wraps one target object and a kind number into a no-argument function. Each call casts the
 * target to the type that kind expects and returns one value built from it. The kind given at
 * construction must match the target's real type, or the cast throws ClassCastException when the
 * function is invoked.
 */
package app.koin

import androidx.compose.foundation.ScrollNode
import androidx.compose.foundation.text.input.internal.InputMethodManagerImpl
import androidx.compose.foundation.text.modifiers.SelectionController
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.selection.g
import com.norvivel.tara.data.location.LocationRepositoryImpl
import com.norvivel.tara.features.acceptors.AcceptorIntent
import com.norvivel.tara.features.home.newDesign.NewHomeFragment
import com.norvivel.tara.features.preLogin.PreLoginFragment
import com.norvivel.tara.features.preLogin.adapter.PreLoginAdapter
import com.norvivel.tara.features.rating.RatingBottomSheet

// kind selects which value is produced from target
class FeatureSupplier(
    val target: Any?,
    val kind: Int
) : Function0<Any?> {

    /**
     * Kinds 0 to 7 are matched exactly, and any other value, negatives included, falls to the last
     * branch.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> PreLoginAdapter((target as PreLoginFragment)::onSectionClicked)

            // Yields the home view model only when the sheet's parent fragment is a
            // NewHomeFragment; any other parent gives null.
            1 -> (target as RatingBottomSheet).parentFragment.let { if (it is NewHomeFragment) it.viewModel else null }

            // Runs the stored callback with a load-more intent and returns its Unit result.
            2 -> (target as ((AcceptorIntent) -> Unit)).invoke(AcceptorIntent.LoadMoreBlocks)

            3 -> ScrollNode.a(target as ScrollNode)
            4 -> InputMethodManagerImpl.a(target as InputMethodManagerImpl)
            5 -> SelectionController.a(target as SelectionController)
            6 -> (target as TextFieldSelectionManager).let { g(it) }
            7 -> (target as Iterable<*>).iterator()
            else -> (target as LocationRepositoryImpl).citiesDao.fetchCities()
        }
    }
}
