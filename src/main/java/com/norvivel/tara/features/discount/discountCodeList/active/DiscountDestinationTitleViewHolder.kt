/*
 * Chip view holder for a destination title: create inflates the chip layout, and bind only sets
 * the chip's text.
 */
package com.norvivel.tara.features.discount.discountCodeList.active

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.tara.data.discount.DestinationTitlesIncludeItem
import com.norvivel.tara.databinding.ItemChipsBinding

/**
 * The constructor is private, so holders can only be built through create.
 */
class DiscountDestinationTitleViewHolder private constructor(val binding: ItemChipsBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(data: DestinationTitlesIncludeItem) {
        binding.chips.text = data.title
    }

    companion object {
        fun create(parent: ViewGroup): DiscountDestinationTitleViewHolder {
            val binding =
                ItemChipsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return DiscountDestinationTitleViewHolder(binding)
        }
    }
}
