/*
 * Shows a bottom sheet with an icon and two texts taken from the activity-scoped
 * ServicesSharedViewModel, which another screen must fill first. The icon comes from its icon
 * field and is loaded with Coil. The texts come from metaData's dynamicResponse, not from the
 * top-level dynamicResponse used by the activation sheet.
 */
package com.norvivel.tara.features.service.dynamicService.result

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import app.ui.util.setSafeOnClickListener as setDebouncedClick
import coil.load
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseBottomSheetDialogFragment
import com.norvivel.tara.databinding.SheetDynamicServiceResultBinding
import com.norvivel.tara.features.service.ServicesSharedViewModel
import com.norvivel.tara.features.service.charity.result.CharityResultViewModel

class DynamicServiceResultBottomSheet :
    BaseBottomSheetDialogFragment<CharityResultViewModel, SheetDynamicServiceResultBinding>(
        SheetDynamicServiceResultBinding::inflate
    ) {

    private val sharedViewModel by activityViewModels<ServicesSharedViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.customBottomSheetDialogAction)
    }

    override fun configureUI() {
        setBottomSheet()
        // Taps are debounced with an argument of 1000, so repeated quick taps lead to a single
        // dismiss.
        binding!!.btnCancel.setDebouncedClick(1000) {
           dismiss()
        }
        binding!!.imgIcon.load(sharedViewModel.icon)
        // If metaData or its response is null, the text is set to null and the TextView shows it
        // as empty.
        binding!!.tvTitle.text = sharedViewModel.metaData?.dynamicResponse?.title
        binding!!.tvSubTitle.text = sharedViewModel.metaData?.dynamicResponse?.subTitle
    }
}
