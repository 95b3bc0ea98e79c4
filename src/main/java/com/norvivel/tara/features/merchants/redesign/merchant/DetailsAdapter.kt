/*
 * Works like the acceptor list adapter, with appended items and a full redraw on each submit, but
 * over OfflineMerchantItems shown by MerchantViewHolder.
 */
package com.norvivel.tara.features.merchants.redesign.merchant

import android.view.ViewGroup
import adapter.BaseRecyclerAdapter as BaseAdapter
import com.norvivel.tara.data.merchants.OfflineMerchantItems

class DetailsAdapter(
    private val merchantClickListener: (OfflineMerchantItems) -> Unit
) : BaseAdapter<MerchantViewHolder>() {

    val sessions = arrayListOf<OfflineMerchantItems>()

    /**
     * Items are only appended and this class has no clear method, so repeated calls grow the list;
     * null adds nothing but still redraws everything.
     */
    fun submitData(accountsData: List<OfflineMerchantItems>?) {
        if (accountsData != null) {
            sessions.addAll(accountsData)
        }
        notifyDataSetChanged()
    }

    fun getItem(position: Int) = sessions[position]

    override fun getItemCount() = sessions.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MerchantViewHolder {
        return MerchantViewHolder.create(parent, merchantClickListener)
    }

    override fun bindVH(holder: MerchantViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
