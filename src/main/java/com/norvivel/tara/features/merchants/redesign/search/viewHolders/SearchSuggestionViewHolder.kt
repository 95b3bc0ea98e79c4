/*
 * Binds a suggestion row whose title bolds the first occurrence of the current search query, and
 * reports taps with the bound suggestion.
 */
package com.norvivel.tara.features.merchants.redesign.search.viewHolders

import android.graphics.Typeface
import android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.SpannableString
import android.text.style.StyleSpan
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.tara.data.merchants.redesign.search.SuggestionItem
import com.norvivel.tara.databinding.ItemSearchSuggestionBinding

class SearchSuggestionViewHolder(
    private val binding: ItemSearchSuggestionBinding,
    private val itemClickListener: (SuggestionItem) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    private var searchQuery = ""

    fun bind(item: SuggestionItem, searchQuery: String) {
        this.searchQuery = searchQuery

        // The match is case-sensitive and only the first occurrence is styled; names without the
        // query show as plain text.
        if (item.name.contains(searchQuery)){
            val keyword = this.searchQuery
            val spannable = SpannableString(item.name)
            // For name "Coffee shop" and query "shop", indexOf gives 7, so the bold span covers 7
            // to 11 exclusive.
            spannable.setSpan(
                StyleSpan(Typeface.BOLD),
                item.name.indexOf(keyword),
                item.name.indexOf(keyword) + keyword.length,
                SPAN_EXCLUSIVE_EXCLUSIVE
            )
           binding.title.text = spannable
        }else
        binding.title.text = item.name

        binding.root.setOnClickListener {
            itemClickListener(item)
        }
    }
}
