@file:Suppress("INVISIBLE_REFERENCE")

package app.dispatch2

import android.view.View
import androidx.camera.core.ImageCapture
import androidx.camera.video.internal.audio.AudioSource
import androidx.compose.ui.platform.AndroidComposeView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.exoplayer2.ui.DefaultTimeBar
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.norvivel.tara.databinding.DialogLoanCryptoTermsBinding
import com.norvivel.tara.features.loan.b2c.warranty.fixedIncomeFund.FixedIncomeFundTermsConditionDialog

// Runs one of several posted actions on [target], selected by [id].
class SwitchCaseRunnable(
    val target: Any,
    val id: Int,
) : Runnable {
    override fun run() {
        // Ids 0 to 5 each pick a branch. Any other id is treated as a View inside a bottom sheet.
        // A target of the wrong type throws ClassCastException.
        when (id) {
            // ExoPlayer's DASH source is not on the class path.
            0 -> Unit
            1 -> {
                // Keep parent views from intercepting the web view's touch events.
                val dialog = target as FixedIncomeFundTermsConditionDialog
                (dialog.binding!! as DialogLoanCryptoTermsBinding).webViewTermsConditions
                    .requestDisallowInterceptTouchEvent(true)
            }
            // Library runnables on private members (CameraX audio, Compose view, time bar scrubbing).
            2 -> { target as AudioSource }
            3 ->
                (target as ImageCapture.ScreenFlashListener).onCompleted()
            4 -> { target as AndroidComposeView }
            5 -> { target as DefaultTimeBar }
            else -> {
                // Expand the bottom sheet that hosts this view.
                val bottomSheet = (target as View).parent as View
                // This throws unless the parent uses CoordinatorLayout layout params and has a
                // BottomSheetBehavior set; a null behavior fails the cast.
                val params = bottomSheet.layoutParams as CoordinatorLayout.LayoutParams
                val behavior = params.behavior as BottomSheetBehavior<*>
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }
}
