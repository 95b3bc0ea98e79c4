/*
 * Displays service entries as icon-and-title tiles, loading each icon from imageUrl with Coil and
 * copying in the title text. ServiceDiffCallback diffs each submitted list, and ServiceViewHolder
 * binds each position. All tiles share one parameterless click callback, so a tap does not say
 * which service was chosen.
 */
package com.norvivel.tara.features.preLogin.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.norvivel.tara.data.preLogin.PreLoginSectionItem
import com.norvivel.tara.databinding.ItemPreLoginServiceBinding

class PreLoginServicesSectionAdapter(
    private val itemClickListener: () -> Unit
) : ListAdapter<PreLoginSectionItem, PreLoginServicesSectionAdapter.ServiceViewHolder>(
    ServiceDiffCallback
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceViewHolder {
        val binding =
            ItemPreLoginServiceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ServiceViewHolder(binding, itemClickListener)
    }

    override fun onBindViewHolder(holder: ServiceViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class ServiceViewHolder(
        private val binding: ItemPreLoginServiceBinding,
        val itemClickListener: () -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: PreLoginSectionItem) {
            binding.icon.load(item.imageUrl)
            binding.title.text = item.title
            binding.root.setOnClickListener { itemClickListener.invoke() }
        }
    }

    /**
     * Items are matched by full equality, so an edited service entry is diffed as a removal plus
     * an insertion, and its tile is rebuilt rather than rebound in place.
     */
    object ServiceDiffCallback : DiffUtil.ItemCallback<PreLoginSectionItem>() {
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
