/*
 * Shows paged search results in a RecyclerView. PagingDataAdapter takes PagingData through
 * submitData and requests further pages as rows are bound. It uses the id-based diff below to
 * update rows when new data arrives.
 */
package com.norvivel.tara.features.merchants.redesign.search.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.norvivel.tara.data.merchants.redesign.search.SearchAcceptorResultItem
import com.norvivel.tara.databinding.ItemSearchResultBinding
import com.norvivel.tara.features.merchants.redesign.search.viewHolders.SearchResultViewHolder

class SearchResultAdapter(private val itemClickListener: (SearchAcceptorResultItem) -> Unit) :
    PagingDataAdapter<SearchAcceptorResultItem, SearchResultViewHolder>(diffCallback) {

    class SearchResultDiffCallback : DiffUtil.ItemCallback<SearchAcceptorResultItem>() {
        override fun areItemsTheSame(oldItem: SearchAcceptorResultItem, newItem: SearchAcceptorResultItem): Boolean {
            // Results with the same id are treated as the same row, so a reloaded page updates
            // rows in place instead of replacing them.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: SearchAcceptorResultItem,
            newItem: SearchAcceptorResultItem
        ): Boolean {
            return oldItem == newItem
        }

    }

    companion object {
        /**
         * Holds no state, so one instance serves every adapter.
         */
        val diffCallback = SearchResultDiffCallback()
    }

    override fun onBindViewHolder(holder: SearchResultViewHolder, position: Int) {
        val currentItem = getItem(position)
        // getItem returns null for a placeholder whose page has not loaded yet; such a row is left
        // unbound and keeps whatever the recycled holder last showed.
        currentItem?.let {
            holder.bind(currentItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchResultViewHolder {
        val binding =
            ItemSearchResultBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SearchResultViewHolder(binding, itemClickListener)
    }
}
