/*
 * Asks the user to confirm enabling a discount code for the source named in the navigation
 * arguments. Confirm passes the discount and source ids to the view model, whose three result
 * streams decide the outcome. Success or an ordinary error reports a text event to the
 * activity-scoped shared view model and closes the sheet. The special error opens the error sheet
 * instead.
 */
package com.norvivel.tara.features.discount.discountCodeList.active.enableCode

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseBottomSheetDialogFragment
import com.norvivel.tara.databinding.SheetDiscountConfirmEnableBinding
import com.norvivel.tara.features.discount.DiscountSharedViewModel
import app.ui.util.setSafeOnClickListener

class DiscountConfirmEnableSheet :
    BaseBottomSheetDialogFragment<DiscountConfirmEnableViewModel, SheetDiscountConfirmEnableBinding>(
        SheetDiscountConfirmEnableBinding::inflate
    ) {
    val navArgs by navArgs<DiscountConfirmEnableSheetArgs>()
    /**
     * Scoped to the activity, so it outlives this sheet and the event set just before dismiss
     * stays readable.
     */
    val sharedViewModel: DiscountSharedViewModel by activityViewModels()

    override fun configureObservers() {
        with(viewModel) {
            enableCodeResult.observe(viewLifecycleOwner) {
                // A false value, which the view model posts on non-client failures, is ignored, so
                // the sheet stays open.
                if (it) {
                    sharedViewModel.setEvent("DISCOUNT CODE ENABLED")
                    dismiss()
                }
            }
            enableErrorResult.observe(viewLifecycleOwner) {
                sharedViewModel.setEvent("DISCOUNT CODE ENABLE FAILED $it")
                dismiss()
            }
            // This sheet is not dismissed here; only the navigation happens.
            enableSpecialErrorResult.observe(viewLifecycleOwner) {
                findNavController().navigate(
                    DiscountConfirmEnableSheetDirections.toSheetDiscountConfirmEnableError()
                )
            }
        }
    }

    override fun configureUI() {
        setBottomSheet()

        binding.tvDescription.text = getString(
            R.string.discountConfirmEnableText,
            navArgs.sourceTitle
        )

        with(binding) {
            btnCancel.setSafeOnClickListener(1000) {
                dismiss()
            }
            // Each tap sends a new request with the ids from the navigation arguments; the sheet
            // waits for a result stream before closing.
            btnConfirm.setSafeOnClickListener(1000) {
                viewModel.enableDiscountCode(
                    discountId = navArgs.discountId,
                    sourceId = navArgs.sourceId
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.TransparentSheetDialog)
    }
}
