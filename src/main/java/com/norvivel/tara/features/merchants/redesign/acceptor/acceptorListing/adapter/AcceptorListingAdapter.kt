/*
 * Keeps merchant rows in its own list and binds each one to an AcceptorListingViewHolder, which
 * reports taps through the listener given at construction. submitList empties the list before
 * adding, while updateList and submitData append, and every change ends in notifyDataSetChanged,
 * so all visible rows rebind. The top-level factory wraps a tapped item in
 * OnMerchantItemSelectedAction for the screen.
 */
package com.norvivel.tara.features.merchants.redesign.acceptor.acceptorListing.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import adapter.BaseRecyclerAdapter as BaseAdapter
import com.norvivel.tara.data.merchants.redesign.AcceptorListingItem
import com.norvivel.tara.databinding.ItemAcceptorListingBinding
import com.norvivel.tara.features.merchants.redesign.acceptor.acceptorListing.ScreenAcceptorListAction

class AcceptorListingAdapter(
    private val itemClickListener: (AcceptorListingItem) -> Unit
) : BaseAdapter<AcceptorListingViewHolder>() {

    /**
     * Sole source for getItem and getItemCount.
     */
    private val items = mutableListOf<AcceptorListingItem>()

    /** Replaces the rows; commitCallback runs once they are shown. */
    fun submitList(acceptorData: List<AcceptorListingItem>?, commitCallback: Runnable?) {
        items.clear()
        submitData(acceptorData)
        // Runs on the calling thread right after the notify call, with getItemCount already
        // reflecting the new rows.
        commitCallback?.run()
    }

    /**
     * Appends, so a row given twice is listed twice.
     */
    fun updateList(acceptorData: List<AcceptorListingItem>) = submitData(acceptorData)

    fun getItem(position: Int): AcceptorListingItem = items[position]

    override fun getItemCount(): Int = items.size

    fun submitData(acceptorData: List<AcceptorListingItem>?) {
        // Null adds nothing, though the redraw still happens.
        acceptorData?.let {
            items.addAll(it)
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AcceptorListingViewHolder {
        val binding = ItemAcceptorListingBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return AcceptorListingViewHolder(binding, itemClickListener)
    }

    override fun bindVH(
        holder: AcceptorListingViewHolder,
        position: Int
    ) {
        holder.bind(getItem(position))
    }
}

/** A listing adapter whose tapped row reaches the screen as its merchant-selected action. */
fun AcceptorListingAdapter(onAction: (ScreenAcceptorListAction) -> Any?) =
    AcceptorListingAdapter { item: AcceptorListingItem -> onAction(ScreenAcceptorListAction.OnMerchantItemSelectedAction(item)); Unit }
