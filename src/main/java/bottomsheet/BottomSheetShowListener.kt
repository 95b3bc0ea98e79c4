/*
 * When a bottom-sheet dialog is shown, this listener sets its sheet container to wrap its content
 * and opens it fully expanded.
 */
package bottomsheet

import android.content.DialogInterface
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.norvivel.tara.R

class BottomSheetShowListener : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface) {
        val dialog = di as BottomSheetDialog
        // If the dialog has no view with this id, the listener returns and leaves the dialog
        // unchanged.
        val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet) ?: return

        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        bottomSheet.layoutParams = layoutParams

        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.isFitToContents = true
        // With skipCollapsed set, dragging the sheet down from expanded goes straight to hidden
        // and never stops at the peek height.
        behavior.skipCollapsed = true
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

        bottomSheet.requestLayout()
    }
}
