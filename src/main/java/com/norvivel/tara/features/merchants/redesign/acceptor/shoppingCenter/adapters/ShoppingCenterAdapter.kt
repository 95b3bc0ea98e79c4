/*
 * Fills a RecyclerView with shopping-centre rows from a submitted list. ListAdapter runs the
 * DiffUtil comparison off the main thread. Each row inflates ItemShoppingCenterMainBinding, and
 * ShoppingCenterMainViewHolder fills it and passes taps to the listener given at construction.
 */
package com.norvivel.tara.features.merchants.redesign.acceptor.shoppingCenter.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.norvivel.tara.data.merchants.redesign.ShoppingCenterItem
import com.norvivel.tara.databinding.ItemShoppingCenterMainBinding

class ShoppingCenterAdapter(
    private val itemClickListener: (ShoppingCenterItem) -> Unit
) :
    ListAdapter<ShoppingCenterItem, ShoppingCenterMainViewHolder>(diffCallback) {

    companion object {
        /**
         * Shared by all instances. A row keeps its identity across submissions when the ids match,
         * and it is rebound only when equals reports a change.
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
    ): ShoppingCenterMainViewHolder {
        val binding = ItemShoppingCenterMainBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // Every holder gets the same listener and calls it with whichever item it bound last.
        return ShoppingCenterMainViewHolder(binding, itemClickListener)
    }

    override fun onBindViewHolder(
        holder: ShoppingCenterMainViewHolder,
        position: Int,
    ) {
        val currentItem = getItem(position)
        if (currentItem != null) {
            holder.bind(currentItem)
        }
    }
}
