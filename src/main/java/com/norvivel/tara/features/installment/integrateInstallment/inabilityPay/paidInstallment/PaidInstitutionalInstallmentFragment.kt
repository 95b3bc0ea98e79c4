package com.norvivel.tara.features.installment.integrateInstallment.inabilityPay.paidInstallment

import androidx.core.os.bundleOf
import activesession.ui.CallbackDispatcher
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.data.installment.InstallmentUiModel
import com.norvivel.tara.databinding.FragmentPaidInstitutionalInstallmentsBinding
import com.norvivel.tara.features.installment.integrateInstallment.inabilityPay.currentInstallment.InstallmentPaymentAdapter

class PaidInstitutionalInstallmentFragment() :
    BaseFragment<PaidInstitutionalInstallmentViewModel, FragmentPaidInstitutionalInstallmentsBinding>(
        FragmentPaidInstitutionalInstallmentsBinding::inflate
    ) {

    // The installment is kept in the arguments, so the fragment manager can rebuild this page with
    // the no-argument constructor after a rotation or a process restore.
    constructor(installmentData: InstallmentUiModel.ItemModel) : this() {
        arguments = bundleOf("installmentData" to installmentData)
    }
    val installmentData: InstallmentUiModel.ItemModel get() = requireArguments().getParcelable("installmentData")!!

    lateinit var adapter: InstallmentPaymentAdapter

    override fun configureObservers() {
        with(viewModel) {
            // Bound to the view lifecycle, so results arriving after the view is destroyed are not
            // applied.
            // The merged observer makes the adapter for each non-empty result, or shows the empty view.
            installmentsResult.observe(viewLifecycleOwner, CallbackDispatcher(this@PaidInstitutionalInstallmentFragment, 16)::invoke)
        }
    }

    override fun configureUI() {
        // The contract id is sent as a string.
        viewModel.getAllInstallment(installmentData.contractId.toString())
    }

}
