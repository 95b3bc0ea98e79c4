/*
 * Shows filter tags in a RecyclerView and highlights the selected one. The list arrives through
 * submitList and is diffed by key. The selection is a separate key kept here, so it survives list
 * updates, and a new list that contains the same key keeps that tag highlighted.
 */
package com.norvivel.tara.features.merchants.redesign.search.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.norvivel.tara.data.merchants.redesign.TagItem
import com.norvivel.tara.databinding.ItemFilterTagBinding
import com.norvivel.tara.features.merchants.redesign.search.viewHolders.ProductFilterTagViewHolder

class ProductFilterTagAdapter(private val itemClickListener: (TagItem) -> Unit) :
    ListAdapter<TagItem, ProductFilterTagViewHolder>(diffCallback) {

    class TagItemDiffCallback : DiffUtil.ItemCallback<TagItem>() {
        override fun areItemsTheSame(
            oldItem: TagItem,
            newItem: TagItem
        ): Boolean {
            return oldItem.key == newItem.key
        }

        override fun areContentsTheSame(
            oldItem: TagItem,
            newItem: TagItem
        ): Boolean {
            return oldItem == newItem
        }

    }

    companion object {
        val diffCallback = TagItemDiffCallback()
    }

    /**
     * Setting this rebinds every row with notifyDataSetChanged, because the diff callback compares
     * only items and never sees a change in selection.
     */
    var selectedTagKey: String? = null // Track selected tag
        set(value) {
            field = value
            notifyDataSetChanged() // Refresh UI
        }


    override fun onBindViewHolder(holder: ProductFilterTagViewHolder, position: Int) {
        val currentItem = getItem(position)
        // For example, with selectedTagKey "b" and tags keyed "a", "b", the row at position 1 is
        // bound as selected and the row at position 0 as not selected.
        holder.bind(currentItem, currentItem.key == selectedTagKey)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductFilterTagViewHolder {
        val binding =
            ItemFilterTagBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ProductFilterTagViewHolder(binding, itemClickListener)
    }
}
