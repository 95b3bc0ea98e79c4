/*
 * Shows a bottom sheet reporting the outcome of a kindness activation or inactivation, reading
 * title, subtitle and message type from the activity-scoped ServicesSharedViewModel. configureUI
 * fills the views from that shared response and wires the button to close the sheet, while
 * onCreate sets the dialog style first.
 */
package com.norvivel.tara.features.service.kindness.result

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseBottomSheetDialogFragment
import com.norvivel.tara.databinding.SheetResultActivationKindnessBinding
import com.norvivel.tara.features.service.ServicesSharedViewModel
import com.norvivel.tara.features.service.charity.result.CharityResultViewModel
import app.ui.util.setSafeOnClickListener

class KindnessResultActivationBottomSheet :
    BaseBottomSheetDialogFragment<CharityResultViewModel, SheetResultActivationKindnessBinding>(
        SheetResultActivationKindnessBinding::inflate
    ) {

    /**
     * Scoped to the activity, so it holds the same instance that other fragments of that activity
     * use.
     */
    val sharedViewModel by activityViewModels<ServicesSharedViewModel>()


    override fun configureUI() {
        setBottomSheet()
        binding.btnUnderstand.setSafeOnClickListener(1000) {
            dismiss()
        }

        // A null kindnessResponse sets null text, which leaves both TextViews empty.
        binding.tvTitle.text = sharedViewModel.kindnessResponse?.title
        binding.tvDescription.text = sharedViewModel.kindnessResponse?.subTitle

        // Only these two exact strings pick an icon; any other value, or a null response, leaves
        // the image background as the layout defines it.
        if (sharedViewModel.kindnessResponse?.messageType == "ACTIVATION") {
            binding.img.setBackgroundResource(R.drawable.iv_green_tick)

        } else if (sharedViewModel.kindnessResponse?.messageType == "INACTIVATION") {
            binding.img.setBackgroundResource(R.drawable.ic_heart_tick)


        }


    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is created; setting it later would not
        // change the dialog.
        setStyle(STYLE_NORMAL, R.style.FilterDialogStyle)
    }
}
