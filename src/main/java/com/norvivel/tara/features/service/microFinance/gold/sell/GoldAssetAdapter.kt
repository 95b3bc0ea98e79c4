/*
 * Shows a user's gold assets in a RecyclerView list, inflating one sell-item binding per row and
 * handing each holder the click callback given to the adapter. Lists submitted to the ListAdapter
 * are diffed by GoldAssetDiffCallback, so only changed rows rebind.
 */
package com.norvivel.tara.features.service.microFinance.gold.sell

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.norvivel.tara.data.microInvestment.GoldAssetItem
import com.norvivel.tara.databinding.ItemGoldAssetForSellingBinding

class GoldAssetAdapter(
    private val itemClickListener: (GoldAssetItem) -> Unit,
) : ListAdapter<GoldAssetItem, GoldAssetViewHolder>(diffCallback) {
    companion object {
        private val diffCallback = GoldAssetDiffCallback()
    }

    override fun onBindViewHolder(holder: GoldAssetViewHolder, position: Int) {
        getItem(position)?.let { goldAssetItem ->
            holder.bind(goldAssetItem)
        }
    }

    class GoldAssetDiffCallback : DiffUtil.ItemCallback<GoldAssetItem>() {
        override fun areItemsTheSame(
            oldItem: GoldAssetItem, newItem: GoldAssetItem
        ): Boolean {
            // accountNo is the identity key, so items sharing an account count as the same row.
            return oldItem.accountNo == newItem.accountNo
        }

        override fun areContentsTheSame(
            oldItem: GoldAssetItem, newItem: GoldAssetItem
        ): Boolean {
            // Relies on GoldAssetItem's equals to decide whether that row must rebind.
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoldAssetViewHolder {
        val binding = ItemGoldAssetForSellingBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return GoldAssetViewHolder(binding, itemClickListener)
    }
}
