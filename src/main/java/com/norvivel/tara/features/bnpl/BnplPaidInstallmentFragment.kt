package com.norvivel.tara.features.bnpl

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.callbacks.EndlessScrollListener
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.base.SingletonHolder
import com.norvivel.tara.data.bnpl.BnplInstallmentPaidItemDto
import com.norvivel.tara.databinding.FragmentPaidInstallmentBinding

class BnplPaidInstallmentFragment :
    BaseFragment<BnplPaidInstallmentViewModel, FragmentPaidInstallmentBinding>(
        FragmentPaidInstallmentBinding::inflate
    ) {

    lateinit var adapter: BnplPaidInstallmentAdapter

    companion object :
        SingletonHolder<BnplPaidInstallmentFragment>(::BnplPaidInstallmentFragment)

    class PaginationScrollListener(
        private val fragment: BnplPaidInstallmentFragment,
        layoutManager: RecyclerView.LayoutManager?
    ) :
        EndlessScrollListener(layoutManager as LinearLayoutManager) {

        /**
         * The first load in configureUI requests 0. Each further page asks for the page the
         * listener reports, which counts on from 1.
         */
        override fun onLoadMore(page: Int) {
            // Triggered only when new data needs to be appended to the list
            fragment.viewModel.getAllPaidInstallment(page)
        }
    }

    override fun configureObservers() {
        viewModel.paidInstallmentResult.observe(viewLifecycleOwner) { paidInstallmentResult(it?.items) }
    }

    private fun paidInstallmentResult(paidInstallmentList: List<BnplInstallmentPaidItemDto>?) {
        // Each page is appended to the rows already shown; a null result adds none.
        adapter.submitList(adapter.currentList + paidInstallmentList.orEmpty())
    }

    private fun paidInstallmentClickListener(item: BnplInstallmentPaidItemDto) {
    }

    override fun configureUI() {
        // adapter is lateinit. It must be assigned here before any result reaches
        // paidInstallmentResult, or that access throws.
        adapter = BnplPaidInstallmentAdapter(::paidInstallmentClickListener, viewModel.prefMobile)
        binding?.rvPaidInstallment?.adapter = adapter

        binding?.apply {
            // The layout manager is read at this moment, so it must already be set on
            // rvPaidInstallment.
            rvPaidInstallment.setOnScrollListener(
                PaginationScrollListener(
                    fragment = this@BnplPaidInstallmentFragment,
                    layoutManager = rvPaidInstallment.layoutManager
                )
            )
        }

        viewModel.getAllPaidInstallment(0)

    }

}
