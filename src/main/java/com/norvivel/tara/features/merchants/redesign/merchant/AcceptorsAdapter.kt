/*
 * Holds AcceptorItem rows in a plain list and redraws the whole list after every change; each row
 * is an AcceptorViewHolder sharing one click listener.
 */
package com.norvivel.tara.features.merchants.redesign.merchant

import android.view.ViewGroup
import adapter.BaseRecyclerAdapter as BaseAdapter
import com.norvivel.tara.data.merchants.redesign.AcceptorItem

class AcceptorsAdapter(
    private val merchantClickListener: (AcceptorItem) -> Unit
) : BaseAdapter<AcceptorViewHolder>() {

    val items = arrayListOf<AcceptorItem>()

    /**
     * Items are appended to those already held, so call clearEvent first to replace them; null
     * adds nothing but still redraws.
     */
    fun submitData(accountsData: List<AcceptorItem>?) {
        if (accountsData != null) {
            items.addAll(accountsData)
        }
        notifyDataSetChanged()
    }

    fun getItem(position: Int) = items[position]

    /**
     * Empties the list without notifying, so the view updates at the next submitData.
     */
    fun clearEvent() = items.clear()

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AcceptorViewHolder {
        return AcceptorViewHolder.create(parent, merchantClickListener)
    }

    override fun bindVH(holder: AcceptorViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
