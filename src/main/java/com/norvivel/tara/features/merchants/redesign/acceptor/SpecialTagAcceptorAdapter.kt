/*
 * Feeds lists of AcceptorListingItem into featured-acceptor rows, and ListAdapter diffs each
 * submitted list off the main thread so only changed rows update. onCreateViewHolder inflates the
 * row binding and gives every holder the same click listener. onBindViewHolder passes the item at
 * that position to bind.
 */
package com.norvivel.tara.features.merchants.redesign.acceptor

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.norvivel.tara.data.merchants.redesign.AcceptorListingItem
import com.norvivel.tara.databinding.ItemFeaturedAcceptorBinding

class SpecialTagAcceptorAdapter(
    private val itemClickListener: (AcceptorListingItem) -> Unit
) : ListAdapter<AcceptorListingItem, SpecialTagAcceptorViewHolder>(
    diffCallback
) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SpecialTagAcceptorViewHolder = SpecialTagAcceptorViewHolder(
        binding = ItemFeaturedAcceptorBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        ),
        itemClickListener = this.itemClickListener
    )

    override fun onBindViewHolder(holder: SpecialTagAcceptorViewHolder, position: Int) {
        getItem(position)?.also(holder::bind)
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<AcceptorListingItem>() {
            // Rows are matched by id, so an item that keeps its id is treated as moved or changed
            // rather than removed and re-added.
            override fun areItemsTheSame(
                oldItem: AcceptorListingItem,
                newItem: AcceptorListingItem
            ): Boolean = oldItem.id == newItem.id

            // This uses the item's equals, so any difference that equals detects makes the row
            // rebind.
            override fun areContentsTheSame(
                oldItem: AcceptorListingItem,
                newItem: AcceptorListingItem
            ): Boolean = oldItem == newItem
        }
    }
}
