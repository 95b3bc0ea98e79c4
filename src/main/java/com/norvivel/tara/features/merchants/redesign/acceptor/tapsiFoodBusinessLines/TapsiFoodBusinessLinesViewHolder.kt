/*
 * Renders one business-line row with its title and icon, and forwards taps anywhere on the row to
 * the callback.
 */
package com.norvivel.tara.features.merchants.redesign.acceptor.tapsiFoodBusinessLines

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.tara.R
import com.norvivel.tara.data.merchants.redesign.TapsiFoodBusinessLineItem
import com.norvivel.tara.databinding.ItemTapsiFoodBusinessLinesBinding
import app.ui.glide.ImageLoadHelper

@StabilityInferred(parameters = 0)
class TapsiFoodBusinessLinesViewHolder(
    private val binding: ItemTapsiFoodBusinessLinesBinding,
    private val itemClickListener: (TapsiFoodBusinessLineItem) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: TapsiFoodBusinessLineItem) {
        binding.title.text = item.title
        // A null or empty icon sets the placeholder directly and skips the image loader call.
        if (item.icon.isNullOrEmpty()) {
            binding.icon.setImageResource(R.drawable.placeholder_tara)
        } else {
            ImageLoadHelper.loadImage(binding.icon, item.icon, R.drawable.placeholder_tara, itemView.context, null)
        }
        // The listener is replaced on each bind, so a recycled row reports its current item;
        // unlike the tag rows, it has no debounce wrapper.
        itemView.setOnClickListener {
            itemClickListener(item)
        }
    }
}
