/*
 * Shows a bottom sheet with a kindness result title and subtitle, plus an icon loaded with Coil
 * from the activity-scoped ServicesSharedViewModel. Unlike the activation sheet, it reads the
 * response through metaData, and it closes only when the cancel button is tapped.
 */
package com.norvivel.tara.features.service.kindness.result

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import coil.load
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseBottomSheetDialogFragment
import com.norvivel.tara.databinding.SheetCharityResultBinding
import com.norvivel.tara.features.service.ServicesSharedViewModel
import com.norvivel.tara.features.service.charity.result.CharityResultViewModel
import app.ui.util.setSafeOnClickListener

class KindnessResultBottomSheet :
    BaseBottomSheetDialogFragment<CharityResultViewModel, SheetCharityResultBinding>(
        SheetCharityResultBinding::inflate
    ) {

    private val sharedViewModel: ServicesSharedViewModel by activityViewModels()

    override fun configureUI() {
        setBottomSheet()
        binding.btnCancel.setSafeOnClickListener(1000) {
            dismiss()
        }

        with(binding) {
            // The response is nested under metaData, and either level may be null; a null at any
            // step leaves the text empty.
            tvTitle.text = sharedViewModel.metaData?.kindnessResponse?.title
            tvSubTitle.text = sharedViewModel.metaData?.kindnessResponse?.subTitle
            // The icon comes from a separate field on the shared view model, not from the
            // response.
            imgIcon.load(sharedViewModel.icon)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate because the dialog style only applies before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.FilterDialogStyle)
    }
}
