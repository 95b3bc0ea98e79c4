package com.norvivel.tara.features.loan.b2c.cost

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseBottomSheetDialogFragment
import com.norvivel.tara.databinding.SheetDigitalContractCostBinding
import com.norvivel.tara.features.loan.b2c.MainLoanHubSharedViewModel
import app.format.formatDigits as digitsAutoDetection
import app.ui.util.setSafeOnClickListener as setOnDebouncedClickListener

class DigitalContractCostBottomSheet :
    BaseBottomSheetDialogFragment<DigitalContractCostViewModel, SheetDigitalContractCostBinding>(
        SheetDigitalContractCostBinding::inflate
    ) {

    /**
     * Reading the fee with !! throws NullPointerException if the hub response, its fee item or
     * this fee is null, so the shared view model must be filled before the sheet opens.
     */
    override fun configureUI() {
        // The stored fee is divided by 10 for display, e.g. 25000 shows as 2500.
        val costValue =
            sharedViewModel.hubResponseDto?.itemFeeResponse?.loanCommissionDigitalCertificate!! / 10

        binding.tvCost.text = costValue.toString().digitsAutoDetection()

        binding.btnPay.setOnDebouncedClickListener(
            1000,
            onSafeClick = { dismiss() }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is built, which happens after onCreate.
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialogTheme)
    }

    override fun configureObservers() {
        // Either a failure or a payment result closes the sheet.
        viewModel.hideLoadingResult.observe(viewLifecycleOwner) {
            dismiss()
        }
        viewModel.payLoanFeeResult.observe(viewLifecycleOwner) {
            dismiss()
        }
    }

    private val sharedViewModel by activityViewModels<MainLoanHubSharedViewModel>()
}
