/*
 * Shows a bottom sheet with the header fields of the activity-scoped inquiry result: logo, title
 * and description. The confirm button only dismisses the sheet. Nothing is written back to either
 * view model.
 */
package com.norvivel.tara.features.loan.b2c.info

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import app.format.isValidUrl
import app.ui.glide.ImageLoadHelper
import app.ui.util.setSafeOnClickListener as setOnDebouncedClickListener
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseBottomSheetDialogFragment
import com.norvivel.tara.databinding.SheetLoanWallGoldAllocationResultBinding
import com.norvivel.tara.features.loan.b2c.MainLoanHubSharedViewModel

class LoanWallGoldAllocationResultSheet :
    BaseBottomSheetDialogFragment<LoanWallGoldInquirySheetViewModel, SheetLoanWallGoldAllocationResultBinding>(
        SheetLoanWallGoldAllocationResultBinding::inflate
    ) {
    private val sharedViewModel: MainLoanHubSharedViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applying the style in onCreate, before the dialog is built, gives the sheet a
        // transparent style.
        setStyle(STYLE_NORMAL, R.style.TransparentStyle)
    }

    override fun configureUI() {
        // The null-or-empty check runs first, so the later `!!` is reached only with a value
        // present. If that check fails or the URL is not valid, the icon keeps its layout image.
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
        // If the inquiry result is null, the title and description are set to null.
        binding.tvTitle.text = sharedViewModel.registerCustomerInquiryResult?.titleHeader
        binding.tvDescription.text =
            sharedViewModel.registerCustomerInquiryResult?.descriptionHeader
        binding.btnConfirm.setOnDebouncedClickListener(1000) {
            dismiss()
        }
    }
}
