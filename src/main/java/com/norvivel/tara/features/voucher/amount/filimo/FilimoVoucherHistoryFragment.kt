/*
 * Shows a paged voucher history. configureUI attaches a VoucherHistoryAdapter, collects the paging
 * flow from VoucherHistoryViewModel for a fixed merchant id, and submits each PagingData to the
 * adapter. A load-state listener toggles the empty view, and loadJob keeps the collecting
 * coroutine so it can be replaced.
 */
package com.norvivel.tara.features.voucher.amount.filimo

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.base.SingletonHolder
import com.norvivel.tara.databinding.FragmentVoucherHistoryBinding
import com.norvivel.tara.features.voucher.VoucherSharedViewModel
import com.norvivel.tara.features.voucher.amount.adapter.VoucherHistoryAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.ui.util.hide
import app.ui.util.hideMainToolbar
import app.ui.util.show

class FilimoVoucherHistoryFragment :
    BaseFragment<VoucherHistoryViewModel, FragmentVoucherHistoryBinding>(FragmentVoucherHistoryBinding::inflate) {

    companion object : SingletonHolder<FilimoVoucherHistoryFragment>(::FilimoVoucherHistoryFragment)
    internal val sharedViewModel: VoucherSharedViewModel by activityViewModels()
    internal lateinit var adapter: VoucherHistoryAdapter
    private var loadJob: Job? = null
    var status = 0

    override fun configureUI() {
        hideMainToolbar()
        adapter = VoucherHistoryAdapter { item ->

        }

        binding?.rvHistory?.adapter = adapter

        // Visibility changes only once appending reaches the end. If the source ends with zero
        // items, itemCount is 0 and emptyView shows; with any rows it hides.
        adapter.addLoadStateListener { loadStates ->
            if (loadStates.append.endOfPaginationReached) {
                setEmptyViewVisible(adapter.itemCount == 0)
            }
        }

        // Cancelling first keeps a repeated configureUI from leaving two collectors submitting to
        // the adapter.
        loadJob?.cancel()
        // lifecycleScope follows the fragment, not its view, so collection stops when the fragment
        // is destroyed. collectLatest drops an unfinished submitData when newer PagingData
        // arrives.
        loadJob = lifecycleScope.launch(Dispatchers.IO) {
            viewModel.getVoucherHistory("1095").collectLatest { pagingData ->
                adapter.submitData(pagingData)
            }
        }
    }

    fun setEmptyViewVisible(isVisible: Boolean) {
        if (isVisible) {
            binding?.emptyView.show()
        } else {
            binding?.emptyView.hide()
        }
    }
}
