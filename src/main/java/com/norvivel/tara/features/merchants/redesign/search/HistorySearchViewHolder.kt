/*
 * Binds one history entry by showing its query and wiring clicks on the delete button and on the
 * title, both through the click helper with 1000 as its first argument.
 */
package com.norvivel.tara.features.merchants.redesign.search

import androidx.recyclerview.widget.RecyclerView
import com.norvivel.tara.data.merchants.redesign.search.HistorySearchDto
import com.norvivel.tara.databinding.ItemSearchHistoryBinding
import app.merchants.search.SearchItemActionListener
import app.ui.util.setSafeOnClickListener as setThrottledClickListener

class HistorySearchViewHolder(
    private val binding: ItemSearchHistoryBinding,
    val deleteClickListener: (Int, HistorySearchDto) -> Unit,
    val itemClickListener: (Int, HistorySearchDto) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(historySearch: HistorySearchDto, position: Int) {
        with(binding) {
            tvTitleSearchHistory.text = historySearch.query
            // The position is captured at bind time, so the adapter must rebind rows after
            // removals for this callback to receive the current index.
            btnDelete.setThrottledClickListener(1000) { deleteClickListener(position, historySearch) }
            // The title click goes to a SearchItemActionListener built from this holder, the
            // position, the entry and 0, rather than directly to itemClickListener.
            tvTitleSearchHistory.setThrottledClickListener(1000, SearchItemActionListener(this@HistorySearchViewHolder, position, historySearch, 0))
        }
    }

    companion object
}
