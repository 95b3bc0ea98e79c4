/*
 * Bottom sheet that uses Coil to show the logo of the fund item passed in navigation arguments,
 * and closes only through its OK button.
 */
package com.norvivel.tara.features.loan.b2c.warranty.fixedIncomeFund

import androidx.navigation.fragment.navArgs
import app.ui.util.setSafeOnClickListener as clickWithDebounce
import coil.load
import com.norvivel.tara.appUtilities.base.BaseBottomSheetDialogFragment
import com.norvivel.tara.databinding.SheetNotEnoughInventoryBinding
import com.norvivel.tara.features.loan.b2c.warranty.TypeLoanWarrantyViewModel

class NotEnoughInventorySheet :
    BaseBottomSheetDialogFragment<TypeLoanWarrantyViewModel, SheetNotEnoughInventoryBinding>(
        SheetNotEnoughInventoryBinding::inflate
    ) {


    override fun configureUI() {
        // Back presses and outside taps cannot dismiss the sheet, which leaves OK as the only way
        // out.
        isCancelable = false
        binding!!.imgIcon.load(args.availableFixedIncomeFundItem.lightLogo)


        binding!!.buttonOk.clickWithDebounce(1000) { dismiss() }

        setBottomSheet()
    }

    /**
     * Resolved lazily from the fragment's arguments, so it is first read in configureUI.
     */
    private val args by navArgs<NotEnoughInventorySheetArgs>()

}
