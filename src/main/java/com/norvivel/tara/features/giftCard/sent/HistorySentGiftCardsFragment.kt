/*
 * Shows the sent gift card history in a list. configureUI starts the fetch and attaches a new
 * adapter to the RecyclerView, and configureObservers passes each list the view model emits into
 * that adapter.
 */
package com.norvivel.tara.features.giftCard.sent

import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.base.SingletonHolder
import com.norvivel.tara.databinding.FragmentHistorySentGiftCardBinding
import com.norvivel.tara.features.giftCard.history.HistorySentGiftCardAdapter

class HistorySentGiftCardsFragment :
    BaseFragment<HistorySentGiftCardViewModel, FragmentHistorySentGiftCardBinding>(
        FragmentHistorySentGiftCardBinding::inflate
    ) {
    var adapter: HistorySentGiftCardAdapter? = null

    override fun configureObservers() {
        // A null result is shown as an empty list. Each result is copied into a new ArrayList, so
        // ListAdapter always receives a new list instance to diff.
        viewModel.historySentGiftCardResult.observe(viewLifecycleOwner) { sent ->
            adapter?.submitList(ArrayList(sent ?: listOf()))
        }
    }

    override fun configureUI() {
        viewModel.getAllHistoryGiftCards()
        adapter = HistorySentGiftCardAdapter()
        binding?.rvHistorySent?.adapter = adapter
    }

    companion object :
        SingletonHolder<HistorySentGiftCardsFragment>(::HistorySentGiftCardsFragment)
}
