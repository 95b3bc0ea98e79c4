@file:Suppress("INVISIBLE_REFERENCE")

package app.net

import androidx.compose.material.ripple.RippleHostView
import com.google.android.material.textfield.TextInputLayout
import com.norvivel.tara.appUtilities.util.ui.components.SnackbarView
import com.norvivel.tara.features.auth.nationalCode.NationalCodeFragment
import com.norvivel.tara.features.voucher.purchase.GiftCardRecipientFragment
import app.ui.util.ViewUtils2

/**
 * Runnable that dispatches on [caseIndex] to one of several deferred
 * actions, with [target] being the object the action works on.
 */
class SwitchRunnable(
    @JvmField val target: Any,
    @JvmField val caseIndex: Int,
) : Runnable {
    override fun run() {
        // caseIndex picks the branch and target is cast to its type; a mismatch throws
        // ClassCastException. Any index above 4, or a negative one, runs the NationalCodeFragment
        // branch.
        when (caseIndex) {
            0 -> {
                // SnackbarView: delayed dismiss.
                val snackbar = target as SnackbarView
                snackbar.container.startAnimation(snackbar.hideAnimation)
                snackbar.hideAnimation.setAnimationListener(SnackbarAnimationListener(snackbar))
            }
            1 -> {
                // Compose ripple's own reset step (its private state); only the type check is left.
                target as RippleHostView
            }
            2 -> {
                // Material SearchView's show-translate step, on its package-private animation
                // helper; Material runs its own.
            }
            3 -> {
                // TextInputLayout: request a layout pass on its inner view.
                (target as TextInputLayout).editText?.requestLayout()
            }
            4 -> {
                // GiftCardRecipient: collapse appbar + focus field + show keyboard.
                val vc = target as GiftCardRecipientFragment
                // The as? cast means a missing binding skips the appbar and focus steps, but the
                // keyboard is still requested.
                val container = vc.binding
                container?.appBarLayout?.setExpanded(false)
                container?.etInput?.requestFocus()
                ViewUtils2.showKeyboard(vc)
            }
            else -> {
                // NationalCode: focus field + show keyboard.
                val vc = target as NationalCodeFragment
                // This is a hard cast, unlike the branch above, so a null or different binding
                // throws here.
                val container = vc.binding!!
                container.etNationalCode.requestFocus()
                ViewUtils2.showKeyboard(vc)
            }
        }
    }
}
