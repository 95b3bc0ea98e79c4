/*
 * Shows a bottom sheet whose logo, title and description come from registerCustomerInquiryResult,
 * held in the activity-scoped MainLoanHubSharedViewModel. The sheet does not call its own view
 * model, and both buttons only close it.
 */
package com.norvivel.tara.features.loan.b2c.info

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseBottomSheetDialogFragment
import com.norvivel.tara.databinding.SheetLoanSanaInquiryBinding
import com.norvivel.tara.features.loan.b2c.MainLoanHubSharedViewModel
import app.ui.glide.ImageLoadHelper
import app.ui.util.setSafeOnClickListener as setOnSingleClickListener
import app.format.isValidUrl

class LoanSanaInquirySheet :
    BaseBottomSheetDialogFragment<LoanSanaInquirySheetViewModel, SheetLoanSanaInquiryBinding>(
        bottomSheetInflate = LoanSanaInquirySheetInflater.inflater){

    /**
     * Scoped to the activity, so this sheet reads the inquiry result that earlier loan screens
     * stored in the same instance.
     */
    val sharedViewModel by activityViewModels<MainLoanHubSharedViewModel>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogPaymentsRadius)
    }

    override fun configureUI() {
        // The logo is loaded only when the URL is non-null, non-empty and passes isValidUrl. In
        // any other case the icon view keeps its layout default.
        sharedViewModel.registerCustomerInquiryResult?.logoHeader?.takeIf { it.isNotEmpty() }
            ?.run {
                if (sharedViewModel.registerCustomerInquiryResult?.logoHeader!!.isValidUrl()) {
                    ImageLoadHelper.loadImage(
                        binding.icon,
                        sharedViewModel.registerCustomerInquiryResult?.logoHeader!!,
                        0,
                        requireContext(),
                        null
                    )
                }
            }

        // If no inquiry result is stored, the title and description are set to null and show no
        // text.
        binding.tvTitle.text = sharedViewModel.registerCustomerInquiryResult?.titleHeader
        binding.tvDescription.text = sharedViewModel.registerCustomerInquiryResult?.descriptionHeader
        // Submit and close behave the same way: each one only dismisses the sheet.
        binding.btnSubmit.setOnSingleClickListener(1000) { dismiss() }
        binding.actionClose.setOnSingleClickListener(1000) { dismiss() }

    }
}
