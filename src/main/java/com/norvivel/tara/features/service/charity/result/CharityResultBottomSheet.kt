/*
 * Full-screen bottom sheet that shows the charity result's title, subtitle and icon, all read from
 * the activity-scoped ServicesSharedViewModel, so whoever opens it must fill that model's metaData
 * and icon first; the cancel button only dismisses the sheet.
 */
package com.norvivel.tara.features.service.charity.result

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import coil.load
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseBottomSheetDialogFragment
import com.norvivel.tara.databinding.SheetCharityResultBinding
import com.norvivel.tara.features.service.ServicesSharedViewModel
import app.ui.util.setSafeOnClickListener

class CharityResultBottomSheet :
    BaseBottomSheetDialogFragment<CharityResultViewModel, SheetCharityResultBinding>(SheetCharityResultBinding::inflate) {
    val sharedViewModel by activityViewModels<ServicesSharedViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here, before the dialog is created, to take effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenBottomSheetTheme)
    }

    override fun configureUI() {
        setBottomSheet()
        binding.btnCancel.setSafeOnClickListener(1000) {
            dismiss()
        }
        // A null metaData or charityResponse leaves the text empty rather than failing.
        binding.tvTitle.text = sharedViewModel.metaData?.charityResponse?.title
        binding.tvSubTitle.text = sharedViewModel.metaData?.charityResponse?.subTitle
        binding.imgIcon.load(sharedViewModel.icon)
    }
}
