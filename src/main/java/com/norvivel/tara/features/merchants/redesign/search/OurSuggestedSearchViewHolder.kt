/*
 * Binds a suggested search row by showing its keyword and reporting clicks on the whole row with
 * the bound response.
 */
package com.norvivel.tara.features.merchants.redesign.search

import androidx.recyclerview.widget.RecyclerView
import com.norvivel.tara.data.merchants.redesign.search.OurSuggestedSearchResponse
import com.norvivel.tara.databinding.ItemPopularSerachBinding

class OurSuggestedSearchViewHolder(
    private val binding: ItemPopularSerachBinding,
    private val itemClickListener: (OurSuggestedSearchResponse) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(popularSearch: OurSuggestedSearchResponse) {
        // The listener is set again on each bind, replacing the one from the row's previous item,
        // so a recycled view reports its current response.
        binding.root.setOnClickListener { itemClickListener(popularSearch) }
        binding.tvLabel.text = popularSearch.searchKeyword
    }

    companion object
}
