package app.runnables

import android.content.Context
import android.view.animation.AnimationUtils
import androidx.camera.core.Preview
import androidx.camera.core.processing.concurrent.DualSurfaceProcessorNode
import androidx.camera.video.internal.audio.AudioSource
import androidx.profileinstaller.ProfileInstallerInitializer
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.material.sidesheet.SideSheetBehavior
import com.google.firebase.installations.FirebaseInstallations
import com.norvivel.tara.R
import com.norvivel.tara.features.loan.termsConditions.DeliverCheckTermsConditionBottomSheet
import com.norvivel.tara.features.onBoardingScreen.OnboardingIconLocalViewHolder
import com.norvivel.tara.features.service.microFinance.gold.purchase.GoldCalculatorFragment
import com.norvivel.tara.features.service.microFinance.gold.purchase.GoldCashOutSheet
import com.norvivel.tara.features.service.microFinance.gold.purchase.kyc.MicroInvestmentIdentityInformationFragment
import com.norvivel.tara.features.voucher.purchase.GiftCardRecipientFragment
import app.ui.util.ViewUtils2

// Runs one of several posted tasks, chosen by kind
class DispatchRunnable(val target: Any, val kind: Int) : Runnable {

    /**
     * kind picks the branch, and target must be the type that branch casts to, or run throws
     * ClassCastException. Kinds above 14 or below 0 land in the last branch.
     */
    override fun run() {
        when (kind) {
            // Kind 0 named an AcceptorScreenContent.ScreenUpdate that stands nowhere; kinds 1, 3 and 12
            // were ExoPlayer's and Material's steps on private or package-private members (the
            // libraries run their own); nothing is left of them.
            0 -> Unit
            1 -> Unit
            2 -> {
                val view = target as OnboardingIconLocalViewHolder
                // binding!! throws if the holder's binding was cleared before the posted task ran.
                view.binding!!.image.startAnimation(
                    AnimationUtils.loadAnimation(view.itemView.context, R.anim.anim_bounce)
                )
            }
            3 -> Unit
            4 -> {
                // The binding cast has no null check, so this throws if the sheet's view is
                // already gone.
                val sheet = (target as DeliverCheckTermsConditionBottomSheet).binding
                // Stops parent views from taking touch events from the web view, so it can scroll
                // inside the sheet.
                sheet.webViewTermsConditions.requestDisallowInterceptTouchEvent(true)
            }
            // 5 to 8 and 10 are the libraries' own steps on protected or private members (CameraX,
            // profile installer, Firebase installations); only the casts are left.
            5 -> target as Preview
            6 -> target as DualSurfaceProcessorNode
            7 -> target as AudioSource
            8 -> target as Context
            9 -> (target as PlayerControlView).hide()
            10 -> target as FirebaseInstallations
            11 -> {
                val f = target as GiftCardRecipientFragment
                // Binding is read as nullable: with no view, expand and focus are skipped, but the
                // keyboard is still requested.
                val fBinding = f.binding
                fBinding?.appBarLayout?.setExpanded(false)
                f.binding?.etNationalCodeAnother?.requestFocus()
                ViewUtils2.showKeyboard(f)
            }
            12 -> Unit
            13 -> (target as GoldCalculatorFragment).isUpdatingInputs = false
            14 -> (target as GoldCashOutSheet).binding.textInputLayoutNationalCode.requestFocus()
            else -> {
                // Default branch, reached by every kind not matched above.
                val f = target as MicroInvestmentIdentityInformationFragment
                f.binding!!.etNationalCode.requestFocus()
                // Focus is requested first so the keyboard opens for the national code field.
                ViewUtils2.showKeyboard(f)
            }
        }
    }
}
