/*
 * Shows the result of a pension fund activation change. Title, subtitle and icon all come from the
 * activity-scoped shared view model's pensionFundResponse, so that response must be stored there
 * before this sheet opens. The only action, the understand button, closes the sheet.
 */
package com.norvivel.tara.features.service.pensionFund.result

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseBottomSheetDialogFragment
import com.norvivel.tara.databinding.SheetResultActivationKindnessBinding
import com.norvivel.tara.features.service.ServicesSharedViewModel
import com.norvivel.tara.features.service.charity.result.CharityResultViewModel
import app.ui.util.setSafeOnClickListener as setOnSafeClickListener

class PensionFundResultActivationBottomSheet :
    BaseBottomSheetDialogFragment<CharityResultViewModel, SheetResultActivationKindnessBinding>(
        SheetResultActivationKindnessBinding::inflate
    ) {
    /**
     * Scoped to the activity, so this is the same instance that the screens opening this sheet
     * write the response into.
     */
    val sharedViewModel: ServicesSharedViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialog theme is set here because the style must be in place before the dialog is
        // built.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun configureUI() {
        setBottomSheet()
        // Popping the back stack closes the sheet and returns to the screen that opened it.
        binding.btnUnderstand.setOnSafeClickListener(1000) { findNavController().popBackStack() }
        binding.tvTitle.text = sharedViewModel.pensionFundResponse?.title
        binding.tvDescription.text = sharedViewModel.pensionFundResponse?.subTitle
        // A null response or any other message type leaves the image background unchanged from the
        // layout.
        if (sharedViewModel.pensionFundResponse?.messageType == "ACTIVATION") {
            binding.img.setBackgroundResource(R.drawable.ic_circle_success_2)
        } else if (sharedViewModel.pensionFundResponse?.messageType == "INACTIVATION") {
            binding.img.setBackgroundResource(R.drawable.ic_circle_fail)
        }
    }
}
