/*
 * Lists suggested search responses with ListAdapter. It diffs each submitted list off the main
 * thread and dispatches only the changed rows. A click on a row hands that row's response to
 * itemClickListener.
 */
package com.norvivel.tara.features.merchants.redesign.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.norvivel.tara.data.merchants.redesign.search.OurSuggestedSearchResponse
import com.norvivel.tara.databinding.ItemPopularSerachBinding

class OurSuggestedSearchAdapter(private val itemClickListener: (OurSuggestedSearchResponse) -> Unit) :
    ListAdapter<OurSuggestedSearchResponse, OurSuggestedSearchViewHolder>(diffCallback) {

    override fun onBindViewHolder(holder: OurSuggestedSearchViewHolder, position: Int) {
        getItem(position)?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OurSuggestedSearchViewHolder =
        OurSuggestedSearchViewHolder(
            ItemPopularSerachBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            ), itemClickListener
        )

    companion object {
        // Both callbacks compare with equals, so an item whose content changes counts as a removal
        // plus an insertion rather than an in-place update.
        private val diffCallback = object : DiffUtil.ItemCallback<OurSuggestedSearchResponse>() {

            override fun areItemsTheSame(
                oldItem: OurSuggestedSearchResponse,
                newItem: OurSuggestedSearchResponse
            ): Boolean = oldItem == newItem

            override fun areContentsTheSame(
                oldItem: OurSuggestedSearchResponse,
                newItem: OurSuggestedSearchResponse
            ): Boolean = oldItem == newItem
        }
    }
}
