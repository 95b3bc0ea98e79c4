/*
 * Holds one source row: create inflates the item binding without attaching it to the parent, and
 * bind writes the title and picks the icon.
 */
package com.norvivel.tara.features.discount.discountCodeList.active.moreSource

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.norvivel.tara.R
import com.norvivel.tara.data.discount.SourceTitlesIncludeItem
import com.norvivel.tara.databinding.ItemDiscountMoreDestinationTagBinding

class DiscountMoreSourceViewHolder(val binding: ItemDiscountMoreDestinationTagBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: SourceTitlesIncludeItem) {
        binding.title.setText(item.title)

        // A null or empty icon value falls back to the bundled img_puzzle drawable; any other
        // value is passed to Coil's load as the image source.
        if (item.icon.isNullOrEmpty()) {
            binding.icon.setImageResource(R.drawable.img_puzzle)
        } else {
            binding.icon.load(item.icon)
        }
    }

    companion object {
        fun create(
            parent: ViewGroup,
            inflate: (LayoutInflater, ViewGroup, Boolean) -> ItemDiscountMoreDestinationTagBinding
        ): DiscountMoreSourceViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            return DiscountMoreSourceViewHolder(inflate(layoutInflater, parent, false))
        }
    }
}
