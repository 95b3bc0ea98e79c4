/*
 * Chip view holder for a source title that marks reserved sources, setting the chip's text,
 * selected state and text colour from isReserved.
 */
package com.norvivel.tara.features.discount.discountCodeList.active

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.tara.R
import com.norvivel.tara.data.discount.SourceTitlesIncludeItem
import com.norvivel.tara.databinding.ItemChipsBinding

class DiscountSourceTitleViewHolder private constructor(val binding: ItemChipsBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(data: SourceTitlesIncludeItem) {
        binding.apply {
            chips.text = data.title
            chips.isSelected = data.isReserved
            // Both branches set a colour on every bind, because a recycled holder would otherwise
            // keep the colour left by the previous item.
            if (data.isReserved)
                chips.setTextColor(itemView.resources.getColor(R.color.tara_yellow))
            else
                chips.setTextColor(itemView.resources.getColor(R.color.tara_primary))
        }
    }

    companion object {
        fun create(parent: ViewGroup): DiscountSourceTitleViewHolder {
            val binding =
                ItemChipsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return DiscountSourceTitleViewHolder(binding)
        }
    }
}
