/*
 * Shows a list of PreLoginSectionItem entries as image-only cards, loading each imageUrl through
 * Coil. ListAdapter diffs each submitted list with SectionDiffCallback. onCreateViewHolder then
 * inflates a card, and onBindViewHolder passes the item at that position to
 * SectionViewHolder.bind. Every card calls the same parameterless listener, so a click does not
 * tell the caller which item was tapped.
 */
package com.norvivel.tara.features.preLogin.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.norvivel.tara.data.preLogin.PreLoginSectionItem
import com.norvivel.tara.databinding.ItemPreLoginSubHeroBinding

class PreLoginHorizontalSectionAdapter(
    private val itemClickListener: () -> Unit
) : ListAdapter<PreLoginSectionItem, PreLoginHorizontalSectionAdapter.SectionViewHolder>(
    SectionDiffCallback
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionViewHolder {
        val binding =
            ItemPreLoginSubHeroBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SectionViewHolder(binding, itemClickListener)
    }

    override fun onBindViewHolder(holder: SectionViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class SectionViewHolder(
        private val binding: ItemPreLoginSubHeroBinding,
        val itemClickListener: () -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: PreLoginSectionItem) {
            binding.image.load(item.imageUrl)
            binding.root.setOnClickListener { itemClickListener.invoke() }
        }
    }

    /**
     * Both checks use full equality, so an item with any changed field is diffed as one removal
     * plus one insertion, not as an update in place.
     */
    object SectionDiffCallback : DiffUtil.ItemCallback<PreLoginSectionItem>() {
        override fun areItemsTheSame(
            oldItem: PreLoginSectionItem,
            newItem: PreLoginSectionItem
        ): Boolean = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: PreLoginSectionItem,
            newItem: PreLoginSectionItem
        ): Boolean = oldItem == newItem
    }
}
