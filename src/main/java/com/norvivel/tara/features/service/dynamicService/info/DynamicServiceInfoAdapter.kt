/*
 * Shows the rows of a dynamic service form in a RecyclerView, one DynamicServiceInputItem per row.
 * New lists are diffed with a key-based callback, and every holder it creates gets the same change
 * listener, so an edit in any row reaches the code that built the adapter.
 */
package com.norvivel.tara.features.service.dynamicService.info

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.norvivel.tara.data.services.DynamicServiceInputItem
import com.norvivel.tara.databinding.ItemDynamicServiceInfoBinding

class DynamicServiceInfoAdapter(
    private val onItemChangedListener: (DynamicServiceInputItem) -> Unit
) : ListAdapter<DynamicServiceInputItem, DynamicServiceInfoViewHolder>(itemCallback) {

    override fun onBindViewHolder(holder: DynamicServiceInfoViewHolder, position: Int) {
        getItem(position)?.let {
            holder.bind(it)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DynamicServiceInfoViewHolder {
        val binding = ItemDynamicServiceInfoBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // The holder keeps this listener for its whole life, so bind does not need to pass it
        // again.
        return DynamicServiceInfoViewHolder(binding, onItemChangedListener)
    }

    companion object {
        private val itemCallback = object : DiffUtil.ItemCallback<DynamicServiceInputItem>() {
            // Two rows count as the same slot when their keys match; if the items in that slot are
            // not equal, the row is rebound.
            override fun areItemsTheSame(
                oldItem: DynamicServiceInputItem,
                newItem: DynamicServiceInputItem
            ) = oldItem.key == newItem.key

            override fun areContentsTheSame(
                oldItem: DynamicServiceInputItem,
                newItem: DynamicServiceInputItem
            ) = oldItem == newItem
        }
    }
}
