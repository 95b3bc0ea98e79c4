package com.norvivel.tara.features.loan.b2c.warranty.crypto

import androidx.fragment.app.activityViewModels
import app.callback.CallbackDispatcher
import app.callback.CallbackDispatcher2
import app.ui.callbacks4.CallbackDispatcher as UiCallbackDispatcher
import app.ui.callbacks4.ClickActionHandler
import coil.load
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseBottomSheetDialogFragment
import com.norvivel.tara.databinding.SheetCryptoCollateralConfirmBinding
import com.norvivel.tara.features.loan.b2c.MainLoanHubSharedViewModel
import app.ui.util.setSafeOnClickListener as onClick

/**
 * Confirming sends a loan plan update built from the shared loan hub state.
 */
class CryptoCollateralConfirmBottomSheet :
    BaseBottomSheetDialogFragment<CryptoCollateralConfirmViewModel, SheetCryptoCollateralConfirmBinding>(SheetCryptoCollateralConfirmBinding::inflate) {
    val sharedViewModel: MainLoanHubSharedViewModel by activityViewModels()

    override fun configureObservers() {
        // The update's result code goes to the shared view model and the result screen opens;
        // a failure is shown and the sheet closes.
        viewModel.updateLoanPaymentPlanResult.observe(viewLifecycleOwner, CallbackDispatcher(this, 13)::invoke)
        viewModel.errorResult.observe(viewLifecycleOwner, CallbackDispatcher2(this, 14)::invoke)
    }

    override fun configureUI() {
        with(binding) {
            imgIcon.load(sharedViewModel.cryptoInquiryResult?.companyLogo)
            buttonCancel.onClick(1000, ClickActionHandler(this@CryptoCollateralConfirmBottomSheet, 14))
            // The plan update is sent with the collateral's inquired amount.
            buttonConfirm.onClick(1000, UiCallbackDispatcher(this@CryptoCollateralConfirmBottomSheet, 16))
        }
    }
}
