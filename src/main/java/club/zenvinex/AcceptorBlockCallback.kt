/*
 * Runs one of several no-argument actions chosen by kind, casting target to the type that action
 * needs, so a wrong pairing of target and kind fails with ClassCastException only when invoked.
 * Kind 0 reports an event and opens a browser sheet from the customer club screen. Kind 1 parses
 * cache directives from a response, kind 2 finishes a view-model refresh, and kind 3 returns a
 * transition duration. Any kind outside 0 to 7, including negative values, starts the loan request
 * on the home screen.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package club.zenvinex

import app.analytics.reportBooleanEvent as reportEvent
import androidx.compose.animation.core.Transition
import androidx.compose.foundation.gestures.ScrollableNode
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.core.widget.NestedScrollView
import androidx.navigation.Navigation
import androidx.room.InvalidationTracker
import com.norvivel.tara.features.acceptors.NewAcceptorViewModel
import com.norvivel.tara.features.club.CustomerClubFragment
import com.norvivel.tara.features.home.newDesign.NewHomeFragment
import com.norvivel.tara.features.mainActivity.MainActivity
import okhttp3.CacheControl

/**
 * Shared no-argument callback; [kind] selects which action runs on [target].
 */
class AcceptorBlockCallback(val target: Any, val kind: Int) : () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val fragment = target as CustomerClubFragment
                val activity = fragment.activity as MainActivity
                // Throws NullPointerException if the activity has no current destination, before
                // the screen check is reached.
                val destination: CharSequence = activity.currentDestination!!
                // Only navigate while the customer club screen is the current destination
                if (destination == "fragment_customer_club") {
                    reportEvent("home_taraland_help_button")
                    val directions = BrowserSheetDirections("https://wallet.example/tada/")
                    val binding = fragment.binding
                    // The event has already been reported at this point, so a null binding skips
                    // only the navigation.
                    if (binding != null) {
                        val root: NestedScrollView = binding.root
                        Navigation.findNavController(root).navigate(directions)
                    }
                }
                return Unit
            }
            1 -> {
                val source = target as okhttp3.Response
                // Returns the parsed CacheControl instead of Unit, so callers using this kind get
                // a value back.
                return CacheControl.parse(source.headers)
            }
            2 -> {
                (target as NewAcceptorViewModel).finishRefresh()
                return Unit
            }
            // Returns the transition's total duration in nanoseconds as a Long.
            3 -> return (target as Transition<*>).totalDurationNanos
            // Library lambdas on private members (scrolling, pager, text selection, Room).
            4 -> return (target as ScrollableNode).let { Unit }
            5 -> return (target as PagerState).let { Unit }
            6 -> return (target as TextFieldSelectionState).let { Unit }
            7 -> return (target as InvalidationTracker).let { Unit }
            else -> {
                (target as NewHomeFragment).viewModel.onRequestLoanClicked()
                return Unit
            }
        }
    }
}
