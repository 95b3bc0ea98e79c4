package com.norvivel.tara.features.bnpl.sheets

import app.ui.callbacks2.CallbackRouter
import app.ui.callbacks2.DispatchCallback
import app.ui.callbacks2.DispatchingLambda
import androidx.navigation.fragment.navArgs

import app.format.formatDigits
import app.ui.util.setSafeOnClickListener as onClickDebounce

import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseBottomSheetDialogFragment
import com.norvivel.tara.databinding.SheetBnplDefaultOnInstallmentBinding

class OverdueInstallmentsSheet :
    BaseBottomSheetDialogFragment<OverdueInstallmentViewModel, SheetBnplDefaultOnInstallmentBinding>(
        SheetBnplDefaultOnInstallmentBinding::inflate
    ) {

    companion object {
        const val TAG = "OverdueInstallmentsSheet"
    }

    val args by navArgs<OverdueInstallmentsSheetArgs>()

    override fun configureObservers() {
        // Pay Installment Response: loading stops and the bank's payment page opens.
        viewModel.payInstallmentsResult.observe(viewLifecycleOwner, DispatchCallback(this, 2)::invoke)
        viewModel.errorPayResult.observe(viewLifecycleOwner) { error ->
            if (error)
                dismiss()
        }
    }

    override fun configureUI() {
        // A null list is summed as empty here. Amounts
        // 1000 and 2500 show as 3500, digit-formatted, with the currency suffix.
        binding.valueDebtAmount.text =
            args.installmentOverdue.overdueInstalmentDetailList.orEmpty().sumOf { it.unPayedInstalmentOverdueAmount }.toString()
                .formatDigits() + " \u0631\u06cc\u0627\u0644"

        val overdueInstalmentDetailList = args.installmentOverdue.overdueInstalmentDetailList ?: arrayListOf()
        // Indexing [0] needs at least one entry, so an empty list throws here.
        val allUnpaidOverdueAmount =
            overdueInstalmentDetailList[0].unPayedInstalmentOverdueCount

        // Direct payment is offered only for exactly one entry whose unpaid count is 50 or less.
        // Two entries, or a count of 51, open the prepayment list sheet instead.
        if (overdueInstalmentDetailList.size == 1 && allUnpaidOverdueAmount <= 50) {
            binding.actionPayment.setText(R.string.link_to_payment_pay_installment)
            // The first group's installments are paid with its total, type and account.
            binding.actionPayment.onClickDebounce(1000, DispatchingLambda(this, 2))
        } else {
            binding.actionPayment.setText(R.string.link_to_payment_list_pay_installment)
            // The prepayment list opens while this sheet is still shown.
            binding.actionPayment.onClickDebounce(1000, CallbackRouter(this, 1))
        }

    }
}
