/*
 * Renders the single store cells of a page's grid. Each cell loads the item's image URL with Coil,
 * circle-cropped with a short crossfade. Every cell's tap calls the same no-argument callback, so
 * the listener is not told which store was tapped.
 */
package com.norvivel.tara.features.preLogin.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.transform.CircleCropTransformation
import com.norvivel.tara.data.preLogin.PreLoginSectionItem
import com.norvivel.tara.databinding.ItemPreLoginTopStoreBinding

class PreLoginTopStoresSectionAdapter(private val itemClickListener: () -> Unit) :
    ListAdapter<PreLoginSectionItem, PreLoginTopStoresSectionAdapter.TopStoreViewHolder>(
        diffCallback
    ) {
    class TopStoreViewHolder(val binding: ItemPreLoginTopStoreBinding, val itemClickListener: () -> Unit) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: PreLoginSectionItem) = with(binding) {
            this.icon.load(item.imageUrl) {
                // The fade-in lasts 100 milliseconds.
                crossfade(100)
                transformations(CircleCropTransformation())
            }
            // Set again on each bind. The callback takes no argument, so every cell triggers the
            // same action.
            root.setOnClickListener { itemClickListener() }
        }
    }

    override fun onBindViewHolder(holder: TopStoreViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    companion object {
        private val diffCallback = ItemDiffCallback()
    }

    /**
     * Items compare by equality for both identity and contents. An item with any changed field is
     * treated as removed and replaced.
     */
    private class ItemDiffCallback : DiffUtil.ItemCallback<PreLoginSectionItem>() {
        override fun areItemsTheSame(
            oldItem: PreLoginSectionItem,
            newItem: PreLoginSectionItem,
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: PreLoginSectionItem,
            newItem: PreLoginSectionItem,
        ): Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): TopStoreViewHolder {
        val binding = ItemPreLoginTopStoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TopStoreViewHolder(binding, itemClickListener)
    }
}
