/*
 * Screen listing received gift cards. configureUI starts the load and attaches a new adapter to
 * rvHistoryReceipt. configureObservers passes each published list to that adapter. The adapter is
 * null until configureUI runs, so a list delivered before then is dropped by the safe call.
 */
package com.norvivel.tara.features.giftCard.receipt

import androidx.lifecycle.Observer
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.base.SingletonHolder
import com.norvivel.tara.databinding.FragmentHistoryReceiptGiftCardBinding
import com.norvivel.tara.features.giftCard.history.HistoryReceiptGiftCardAdapter

class HistoryReceiptGiftCardsFragment :
    BaseFragment<HistoryReceiptGiftCardViewModel, FragmentHistoryReceiptGiftCardBinding>(FragmentHistoryReceiptGiftCardBinding::inflate) {

    var historyAdapter: HistoryReceiptGiftCardAdapter? = null

    override fun configureObservers() {
        viewModel.historyReceiptGiftCardResult.observe(
            viewLifecycleOwner,
            Observer {
                // submitList diffs the new list against the current one using the adapter's
                // createTime-based callback.
                historyAdapter?.submitList(it)
            }
        )

    }

    override fun configureUI() {
        // The load is launched before the adapter is created. Its result is posted asynchronously,
        // so it reaches the observer on a later main-thread pass.
        viewModel.getAllHistoryGiftCards()
        historyAdapter = HistoryReceiptGiftCardAdapter()
        // If the binding is null, no adapter is attached, and submitted lists go to an adapter
        // that has no view.
        binding?.rvHistoryReceipt?.adapter = historyAdapter
    }

    companion object :
        SingletonHolder<HistoryReceiptGiftCardsFragment>(::HistoryReceiptGiftCardsFragment)
}
