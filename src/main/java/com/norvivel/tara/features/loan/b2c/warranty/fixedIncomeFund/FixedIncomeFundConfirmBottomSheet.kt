package com.norvivel.tara.features.loan.b2c.warranty.fixedIncomeFund

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import coil.load
import com.norvivel.tara.appUtilities.base.BaseBottomSheetDialogFragment
import com.norvivel.tara.databinding.SheetFixedIncomeFundConfirmBinding
import com.norvivel.tara.features.loan.b2c.MainLoanHubSharedViewModel
import app.ui.util.setSafeOnClickListener as clickWithDebounce
import app.format.groupThousands

class FixedIncomeFundConfirmBottomSheet :
    BaseBottomSheetDialogFragment<FixedIncomeFundConfirmViewModel, SheetFixedIncomeFundConfirmBinding>(
        SheetFixedIncomeFundConfirmBinding::inflate
    ) {

    val args by navArgs<FixedIncomeFundConfirmBottomSheetArgs>()
    val sharedViewModel: MainLoanHubSharedViewModel by activityViewModels()


    override fun configureObservers() {
        // The emitted value is never read, so any emission of result dismisses the sheet.
        // A sent code stops the loading and opens the code step for the fund.
        viewModel.result.observe(viewLifecycleOwner, app.ui.callbacks3.ActionDispatcher(this, 16)::invoke)
    }

    override fun configureUI() {
        binding!!.tvTitle.text = args.availableFixedIncomeFundItem.title
        binding!!.tvTitle.text = " توثیق صندوق " + args.availableFixedIncomeFundItem.title
        binding!!.tvDescription.text = args.description
        // A null unit, or one that does not order after "0" in string comparison, is shown as 0
        // units.
        if (args.availableFixedIncomeFundItem.unit != null) {
            if (args.availableFixedIncomeFundItem.unit!! > "0")
                binding!!.tvUnitData.text =
                    args.availableFixedIncomeFundItem.unit.plus(" واحد ")
            else
                binding!!.tvUnitData.text = "0 واحد "
        } else {
            binding!!.tvUnitData.text = "0 واحد "
        }

        binding!!.tvValueData.text = args.amount.groupThousands()
        binding!!.imgIcon.load(args.availableFixedIncomeFundItem.lightLogo)

        binding!!.buttonCancel.clickWithDebounce(1000) {
            findNavController().navigateUp()
        }

        // Confirm shows loading and asks the server to text the code for the picked fund.
        binding!!.buttonConfirm.clickWithDebounce(1000, app.ui.callbacks2.DispatchCallback(this, 17))
    }
}
