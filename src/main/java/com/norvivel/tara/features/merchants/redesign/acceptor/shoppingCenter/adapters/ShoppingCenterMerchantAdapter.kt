/*
 * Fills a RecyclerView with a shopping centre's merchants from a submitted list. Each row inflates
 * ItemShoppingCenterMerchantsBinding, and ShoppingCenterMerchantViewHolder fills it and passes
 * taps to the listener given at construction.
 */
package com.norvivel.tara.features.merchants.redesign.acceptor.shoppingCenter.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.norvivel.tara.data.merchants.redesign.ShoppingCenterMerchantItem
import com.norvivel.tara.databinding.ItemShoppingCenterMerchantsBinding

class ShoppingCenterMerchantAdapter(
    private val itemClickListener: (ShoppingCenterMerchantItem) -> Unit
) :
    ListAdapter<ShoppingCenterMerchantItem, ShoppingCenterMerchantViewHolder>(diffCallback) {

    companion object {
        /**
         * Identity is the merchant title. Two entries with the same title count as one item to
         * DiffUtil, and a renamed merchant is treated as a removal plus an insertion, not as an
         * update.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<ShoppingCenterMerchantItem>() {
            override fun areItemsTheSame(
                oldItem: ShoppingCenterMerchantItem,
                newItem: ShoppingCenterMerchantItem
            ): Boolean {
                return oldItem.title == newItem.title
            }

            override fun areContentsTheSame(
                oldItem: ShoppingCenterMerchantItem,
                newItem: ShoppingCenterMerchantItem
            ): Boolean {
                // Contents are compared with equals. When it returns false for the same title, the
                // row is rebound in place.
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ShoppingCenterMerchantViewHolder {
        val binding = ItemShoppingCenterMerchantsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ShoppingCenterMerchantViewHolder(binding, itemClickListener)
    }

    override fun onBindViewHolder(
        holder: ShoppingCenterMerchantViewHolder,
        position: Int,
    ) {
        val currentItem = getItem(position)
        if (currentItem != null) {
            holder.bind(currentItem)
        }
    }
}
