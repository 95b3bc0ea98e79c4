/*
 * Fills a RecyclerView with shopping-centre tiles from a PagingData stream, so items arrive page
 * by page. Each row inflates ItemShoppingCenterTileBinding, and ShoppingCenterTileViewHolder fills
 * it and passes taps on.
 */
package com.norvivel.tara.features.merchants.redesign.acceptor.shoppingCenter.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.norvivel.tara.data.merchants.redesign.ShoppingCenterItem
import com.norvivel.tara.databinding.ItemShoppingCenterTileBinding

class ShoppingCenterPagerAdapter(
    private val itemClickListener: (ShoppingCenterItem) -> Unit
) : PagingDataAdapter<
        ShoppingCenterItem,
        ShoppingCenterTileViewHolder,
        >(diffCallback) {

    companion object {
        /**
         * Matching ids keep a tile's identity, and only a mismatch under equals rebinds it.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<ShoppingCenterItem>() {
            override fun areItemsTheSame(
                oldItem: ShoppingCenterItem,
                newItem: ShoppingCenterItem
            ): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: ShoppingCenterItem,
                newItem: ShoppingCenterItem
            ): Boolean {
                return oldItem == newItem
            }
        }
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ShoppingCenterTileViewHolder {
        val binding = ItemShoppingCenterTileBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ShoppingCenterTileViewHolder(binding, itemClickListener)
    }

    override fun onBindViewHolder(
        holder: ShoppingCenterTileViewHolder,
        position: Int,
    ) {
        // getItem also tells the paging library which position was reached, which can start
        // loading more. For a placeholder that has not loaded yet it returns null, and the holder
        // then keeps whatever it showed last.
        val currentItem = getItem(position)
        if (currentItem != null) {
            holder.bind(currentItem)
        }
    }
}
