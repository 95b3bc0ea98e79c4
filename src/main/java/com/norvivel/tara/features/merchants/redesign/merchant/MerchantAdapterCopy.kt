/*
 * Paging adapter with the same behaviour as MerchantAdapter: pages of OfflineMerchantItems are
 * bound into MerchantViewHolder rows, and the diff callback below drives row-level updates.
 */
package com.norvivel.tara.features.merchants.redesign.merchant

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.norvivel.tara.data.merchants.OfflineMerchantItems

class MerchantAdapterCopy(
    private val merchantClickListener: (OfflineMerchantItems) -> Unit
) : PagingDataAdapter<OfflineMerchantItems, MerchantViewHolder>(diffCallback) {

    val sessions = arrayListOf<OfflineMerchantItems>()

    override fun onBindViewHolder(holder: MerchantViewHolder, position: Int) {
        // A null item means a page not yet loaded while placeholders are on, and such a row is
        // left unbound.
        getItem(position)?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MerchantViewHolder {
        return MerchantViewHolder.create(parent, merchantClickListener)
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<OfflineMerchantItems>() {
            // Identity is the merchant id alone, so a changed title under the same id is treated
            // as an update, not a new row.
            override fun areItemsTheSame(
                oldItem: OfflineMerchantItems,
                newItem: OfflineMerchantItems
            ): Boolean = oldItem.id == newItem.id

            // Uses equals; true means the row is not rebound.
            override fun areContentsTheSame(
                oldItem: OfflineMerchantItems,
                newItem: OfflineMerchantItems
            ): Boolean = oldItem == newItem
        }
    }
}
