/*
 * Shows search suggestions together with the query that produced them. submitList stores both and
 * redraws every row, and each bind hands the holder its item and that query.
 */
package com.norvivel.tara.features.merchants.redesign.search.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.tara.data.merchants.redesign.search.SuggestionItem
import com.norvivel.tara.databinding.ItemSearchSuggestionBinding
import com.norvivel.tara.features.merchants.redesign.search.viewHolders.SearchSuggestionViewHolder

class SearchSuggestionsAdapter(private val itemClickListener: (SuggestionItem) -> Unit) :
    RecyclerView.Adapter<SearchSuggestionViewHolder>() {

    /**
     * Filled by copying from the list passed to submitList, so later changes to the caller's list
     * do not reach the rows.
     */
    private val items: ArrayList<SuggestionItem> = arrayListOf()
    private var searchQuery: String = ""

    override fun getItemCount(): Int {
        return items.size
    }

    fun submitList(list: List<SuggestionItem>, searchQuery: String) {
        // The query is stored before notifying, so the rebind triggered below already uses the new
        // query for every row.
        this.searchQuery = searchQuery
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: SearchSuggestionViewHolder, position: Int) {
        val currentItem = items.get(position)
        holder.bind(currentItem, this.searchQuery)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchSuggestionViewHolder {
        val binding =
            ItemSearchSuggestionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SearchSuggestionViewHolder(binding, itemClickListener)
    }
}
