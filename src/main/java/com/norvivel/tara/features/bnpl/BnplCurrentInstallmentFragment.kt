/*
 * Shows the user's current installments as a paged list. configureUI builds the adapter and scroll
 * listener and then asks for page 0. Later pages are requested through the scroll listener's
 * onLoadMore. Every result that reaches the observer is added after the rows already shown.
 */
package com.norvivel.tara.features.bnpl

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.compose.runtime.FragmentActionLambda
import app.ui.callbacks.EndlessScrollListener
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.base.SingletonHolder
import com.norvivel.tara.databinding.FragmentCurrentInstallmentBinding

class BnplCurrentInstallmentFragment
    : BaseFragment<BnplCurrentInstallmentViewModel, FragmentCurrentInstallmentBinding>(
    FragmentCurrentInstallmentBinding::inflate
) {

    // Stays null until configureUI runs, so the safe calls drop any result observed before then.
    var adapter: BnplCurrentInstallmentAdapter? = null
    override fun configureObservers() {
        // Each page is appended to the rows already shown; a null result adds none.
        viewModel.currentInstallmentResult.observe(viewLifecycleOwner) {
            adapter?.submitList(adapter?.currentList.orEmpty() + it?.items.orEmpty())
        }
    }

    override fun configureUI() {
        adapter = BnplCurrentInstallmentAdapter({ FragmentActionLambda(this, 15).invoke(it) }, viewModel.prefMobile)

        binding?.rvCurrentInstallment?.adapter = adapter
        binding?.rvCurrentInstallment?.apply {
            // Must already be a LinearLayoutManager set on the list, because the listener's
            // constructor casts it and throws on null or any other type.
            val layoutManager = binding?.rvCurrentInstallment?.layoutManager
            setOnScrollListener(BnplCurrentInstallmentScrollListener(this@BnplCurrentInstallmentFragment, layoutManager))
        }
        // For example, page 0 returns 10 rows, so 10 are shown. Page 1 then brings 10 more, and
        // the observer appends them for 20.
        viewModel.getAllCurrentInstallment(0)
    }

    private class BnplCurrentInstallmentScrollListener(
        private val fragment: BnplCurrentInstallmentFragment,
        layoutManager: RecyclerView.LayoutManager?
    ) : EndlessScrollListener(layoutManager as LinearLayoutManager) {
        /**
         * Requests the page the listener reports, from 1. The request made during setup uses page 0.
         */
        override fun onLoadMore(page: Int) {
            fragment.viewModel.getAllCurrentInstallment(page)
        }
    }

    companion object : SingletonHolder<BnplCurrentInstallmentFragment>(::BnplCurrentInstallmentFragment)
}
