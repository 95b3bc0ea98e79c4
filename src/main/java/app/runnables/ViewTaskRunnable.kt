package app.runnables

import android.view.animation.AnimationUtils
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.processing.SurfaceEdge
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.exoplayer2.source.i
import com.google.firebase.perf.transport.TransportManager
import com.norvivel.tara.R
import com.norvivel.tara.databinding.FragmentActivationBinding
import com.norvivel.tara.databinding.FragmentMicroInvestmentIdentityInformationBinding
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
            0 -> {
                val s = target as AcceptorScreenContent.ScreenUpdate; val outer = s.outer
                // Also needs bit 0 or bit 1 of pendingFlags: flags 4 skips the apply, flags 2 or 5
                // allow it.
                if (outer.pendingContent != null && (outer.pendingFlags and 3) != 0) outer.applyPending()
            }
            1 -> (target as i).I = true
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
                val act = f.binding as FragmentActivationBinding?
                act?.pinView?.let { ViewUtils2.showKeyboardFor(it) }
            }
            // Tells the requester no surface will be supplied for this request.
            4 -> (target as SurfaceRequest).willNotProvideSurface()
            5 -> SurfaceEdge.b(target as SurfaceEdge)
            6 -> AndroidComposeViewAccessibilityDelegateCompat.b(target as AndroidComposeViewAccessibilityDelegateCompat)
            7 -> ProcessLifecycleOwner.a(target as ProcessLifecycleOwner)
            8 -> TransportManager.a(target as TransportManager)
            else -> {
                val f = target as MicroInvestmentIdentityInformationFragment
                (f.binding as FragmentMicroInvestmentIdentityInformationBinding).etNationalCode.requestFocus()
                ViewUtils2.showKeyboard(f)
            }
        }
    }
}
