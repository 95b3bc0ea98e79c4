/*
 * Builds a bottom sheet from the activity-scoped inquiry result, showing its logo, title,
 * description and button label. The submit button hands its click to a UiCallback with this sheet.
 * The close action dismisses the sheet.
 */
package com.norvivel.tara.features.loan.b2c.info

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import app.format.isValidUrl
import app.pension.navigation.UiCallback
import app.ui.glide.ImageLoadHelper
import app.ui.util.setSafeOnClickListener as setOnDebouncedClickListener
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseBottomSheetDialogFragment
import com.norvivel.tara.databinding.SheetLoanWallGoldInquiryBinding
import com.norvivel.tara.features.loan.b2c.MainLoanHubSharedViewModel

class LoanWallGoldInquirySheet :
    BaseBottomSheetDialogFragment<LoanWallGoldInquirySheetViewModel, SheetLoanWallGoldInquiryBinding>(
        SheetLoanWallGoldInquiryBinding::inflate
    ) {

    val sharedViewModel: MainLoanHubSharedViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.TransparentStyle)
    }

    override fun configureUI() {
        // The logo is loaded only when the value is non-empty and passes isValidUrl. Otherwise the
        // icon stays as laid out.
        if (!sharedViewModel.registerCustomerInquiryResult?.logoHeader.isNullOrEmpty() &&
            sharedViewModel.registerCustomerInquiryResult?.logoHeader!!.isValidUrl()
        ) {
            ImageLoadHelper.loadImage(
                binding.icon,
                sharedViewModel.registerCustomerInquiryResult?.logoHeader!!,
                0,
                requireContext(),
                null
            )
        }
        binding.tvTitle.text = sharedViewModel.registerCustomerInquiryResult?.titleHeader
        binding.tvDescription.text =
            sharedViewModel.registerCustomerInquiryResult?.descriptionHeader
        // The button label comes from the same result, so a null result leaves it unset.
        binding.btnSubmit.setText(sharedViewModel.registerCustomerInquiryResult?.buttonTitle)

        // The sheet is not dismissed here; the button opens the inquiry's link.
        binding.btnSubmit.setOnDebouncedClickListener(1000, UiCallback(this, 11))

        // Close is the only path in this sheet that dismisses it.
        binding.actionClose.setOnDebouncedClickListener(1000) { dismiss() }
    }

}
