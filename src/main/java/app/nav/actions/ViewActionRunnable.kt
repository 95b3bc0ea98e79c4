/*
 * Runs one small UI action, chosen by kind, on a target cast to the type that kind expects.
 * Whoever posts it must pair each kind with a matching target. Several kinds only cast or do
 * nothing.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package app.nav.actions

import androidx.compose.ui.contentcapture.AndroidContentCaptureManager
import com.google.android.exoplayer2.ui.StyledPlayerControlView
import com.google.android.material.search.SearchView
import com.norvivel.tara.databinding.FragmentBirthDayBinding
import com.norvivel.tara.databinding.FragmentSurveyRatingBinding
import com.norvivel.tara.features.auth.birthDay.BirthDayFragment
import com.norvivel.tara.features.rating.SurveyRatingFragment
import com.norvivel.tara.features.service.microFinance.gold.sell.AssetCalculatorFragment
import im.crisp.client.internal.v.b.b_2

class ViewActionRunnable(
    val target: Any?,
    val kind: Int
) : Runnable {
    override fun run() {
        // Any kind outside 0 to 6, including negatives, reaches the else branch, which clears
        // isUpdatingInput on an AssetCalculatorFragment.
        when (kind) {
            0 -> {
                // If the view is gone, binding or viewPager is null and the runnable returns
                // without moving. Otherwise it switches to the second page, index 1.
                val it: FragmentSurveyRatingBinding = (target as SurveyRatingFragment).binding ?: return
                val viewPager = it.viewPager ?: return
                viewPager.setCurrentItem(1)
            }
            // Library runnables on private members (Compose content capture, player controls, search view); Firebase Performance is not served.
            1 -> { target as AndroidContentCaptureManager }
            2 -> {
                val view = target as StyledPlayerControlView
                val timeoutMs = StyledPlayerControlView.DEFAULT_SHOW_TIMEOUT_MS
                view
            }
            3 -> { target as SearchView }
            4 -> Unit
            5 -> {
                // binding!! throws NullPointerException if the fragment's view was destroyed
                // before this runs.
                val binding = (target as BirthDayFragment).binding
                (binding!! as FragmentBirthDayBinding).etBirthDate.requestFocus()
            }
            6 -> (target as b_2).d()
            else -> (target as AssetCalculatorFragment).isUpdatingInput = false
        }
    }
}
