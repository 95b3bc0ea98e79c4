/*
 * Bottom sheet that shows the digital certificate commission from the activity-shared hub data and
 * lets the user pay it. configureUI fills in the cost and wires the pay button to
 * DigitalContractCostViewModel.payLoanFees, passing the contract and category ids from the same
 * shared data. configureObservers then attaches the ViewModel's failure, result and error streams
 * to the view lifecycle.
 */
package com.norvivel.tara.features.loan.b2c.cost

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseBottomSheetDialogFragment
import com.norvivel.tara.databinding.SheetDigitalContractCostBinding
import com.norvivel.tara.features.loan.b2c.MainLoanHubSharedViewModel
import app.ui.callbacks2.CallbackDispatcher
import app.ui.callbacks2.DispatchCallback
import app.format.formatDigits as digitsAutoDetection
import app.ui.util.setSafeOnClickListener as setOnDebouncedClickListener

class DigitalContractCostBottomSheet :
    BaseBottomSheetDialogFragment<DigitalContractCostViewModel, SheetDigitalContractCostBinding>(
        SheetDigitalContractCostBinding::inflate
    ) {

    override fun configureUI() {
        // The hub response and its fee item must be loaded before the UI is configured, because
        // any null in the chain throws at the !!. The amount is divided by 10 before it is shown,
        // so 25000 displays as 2500.
        val costValue =
            sharedViewModel.hubResponseDto?.itemFeeResponse?.loanCommissionDigitalCertificate!! / 10

        binding.tvCost.text = costValue.toString().digitsAutoDetection()

        // Loading starts before the request is sent and is turned off only through the
        // hideLoadingResult observer. Null ids are passed on unchanged, and the ViewModel
        // substitutes defaults for them.
        binding.btnPay.setOnDebouncedClickListener(
            1000,
            onSafeClick = {
                binding.btnPay.showLoading()
                viewModel.payLoanFees(
                    sharedViewModel.hubResponseDto?.customerUserInfo?.contractId,
                    sharedViewModel.loanCategoryElementId
                )
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run here, before the dialog is created, or the transparent theme is not
        // applied.
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialogTheme)
    }

    override fun configureObservers() {
        // A failure stops the button's loading and shows the server's message; a payment result opens
        // the bank's payment page.
        viewModel.hideLoadingResult.observe(viewLifecycleOwner, DispatchCallback(this, 7)::invoke)
        viewModel.payLoanFeeResult.observe(viewLifecycleOwner, CallbackDispatcher(this, 6)::invoke)
        viewModel.responseErrorExtra.observe(viewLifecycleOwner, ::showApiFailureExtra)
    }

    /**
     * Scoped to the host activity, so this sheet reads the hub data that the other loan screens
     * share.
     */
    private val sharedViewModel by activityViewModels<MainLoanHubSharedViewModel>()
}
