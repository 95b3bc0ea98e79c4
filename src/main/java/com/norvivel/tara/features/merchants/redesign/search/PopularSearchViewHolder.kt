/*
 * Shows one popular search term as a label and passes that term to the callback when the row is
 * tapped.
 */
package com.norvivel.tara.features.merchants.redesign.search

import androidx.recyclerview.widget.RecyclerView
import com.norvivel.tara.databinding.ItemPopularSerachBinding

class PopularSearchViewHolder(private val binding: ItemPopularSerachBinding, private val clickListener: (String)-> Unit) :
    RecyclerView.ViewHolder(binding.root) {

        fun bind(popularSearch: String) {
            // The listener is set again on every bind, so a recycled row reports its current term.
            binding.root.setOnClickListener {
                clickListener(popularSearch)
            }
            binding.tvLabel.text = popularSearch

        }

        companion object

}
