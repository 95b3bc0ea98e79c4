/*
 * Asks the user to confirm cancelling a loan request, using the icon and identifiers held in the
 * activity-scoped MainLoanHubSharedViewModel. Tapping yes sends the cancel request through
 * CancelLoanRequestViewModel. The observers close the sheet when that request reports success or
 * an error, so the sheet itself never shows the failure.
 */
package com.norvivel.tara.features.service.loan

import androidx.fragment.app.activityViewModels
import coil.load
import com.norvivel.tara.appUtilities.base.BaseBottomSheetDialogFragment
import com.norvivel.tara.databinding.SheetCancelLoanRequestConfirmBinding
import com.norvivel.tara.features.loan.b2c.MainLoanHubSharedViewModel

class CancelLoanRequestBottomSheet :
    BaseBottomSheetDialogFragment<CancelLoanRequestViewModel, SheetCancelLoanRequestConfirmBinding>(
        SheetCancelLoanRequestConfirmBinding::inflate
    ) {
    val hubSharedViewModel by activityViewModels<MainLoanHubSharedViewModel>()

    override fun configureUI() {
        with(binding) {
            img.load(hubSharedViewModel.hubResponseDto?.hubIcon)

            btnNo.setOnClickListener {
                dismiss()
            }

            btnYes.setOnClickListener {
                // If hubResponseDto is null, tapping yes does nothing and the sheet stays open.
                hubSharedViewModel.hubResponseDto?.let {
                    viewModel.cancelLoanRegister(
                        contractId = hubSharedViewModel.contractId,
                        loanCategoryElementId = hubSharedViewModel.loanCategoryElementId
                    )
                }
            }
        }
    }

    override fun configureObservers() {
        with(viewModel) {
            // Success and error both just close the sheet; neither value is inspected.
            cancelLoanRegisterResult.observe(viewLifecycleOwner) {
                dismiss()
            }
            errorResult.observe(viewLifecycleOwner) {
                dismiss()
            }
        }
    }
}
