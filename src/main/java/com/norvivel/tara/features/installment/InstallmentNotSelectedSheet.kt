/*
 * Shows a bottom sheet that swaps its title and description for the error strings when the isError
 * navigation argument is true, and otherwise keeps the layout's own text. Tapping the accept
 * button dismisses the sheet.
 */
package com.norvivel.tara.features.installment

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.fragment.navArgs
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseBottomSheetDialogFragment
import com.norvivel.tara.databinding.SheetInstallmentNotSelectedBinding
import com.norvivel.tara.features.webView.BrowserViewModel
import app.ui.util.setSafeOnClickListener

@StabilityInferred(parameters = 0)
class InstallmentNotSelectedSheet : BaseBottomSheetDialogFragment<BrowserViewModel, SheetInstallmentNotSelectedBinding>(
    SheetInstallmentNotSelectedBinding::inflate
) {

    val args: InstallmentNotSelectedSheetArgs by navArgs()

    override fun configureUI() {
        // navArgs resolves args lazily from the fragment's arguments on first access, so this read
        // is the point where missing arguments would fail.
        if (args.isError) {
            binding.tvTitle.text = requireContext().getString(R.string.installment_propose_title_error)
            binding.tvDescription.text = requireContext().getString(R.string.installment_propose_description_error)
        }
        binding.btnAccept.setSafeOnClickListener(1000) {
            dismiss()
        }
        setBottomSheet()
    }

}
