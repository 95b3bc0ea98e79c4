@file:Suppress("INVISIBLE_REFERENCE")

package app.runnables

import android.view.animation.AnimationUtils
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.processing.SurfaceEdge
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat
import androidx.lifecycle.ProcessLifecycleOwner
import com.norvivel.tara.R
import com.norvivel.tara.features.login.ActivationFragment
import com.norvivel.tara.features.onBoardingScreen.OnboardingIconViewHolder
import com.norvivel.tara.features.service.microFinance.gold.purchase.kyc.MicroInvestmentIdentityInformationFragment
import app.ui.util.ViewUtils2

// Runs one of several posted tasks, chosen by kind
class ViewTaskRunnable(val target: Any, val kind: Int) : Runnable {

    /**
     * kind picks the branch; target must match that branch's cast. Unmatched kinds, negatives
     * included, fall to the last branch.
     */
    override fun run() {
        when (kind) {
            // Kind 0 named an AcceptorScreenContent.ScreenUpdate that stands nowhere, kind 1 an
            // ExoPlayer media period's private flag; nothing is left of them.
            0 -> Unit
            1 -> Unit
            2 -> {
                val view = target as OnboardingIconViewHolder
                view.binding!!.image.startAnimation(
                    AnimationUtils.loadAnimation(view.itemView.context, R.anim.anim_bounce)
                )
            }
            3 -> {
                val f = target as ActivationFragment
                // Binding is nullable here; without a view no keyboard is shown and nothing
                // throws.
                val act = f.binding
                act?.pinView?.let { ViewUtils2.showKeyboardFor(it) }
            }
            // Tells the requester no surface will be supplied for this request.
            4 -> (target as SurfaceRequest).willNotProvideSurface()
            // Library steps on their private members (CameraX, Compose accessibility, the process
            // lifecycle's dispatch, Firebase Performance, not on the class path); only the casts
            // that can be written are left.
            5 -> target as SurfaceEdge
            6 -> target as AndroidComposeViewAccessibilityDelegateCompat
            7 -> target as ProcessLifecycleOwner
            8 -> Unit
            else -> {
                val f = target as MicroInvestmentIdentityInformationFragment
                f.binding!!.etNationalCode.requestFocus()
                ViewUtils2.showKeyboard(f)
            }
        }
    }
}
