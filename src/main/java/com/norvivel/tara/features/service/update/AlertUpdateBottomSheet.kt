/*
 * Shows an app update alert with release notes, fully expanded and not draggable. Notes arrive
 * through the view model's LiveData, which configureObservers binds to the view lifecycle.
 * onActivityCreated adjusts the sheet behavior after the dialog's bottom sheet container exists.
 * Cancel simply pops the sheet.
 */
package com.norvivel.tara.features.service.update

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseBottomSheetDialogFragment
import com.norvivel.tara.databinding.SheetAlertUpdateBinding

class AlertUpdateBottomSheet :
    BaseBottomSheetDialogFragment<AlertUpdateViewModel, SheetAlertUpdateBinding>(
        SheetAlertUpdateBinding::inflate
    ) {

    override fun configureObservers() {
        // Each emission replaces the notes with the changelog entries joined one per line. A null
        // info or changelog clears the text.
        viewModel.appUpdateInfoResult.observe(viewLifecycleOwner) { appUpdateInfo ->
            binding.tvReleaseNote.text = appUpdateInfo?.changeLog?.joinToString("\n")
        }
    }

    override fun configureUI() {
        binding.btnCancel.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The dialog is available by this point, so the sheet container can be looked up inside
        // it.
        val dialog = dialog as BottomSheetDialog?
        val mBottomSheet = dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        // Open the sheet fully expanded and keep it from being dragged away
        val sheetBehaviour = BottomSheetBehavior.from(mBottomSheet as View)
        sheetBehaviour.state = BottomSheetBehavior.STATE_EXPANDED
        // A zero peek height means there is no collapsed state showing part of the sheet. Passing
        // false skips the animation.
        sheetBehaviour.setPeekHeight(0, false)
        sheetBehaviour.isDraggable = false
    }

}
