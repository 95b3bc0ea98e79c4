/*
 * Shows MicroFinanceProviderItem rows in a RecyclerView. Each holder is built by
 * GoldProviderViewHolder.from and gets the click callback, and ListAdapter diffs each submitted
 * list using ItemDiffCallback.
 */
package com.norvivel.tara.features.service.microFinance.gold

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.norvivel.tara.data.microInvestment.MicroFinanceProviderItem

class GoldProviderAdapter(private val itemClickListener: (MicroFinanceProviderItem) -> Unit) :
    ListAdapter<MicroFinanceProviderItem, GoldProviderViewHolder>(itemCallback) {

    override fun onBindViewHolder(holder: GoldProviderViewHolder, position: Int) {
        getItem(position)?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoldProviderViewHolder {
        return GoldProviderViewHolder.from(parent, itemClickListener)
    }

    class ItemDiffCallback : DiffUtil.ItemCallback<MicroFinanceProviderItem>() {
        override fun areItemsTheSame(
            oldItem: MicroFinanceProviderItem,
            newItem: MicroFinanceProviderItem
        ): Boolean {
            // Rows are matched by id, so a provider whose other fields change is updated in place
            // and not removed and re-inserted.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: MicroFinanceProviderItem,
            newItem: MicroFinanceProviderItem
        ): Boolean = oldItem == newItem
    }

    companion object {
        /**
         * One shared callback instance serves every adapter, since it holds no state.
         */
        private val itemCallback = ItemDiffCallback()
    }
}
