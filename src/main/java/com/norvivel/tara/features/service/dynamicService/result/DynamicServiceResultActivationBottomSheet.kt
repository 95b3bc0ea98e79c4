/*
 * Shows a bottom sheet whose title, description and image come from the dynamicResponse held by
 * the activity-scoped ServicesSharedViewModel. The sheet only reads that response, so another
 * screen sharing the activity must fill it before configureUI runs. The image depends on
 * messageType, and the one button closes the sheet.
 */
package com.norvivel.tara.features.service.dynamicService.result

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import app.ui.util.setSafeOnClickListener as setDebouncedClick
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseBottomSheetDialogFragment
import com.norvivel.tara.databinding.SheetDynamicServiceResultActivationBinding
import com.norvivel.tara.features.service.ServicesSharedViewModel
import com.norvivel.tara.features.service.charity.result.CharityResultViewModel

class DynamicServiceResultActivationBottomSheet :
    BaseBottomSheetDialogFragment<CharityResultViewModel, SheetDynamicServiceResultActivationBinding>(
        SheetDynamicServiceResultActivationBinding::inflate
    ) {

    val sharedViewModel by activityViewModels<ServicesSharedViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is applied in onCreate, before the dialog is built, so that it takes effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.customBottomSheetDialogAction)
    }

    override fun configureUI() {
        setBottomSheet()
        // Taps are debounced with an argument of 1000, so repeated quick taps lead to a single
        // dismiss.
        binding!!.btnUnderstand.setDebouncedClick(1000) {
            dismiss()
        }
        binding!!.tvTitle.text = sharedViewModel.dynamicResponse?.title
        binding!!.tvDescription.text = sharedViewModel.dynamicResponse?.subTitle
        // A null response, or any messageType other than these two, leaves the image background as
        // the layout defines it.
        if(sharedViewModel.dynamicResponse?.messageType == "ACTIVATION"){
            binding!!.img.setBackgroundResource(R.drawable.active)
        }
        else if(sharedViewModel.dynamicResponse?.messageType == "INACTIVATION"){
            binding!!.img.setBackgroundResource(R.drawable.disabled)
        }
    }
}
