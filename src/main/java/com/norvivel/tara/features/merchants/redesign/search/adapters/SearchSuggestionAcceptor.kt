/*
 * Lists acceptor suggestions for a product search in a RecyclerView. Callers submit whole lists,
 * and the id-based diff below decides which rows are inserted, removed, moved or rebound. Each row
 * receives its item together with the click callback given to the adapter.
 */
package com.norvivel.tara.features.merchants.redesign.search.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.norvivel.tara.data.merchants.redesign.search.ProductSearchAcceptorItem
import com.norvivel.tara.databinding.ItemAcceptorSearchBinding
import com.norvivel.tara.features.merchants.redesign.search.viewHolders.SearchSuggestionAcceptorViewHolder

class SearchSuggestionAcceptor(private val itemClickListener: (ProductSearchAcceptorItem) -> Unit) :
    ListAdapter<ProductSearchAcceptorItem, SearchSuggestionAcceptorViewHolder>(diffCallback) {

    class SearchSuggestionAcceptorDiffCallback : DiffUtil.ItemCallback<ProductSearchAcceptorItem>() {
        override fun areItemsTheSame(oldItem: ProductSearchAcceptorItem, newItem: ProductSearchAcceptorItem): Boolean {
            // Identity is the id alone, so two entries sharing an id are treated as the same item
            // when diffing.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: ProductSearchAcceptorItem,
            newItem: ProductSearchAcceptorItem
        ): Boolean {
            // Reached only for items with equal ids; a false result rebinds the row in place.
            return oldItem == newItem
        }

    }

    companion object {
        /**
         * Holds no state, so one instance is shared by every adapter of this class.
         */
        val diffCallback = SearchSuggestionAcceptorDiffCallback()
    }

    override fun onBindViewHolder(holder: SearchSuggestionAcceptorViewHolder, position: Int) {
        val currentItem = getItem(position)
        currentItem?.let {
            holder.bind(currentItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchSuggestionAcceptorViewHolder {
        val binding =
            ItemAcceptorSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SearchSuggestionAcceptorViewHolder(binding, itemClickListener)
    }
}
