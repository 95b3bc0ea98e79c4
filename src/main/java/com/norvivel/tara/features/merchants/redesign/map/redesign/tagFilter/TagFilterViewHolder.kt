/*
 * Renders one tag filter chip. The title colour, the icon variant and the root's selected state
 * follow tag.selected, and a debounced tap passes the tag back to the listener.
 */
package com.norvivel.tara.features.merchants.redesign.map.redesign.tagFilter

import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.norvivel.tara.R
import com.norvivel.tara.data.merchants.redesign.TagItem
import com.norvivel.tara.databinding.ItemTagFilterBinding
import app.ui.util.setSafeOnClickListener as setDebouncedClickListener

class TagFilterViewHolder(
    val binding: ItemTagFilterBinding,
    val tagClickListener: (TagItem) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(tag: TagItem) {
        // The listener is set again on every bind, so a recycled holder captures its current tag
        // instead of the previous one. The 1000 is passed to the debounce helper.
        binding.root.setDebouncedClickListener(1000) {
            tagClickListener.invoke(tag)
        }
        // Both branches set the colour, the icon and isSelected, so a recycled holder never keeps
        // the previous tag's look.
        if (tag.selected) {
            binding.tvTitleTag.setTextColor(itemView.resources.getColor(R.color.manate400))
            binding.icon.load(tag.darkIcon)
            binding.root.isSelected = true
        } else {
            binding.tvTitleTag.setTextColor(itemView.resources.getColor(R.color.grey500))
            binding.icon.load(tag.lightIcon)
            binding.root.isSelected = false
        }
        binding.tvTitleTag.text = tag.name
    }
}
