/*
 * Provides a clickable text span for the terms link on the login screen, drawn without an
 * underline in the button colour. A click moves to the terms screen only while the login fragment
 * is the current destination. It then hides the keyboard, reports an analytics event and navigates
 * from the binding's root view.
 */
package app.login.listeners

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import app.analytics.reportBooleanEvent
import app.navigation2.ExtractorFactory
import app.ui.util.hideKeyboard
import com.norvivel.tara.R
import com.norvivel.tara.features.login.LoginFragment
import com.norvivel.tara.features.mainActivity.MainActivity

class TermsClickableSpan(private val fragment: LoginFragment) : ClickableSpan() {

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
        ds.color = fragment.resources.getColor(R.color.button_lite_color)
    }

    override fun onClick(widget: View) {
        // Requires the host activity to be MainActivity and its currentDestination to be non-null;
        // otherwise this throws.
        val cd = (fragment.activity as MainActivity).currentDestination!!
        // Clicks that arrive while any other destination is current are ignored.
        if (cd == "fragment_login") {
            fragment.hideKeyboard()
            reportBooleanEvent("register_terms_conditions")
            val action = ActionOnlyNavDirections(R.id.action_LoginFragment_to_termsConditionFragment)
            // If the binding is null, the click does nothing after the keyboard and event steps.
            fragment.binding?.let {
                with(it.root) {
                    ExtractorFactory.navigateFrom(
                        this,
                        "getRoot(...)",
                        this,
                        action
                    )
                }
            }
        }
    }
}
