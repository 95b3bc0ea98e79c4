/*
 * Shows paged acceptor rows in a RecyclerView. DiffUtil treats two rows as the same row when their
 * ids match, and redraws a row when its items are no longer equal.
 */
package com.norvivel.tara.features.merchants.redesign.acceptor

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.norvivel.tara.data.merchants.redesign.AcceptorItem
import com.norvivel.tara.features.merchants.redesign.merchant.AcceptorViewHolder

/** Paged acceptor rows; a tapped row reports its item to [merchantClickListener]. */
class AcceptorPagingAdapter(private val merchantClickListener: (AcceptorItem) -> Any?) :
    PagingDataAdapter<AcceptorItem, AcceptorViewHolder>(object : DiffUtil.ItemCallback<AcceptorItem>() {
        override fun areItemsTheSame(oldItem: AcceptorItem, newItem: AcceptorItem) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: AcceptorItem, newItem: AcceptorItem) = oldItem == newItem
    }) {
    // Each holder gets a lambda that passes the tapped item on to merchantClickListener.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = AcceptorViewHolder.create(parent) { merchantClickListener(it) }

    override fun onBindViewHolder(holder: AcceptorViewHolder, position: Int) {
        // getItem returns null for a paging placeholder that has not loaded yet, and such a row is
        // left unbound.
        getItem(position)?.let(holder::bind)
    }
}
