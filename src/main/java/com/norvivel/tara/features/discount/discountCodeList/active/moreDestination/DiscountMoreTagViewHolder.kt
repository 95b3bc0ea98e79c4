/*
 * Fills one tag row from a destination item with its title and icon. create builds the holder from
 * its inflated row layout.
 */
package com.norvivel.tara.features.discount.discountCodeList.active.moreDestination

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.norvivel.tara.R
import com.norvivel.tara.data.discount.DestinationTitlesIncludeItem
import com.norvivel.tara.databinding.ItemDiscountMoreDestinationTagBinding

class DiscountMoreTagViewHolder(private val binding: ItemDiscountMoreDestinationTagBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        item: DestinationTitlesIncludeItem
    ) {
        binding.title.text = item.title

        val imgUrl = item.icon

        // A null or empty icon URL shows the bundled placeholder instead of asking Coil to load
        // it. Setting the placeholder also replaces any image left from an earlier item in this
        // reused row.
        if (imgUrl.isNullOrEmpty()) {
            binding.icon.setImageResource(R.drawable.ic_placeholder_product)
        } else {
            binding.icon.load(item.icon)
        }
    }

    companion object {
        fun create(parent: ViewGroup): DiscountMoreTagViewHolder {
            val binding = ItemDiscountMoreDestinationTagBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return DiscountMoreTagViewHolder(binding)
        }
    }

}
