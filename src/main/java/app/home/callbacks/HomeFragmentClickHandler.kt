/*
 * Runs one of two HomeFragment callbacks, chosen by the selector, and returns Unit either way.
 * Selector 0 treats p1 as a clicked View and navigates with action_homeFragment_click. Any other
 * selector treats p1 as an account list and passes it to setupAccounts.
 */
package app.home.callbacks

import com.norvivel.tara.R
import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.Navigation
import com.norvivel.tara.data.profile.AccountDto
import com.norvivel.tara.features.home.ui.HomeFragment
import com.norvivel.tara.features.mainActivity.MainActivity

// Click and list callbacks of HomeFragment; the selector picks which one runs.
class HomeFragmentClickHandler(
    private val fragment: HomeFragment,
    private val selector: Int
) : Function1<Any?, Any> {

    override fun invoke(p1: Any?): Any {
        when(selector) {
            0 -> {
                val it = p1 as View
                with(fragment) {
                    // The action fires only when MainActivity's current destination is
                    // "fragment_home" and the binding exists.
                    if ((activity as MainActivity).currentDestination!! == "fragment_home") {
                        val directions = ActionOnlyNavDirections(R.id.action_homeFragment_click)
                        binding?.let { h ->
                            Navigation.findNavController(h.root).navigate(directions)
                        }
                    }
                    return@with Unit
                }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val accounts = p1 as List<AccountDto>
                fragment.setupAccounts(accounts)
                return Unit
            }
        }
        return Unit
    }
}
