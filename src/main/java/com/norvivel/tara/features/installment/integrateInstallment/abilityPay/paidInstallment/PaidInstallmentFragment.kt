package com.norvivel.tara.features.installment.integrateInstallment.abilityPay.paidInstallment

import androidx.core.os.bundleOf
import android.view.View
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.util.ui.listStateView.TouchDetectableScrollView
import com.norvivel.tara.data.installment.InstallmentUiModel
import com.norvivel.tara.data.installment.PaidInstallmentItem
import com.norvivel.tara.databinding.FragmentAllPaidInstallmentsBinding
import app.ui.util.setSafeOnClickListener as setOnDebouncedClickListener

class PaidInstallmentFragment():
    BaseFragment<PaidInstallmentViewModel, FragmentAllPaidInstallmentsBinding>(
        FragmentAllPaidInstallmentsBinding::inflate
    ) {

    // The installment is kept in the arguments, so the fragment manager can rebuild this page with
    // the no-argument constructor after a rotation or a process restore.
    constructor(installmentData: InstallmentUiModel.ItemModel) : this() {
        arguments = bundleOf("installmentData" to installmentData)
    }
    val installmentData: InstallmentUiModel.ItemModel get() = requireArguments().getParcelable("installmentData")!!

    private lateinit var adapter: PaidInstallmentAdapter
    var pageNumber:Int = 0
    override fun configureObservers() {
        viewModel.installmentsResult.observe(viewLifecycleOwner, ::setDetail)
        viewModel.errorResult.observe(viewLifecycleOwner, ::setError)
    }

    override fun configureUI() {
        // Resets paging and the view model's first-request flag so a recreated view always fetches
        // again, even when the view model outlived the previous view.
        pageNumber=0
        viewModel.isFirstTime=true
        adapter= PaidInstallmentAdapter()
        binding?.rvPayment?.adapter= adapter
        viewModel.getDetailsPaidInstallments(installmentData.type,installmentData.contractId,pageNumber)
        binding?.nestedScroll?.setMyScrollChangeListener(
            object : TouchDetectableScrollView.ScrollBottomListener {
                // Each scroll to the bottom asks for the next pageNumber; the view model drops the call
                // once its count shows nothing more to load.
                override fun onScrollToBottom() {
                    pageNumber++
                    viewModel.getDetailsPaidInstallments(installmentData.type,installmentData.contractId,pageNumber)
                }
            }
        )
        binding?.btnRetry?.let {
            it.setOnDebouncedClickListener(1000) {
                // Clears the old message, hides the retry layout and shows the list before asking
                // for the same page again.
                binding?.tvError?.text = ""
                binding?.btnRetry?.visibility = View.GONE
                binding?.nestedScroll?.visibility = View.VISIBLE
                viewModel.getDetailsPaidInstallments(installmentData.type,installmentData.contractId,pageNumber)
            }
        }

    }

    private fun setDetail(response: PaidInstallmentItem?) {
        response?.run {
                instalments?.items?.let {item ->
                    adapter.submitData(item)
                }

        }
    }

    private fun setError(error: Boolean?) {
        // The retry layout replaces the list only for a failure on the first page.
        if (error == true && pageNumber == 0) {
            displayRetryView()
        }
    }

    private fun displayRetryView() {
        binding?.nestedScroll?.visibility = View.GONE
        binding?.btnRetry?.visibility = View.VISIBLE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Restores the first-request flag so the next view's initial request is not skipped by the
        // count check.
        viewModel.isFirstTime=true
    }
}
