/*
 * Bottom sheet for one merchant's details that reads the id navigation argument, asks the view
 * model to load that merchant, sets up the sheet, and observes the result for the view lifecycle.
 */
package com.norvivel.tara.features.merchants.details

import androidx.navigation.fragment.navArgs
import com.norvivel.tara.appUtilities.base.BaseBottomSheetDialogFragment
import com.norvivel.tara.data.merchants.MerchantDetailsDto
import com.norvivel.tara.databinding.SheetMerchantDetailsBinding

class MerchantDetailsBottomSheet :
    BaseBottomSheetDialogFragment<MerchantDetailsViewModel, SheetMerchantDetailsBinding>(
        bottomSheetInflate = SheetMerchantDetailsBinding::inflate
    ) {

    private val args: MerchantDetailsBottomSheetArgs by navArgs()

    override fun configureUI() {
        // Clears the data URI on the host activity's intent, so later reads of that intent no
        // longer see it.
        activity?.intent?.data = null
        viewModel.getMerchantDetails(args.id)
        setBottomSheet()
    }

    override fun configureObservers() {
        viewModel.merchantDetailsResult.observe(viewLifecycleOwner, dispatchMerchantDetail())
    }

    private fun dispatchMerchantDetail(): (MerchantDetailsDto) -> Unit = {

    }
}
