/*
 * Clickable link text on the BNPL progress screen, drawn underlined and blue. Each tap reports an
 * analytics event. It then opens the fragment's termsConditions through a browser navigation
 * action, but only when the hosting MainActivity reports BNPLProgressFragment as its current
 * destination and both termsConditions and the view binding are non-null. Otherwise the tap only
 * logs the event.
 */
package app.ui.callbacks2

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.navigation.Navigation
import app.analytics.reportBooleanEvent
import com.norvivel.tara.R
import com.norvivel.tara.features.bnpl.scoring.BNPLProgressFragment
import com.norvivel.tara.features.mainActivity.MainActivity

class BnplTermsSpan(@JvmField val fragment: BNPLProgressFragment) : ClickableSpan() {
    override fun onClick(textView: View) {
        reportBooleanEvent("home_accounts_bnpl_credit_request_progressBar_page_terms_conditions")

        // Only navigate while the progress screen is the current destination
        val currentDestination: CharSequence = (fragment.activity as MainActivity).currentDestination!!
        if (currentDestination == "BNPLProgressFragment") {
            val action = fragment.termsConditions?.let { BnplProgressToBrowserAction(it) }
            fragment.binding?.let {
                if (action != null) {
                    Navigation.findNavController(it.root).navigate(action)
                }
            }
        }

    }

    override fun updateDrawState(textPaint: TextPaint) {
        super.updateDrawState(textPaint)
        textPaint.isUnderlineText = true
        // The colour is applied after super.updateDrawState, so it replaces the default link
        // colour that the superclass sets.
        textPaint.color = fragment.resources.getColor(R.color.blue)
    }
}
