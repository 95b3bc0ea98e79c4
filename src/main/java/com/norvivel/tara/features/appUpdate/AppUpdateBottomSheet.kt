/*
 * Shows app update details in a bottom sheet that the user cannot drag, peek at or tap away. The
 * fragment observes the view model's update LiveData. Both the cancel button and onCancel read the
 * type of appUpdateInfo: an OPTIONAL update only dismisses the sheet, while other types end
 * MainActivity instead. appUpdateInfo is lateinit, so it must be assigned before either handler
 * runs, or Kotlin throws UninitializedPropertyAccessException.
 */
package com.norvivel.tara.features.appUpdate

import androidx.navigation.internal.ScreenCallbackDispatcher
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseBottomSheetDialogFragment
import com.norvivel.tara.data.config.AppUpdateDto
import com.norvivel.tara.data.config.UpdateType
import com.norvivel.tara.databinding.SheetAppUpdateBinding
import com.norvivel.tara.features.mainActivity.MainActivity

class AppUpdateBottomSheet :
    BaseBottomSheetDialogFragment<AppUpdateViewModel, SheetAppUpdateBinding>(
        SheetAppUpdateBinding::inflate
    ) {

    companion object {
        const val TAG = "AppUpdateBottomSheet"
    }

    lateinit var appUpdateInfo: AppUpdateDto

    override fun configureObservers() {
        viewModel.appUpdateInfoResult.observe(viewLifecycleOwner) { ScreenCallbackDispatcher(this, 5).invoke(it) }
    }

    override fun configureUI() {
        binding.btnCancel.setOnClickListener {
            // Any type other than OPTIONAL, not only FORCED, finishes the host activity here.
            if (appUpdateInfo.type == UpdateType.OPTIONAL)
                dismiss()
            else (activity as MainActivity).finish()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val bottomSheet =
            (dialog as BottomSheetDialog?)
                ?.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(bottomSheet as View)
        // Opening fully expanded, with a zero peek height and dragging turned off, leaves the
        // sheet no partly shown or swiped-down state.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.setPeekHeight(0, false)
        behavior.isDraggable = false

        // Taps outside the sheet must not dismiss it
        val outsideBottomSheet =
            dialog?.window?.decorView?.findViewById<View>(
                com.google.android.material.R.id.touch_outside
            )
        outsideBottomSheet?.setOnClickListener(null)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // For FORCED updates, a back press or any other cancel closes the whole activity; for
        // other types only the sheet goes away.
        if (appUpdateInfo.type == UpdateType.FORCED)
            (activity as MainActivity).finish()
    }
}
