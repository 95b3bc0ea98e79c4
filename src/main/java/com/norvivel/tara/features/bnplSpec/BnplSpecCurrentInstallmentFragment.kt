/*
 * Lists unpaid bnpl installments in a RecyclerView that loads more pages as the user scrolls.
 * configureUI builds the adapter, attaches it, installs an endless-scroll listener that asks the
 * view model for further pages, and requests page 0. configureObservers passes each posted
 * result's items to the adapter. The view model decides whether a page is actually fetched, so the
 * fragment forwards every page number without checking it.
 */
package com.norvivel.tara.features.bnplSpec

import app.ui.callbacks.EndlessScrollListener
import app.ui.callbacks3.UiCallback
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.base.SingletonHolder
import com.norvivel.tara.databinding.FragmentCurrentInstallmentBinding
import com.norvivel.tara.features.bnpl.BnplCurrentInstallmentAdapter

class BnplSpecCurrentInstallmentFragment :
    BaseFragment<BnplSpecCurrentInstallmentViewModel, FragmentCurrentInstallmentBinding>(FragmentCurrentInstallmentBinding::inflate) {
    companion object : SingletonHolder<BnplSpecCurrentInstallmentFragment>(
        ::BnplSpecCurrentInstallmentFragment
    )

    /**
     * Assigned in configureUI; the result observer submits into it, so no result may be delivered
     * before configureUI has run.
     */
    lateinit var adapter:BnplCurrentInstallmentAdapter

    override fun configureObservers() {
        viewModel.currentInstallmentResult.observe(viewLifecycleOwner) {
            // A null result is ignored. The posted page's items are passed on as they are, and
            // this fragment does not merge them with earlier pages.
            it?.let {res->
                adapter.submitList(res.items)
            }
        }
    }

    override fun configureUI() {
        // Item clicks are forwarded to a UiCallback built with this fragment and 2, and the stored
        // mobile from the view model is also given to the adapter.
        adapter = BnplCurrentInstallmentAdapter({ UiCallback(this, 2).invoke(it) }, viewModel.prefMobile)

        binding?.rvCurrentInstallment?.adapter = adapter
        // Page 0 is requested below, and the listener reports the next pages from 1; the view
        // model skips pages past the total count.
        binding?.rvCurrentInstallment?.setOnScrollListener(
            object :
                EndlessScrollListener(binding?.rvCurrentInstallment?.layoutManager as LinearLayoutManager) {
                override fun onLoadMore(page: Int) {
                    viewModel.getAllCurrentInstallment(page)
                }
            })
        viewModel.getAllCurrentInstallment(0)
    }

}
