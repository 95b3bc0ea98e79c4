/*
 * Binds paged merchant items for the report screen, reusing MerchantViewHolder and the
 * nearest-merchant item layout from the map feature. Paging supplies the items, the DiffUtil
 * callback decides which rows changed, and each created holder receives the same click listener,
 * so a tap hands the bound MerchantItem back to the caller.
 */
package com.norvivel.tara.features.merchants.redesign.map.redesign.report.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.norvivel.tara.data.merchants.redesign.MerchantItem
import com.norvivel.tara.databinding.ItemNearestMerchantBinding
import com.norvivel.tara.features.merchants.redesign.map.adapters.MerchantViewHolder

class MerchantReportPagingAdapter(
    private val acceptorClickListener: (MerchantItem) -> Unit
) : PagingDataAdapter<MerchantItem, MerchantViewHolder>(itemCallback) {

    override fun onBindViewHolder(holder: MerchantViewHolder, position: Int) {
        // Paging returns null for placeholder positions, and such rows are left unbound.
        val item = getItem(position) ?: return
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MerchantViewHolder {
        return MerchantViewHolder(
            ItemNearestMerchantBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            acceptorClickListener
        )
    }

    companion object {
        /**
         * Rows are matched by id and compared by MerchantItem's equals. For example, an item with
         * id 5 whose other fields change keeps its row and is rebound in place instead of being
         * removed and reinserted.
         */
        private val itemCallback = object : DiffUtil.ItemCallback<MerchantItem>() {
            override fun areItemsTheSame(oldItem: MerchantItem, newItem: MerchantItem): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: MerchantItem, newItem: MerchantItem): Boolean {
                return oldItem == newItem
            }
        }
    }
}
