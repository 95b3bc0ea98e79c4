/*
 * A ListAdapter for nearest-merchant rows. Each submitted list is diffed against the current one
 * with DiffCallback, which matches rows by id and rebinds a row only when equals reports a change.
 * Rows are created and bound by NearestMerchantViewHolder with one shared click callback.
 */
package com.norvivel.tara.features.merchants.redesign.map.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.norvivel.tara.data.merchants.redesign.NearestMerchantItem

class NearestMerchantAdapter(
    private val itemClickListener: (NearestMerchantItem) -> Unit
) :
    ListAdapter<NearestMerchantItem, NearestMerchantViewHolder>(DIFF_CALLBACK) {


    override fun onBindViewHolder(holder: NearestMerchantViewHolder, position: Int) {
        // Rows whose item is null are left unbound.
        getItem(position)?.let {
            holder.bind(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NearestMerchantViewHolder {
        return NearestMerchantViewHolder.create(parent, itemClickListener)
    }

    class DiffCallback : DiffUtil.ItemCallback<NearestMerchantItem>() {
        override fun areItemsTheSame(
            oldItem: NearestMerchantItem,
            newItem: NearestMerchantItem
        ): Boolean {
            // A matching id marks the same row, so it can be moved or updated instead of removed
            // and reinserted.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: NearestMerchantItem,
            newItem: NearestMerchantItem
        ): Boolean {
            // Only called for items with the same id. Any difference by equals rebinds that row.
            return oldItem.equals(newItem)
        }
    }

    companion object {
        /**
         * One shared instance is passed to the ListAdapter constructor of every adapter.
         */
        val DIFF_CALLBACK = DiffCallback()
    }
}
