/*
 * Keeps a growing merchant list for a RecyclerView: each submitted page is appended and every row
 * is redrawn, and rows are built by MerchantViewHolder with one shared click callback.
 */
package com.norvivel.tara.features.merchants.redesign.map.adapters

import android.view.ViewGroup
import com.norvivel.tara.data.merchants.redesign.MerchantItem
import adapter.BaseRecyclerAdapter as BaseAdapter

class MerchantAdapter(private val itemClickListener: (MerchantItem) -> Unit) :
    BaseAdapter<MerchantViewHolder>() {

    val items: ArrayList<MerchantItem> = ArrayList()

    fun clearEvent() {
        items.clear()
    }

    fun getItem(position: Int): MerchantItem {
        return items[position]
    }

    override fun getItemCount(): Int = items.size

    /**
     * Appends rather than replaces. A null list adds nothing but still redraws every row.
     */
    fun submitData(merchantsData: List<MerchantItem>?) {
        merchantsData?.let { list -> items.addAll(list) }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MerchantViewHolder {
        return MerchantViewHolder.create(parent, itemClickListener)
    }

    override fun bindVH(holder: MerchantViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
