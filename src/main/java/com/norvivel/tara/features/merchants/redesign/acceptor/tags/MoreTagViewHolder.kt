/*
 * Renders one tag row, with the tag's name as the title and its lightImage in the icon, and passes
 * a placeholder drawable to the image loader.
 */
package com.norvivel.tara.features.merchants.redesign.acceptor.tags

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.tara.R
import com.norvivel.tara.data.merchants.redesign.TagItem
import com.norvivel.tara.databinding.ItemMoreTagBinding
import app.ui.util.setSafeOnClickListener as debounceClick
import app.ui.glide.ImageLoadHelper

@StabilityInferred(parameters = 0)
class MoreTagViewHolder(
    private val binding: ItemMoreTagBinding,
    val tagClickListener: (TagItem) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(tag: TagItem) {
        // The listener is set again on each bind, so a recycled row reports the tag it now shows
        // rather than an earlier one.
        binding.root.debounceClick(1000) {
            tagClickListener(tag)
        }
        binding.title.text = tag.name
        ImageLoadHelper.loadImage(binding.icon, tag.lightImage, R.drawable.placeholder_tara, itemView.context, null)
    }
}
