/*
 * Carries out one deferred view update selected by kind, mostly moving focus and opening the
 * keyboard on fragments. Each kind casts the target to the type it needs, and a mismatched target
 * throws ClassCastException. Several library kinds only cast or do nothing.
 */
package app.nav.actions

import android.view.View
import androidx.activity.ComponentDialog
import androidx.camera.video.internal.audio.BufferedAudioStream
import androidx.camera.video.internal.encoder.EncoderCallback
import androidx.camera.video.internal.encoder.EncoderImpl
import androidx.core.widget.ContentLoadingProgressBar
import com.google.android.material.bottomappbar.BottomAppBar
import com.norvivel.tara.databinding.FragmentNationalCodeKindnessBinding
import com.norvivel.tara.databinding.FragmentSurveyRatingBinding
import com.norvivel.tara.databinding.SheetFullNameBinding
import com.norvivel.tara.features.loan.bankInquiry.BankInquiryPhoneNumberFragment
import com.norvivel.tara.features.rating.SurveyRatingFragment
import com.norvivel.tara.features.service.kindness.NationalCodeFragment
import com.norvivel.tara.features.voucher.usernameInfo.FullNameBottomSheet
import app.ui.util.ViewUtils2

class ViewUpdateRunnable(
    val target: Any?,
    val kind: Int
) : Runnable {
    override fun run() {
        // Any kind outside 0 to 9 reaches the else branch. That branch needs a
        // FullNameBottomSheet, focuses its first-name field and throws if the binding is null.
        when (kind) {
            0 -> {
                // Returns silently when the view is gone. Otherwise it scrolls smoothly back to
                // the first page, reversing the move that ViewActionRunnable kind 0 makes.
                val it: FragmentSurveyRatingBinding = (target as SurveyRatingFragment).binding ?: return
                val viewPager = it.viewPager ?: return
                viewPager.setCurrentItem(0, true)
            }
            1 -> {
                val fragment = target as BankInquiryPhoneNumberFragment
                // Each step is null-safe on its own. With no binding, the hint and focus are
                // skipped but showKeyboard still runs.
                val binding = fragment.binding
                binding?.etPhoneNumber?.innerEditText?.setHint("021-12345678")
                val binding1 = fragment.binding
                binding1?.etPhoneNumber?.requestFocus()
                ViewUtils2.showKeyboard(fragment)
            }
            // Library runnables (ExoPlayer RTSP, not on the class path; ComponentDialog, CameraX, ContentLoadingProgressBar internals).
            2 -> Unit
            3 -> { target as ComponentDialog }
            4 -> { target as BufferedAudioStream }
            5 -> { target as EncoderImpl }
            6 -> (target as EncoderCallback).onEncodeStart()
            7 -> { target as ContentLoadingProgressBar }
            8 -> {
                val fragment = target as NationalCodeFragment
                // Unlike kind 1, binding!! throws NullPointerException when the view is destroyed,
                // so the keyboard is not shown in that case.
                val binding = fragment.binding
                (binding!! as FragmentNationalCodeKindnessBinding).etNationalCode.requestFocus()
                ViewUtils2.showKeyboard(fragment)
            }
            9 -> {
                val view = target as View
                val alignmentMode = BottomAppBar.FAB_ALIGNMENT_MODE_CENTER
                // Only asks the view to be measured and laid out again on the next pass.
                view.requestLayout()
            }
            else -> {
                val binding = (target as FullNameBottomSheet).binding
                (binding!! as SheetFullNameBinding).inputFirstName.requestFocus()
            }
        }
    }
}
