/*
 * Shows a paged list of paid installments. configureUI creates the adapter, attaches it and an
 * endless-scroll listener to the RecyclerView, and requests page 0; the scroll listener asks for
 * later pages. Each result posted to paidInstallmentResult is appended to the adapter's current
 * list, so pages build up rather than replace one another. A null result switches to the image and
 * empty view.
 */
package com.norvivel.tara.features.bnplSpec

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.callbacks.EndlessScrollListener
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.base.SingletonHolder
import com.norvivel.tara.databinding.FragmentPaidInstallmentBinding
import com.norvivel.tara.features.bnpl.BnplPaidInstallmentAdapter

class BnplSpecPaidInstallmentFragment :
    BaseFragment<BnplSpecPaidInstallmentViewModel, FragmentPaidInstallmentBinding>(FragmentPaidInstallmentBinding::inflate) {
    /**
     * Screens construct their own instance: one instance can't serve a second screen's child
     * fragment manager.
     */
    companion object : SingletonHolder<BnplSpecPaidInstallmentFragment>(
        ::BnplSpecPaidInstallmentFragment
    )

    /**
     * lateinit: the observer reads it, so it must be assigned in configureUI before any result is
     * delivered, or the access throws.
     */
    lateinit var adapter: BnplPaidInstallmentAdapter

    override fun configureObservers() {
        viewModel.paidInstallmentResult.observe(viewLifecycleOwner) { result ->
            if (result != null) {
                binding?.rvPaidInstallment?.visibility = View.VISIBLE
                binding?.img?.visibility = View.GONE
                binding?.constraintEmptyView?.visibility = View.GONE
                // Appends rather than replaces: with 20 rows shown and a 20-item page arriving,
                // the submitted list has 40; orEmpty turns a null items field into no new rows.
                adapter.submitList(adapter.currentList + result.items.orEmpty())
                binding?.rvPaidInstallment?.scrollToPosition(adapter.currentList.lastIndex)
            } else {
                // Rows already in the adapter stay there while the list is hidden.
                binding?.rvPaidInstallment?.visibility = View.GONE
                binding?.img?.visibility = View.VISIBLE
                binding?.constraintEmptyView?.visibility = View.VISIBLE
                binding?.rvPaidInstallment?.scrollToPosition(adapter.currentList.lastIndex)
            }
        }
    }

    override fun configureUI() {
        // The first argument is an empty lambda, and the preference mobile value read by the view
        // model is passed through.
        adapter = BnplPaidInstallmentAdapter({ }, viewModel.prefMobile)

        binding?.rvPaidInstallment?.adapter = adapter
        // The listener casts the layout manager to LinearLayoutManager, so a null or non-linear
        // layout manager makes this throw.
        binding?.rvPaidInstallment?.setOnScrollListener(
            PaidInstallmentScrollListener(
                binding?.rvPaidInstallment?.layoutManager
            )
        )
        // Page 0 always goes through, because isFirstTime is still true in the view model.
        viewModel.getAllPaidInstallment(0)
    }

    inner class PaidInstallmentScrollListener(layoutManager: RecyclerView.LayoutManager?) :
        EndlessScrollListener(layoutManager as LinearLayoutManager) {
        override fun onLoadMore(page: Int) {
            // The listener reports the next page (1 after the first load's page 0). The view model
            // ignores pages that would start past totalElements.
            viewModel.getAllPaidInstallment(page)
        }
    }
}
