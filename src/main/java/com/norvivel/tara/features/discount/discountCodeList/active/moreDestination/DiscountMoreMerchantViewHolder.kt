/*
 * Fills one merchant row from a destination item with its title, its tags and a logo. The tags
 * line is hidden for a null or empty list. Otherwise the tags are joined by the escaped separator
 * and a space, so two tags become one line.
 */
package com.norvivel.tara.features.discount.discountCodeList.active.moreDestination

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import coil.load

import app.ui.util.hide as gone
import app.ui.util.show as visible

import com.norvivel.tara.R
import com.norvivel.tara.data.discount.DestinationTitlesIncludeItem
import com.norvivel.tara.databinding.ItemDiscountMoreDestinationMerchantBinding

class DiscountMoreMerchantViewHolder(private val binding: ItemDiscountMoreDestinationMerchantBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        item: DestinationTitlesIncludeItem
    ) {
        binding.title.text = item.title

        if (item.assignedTags.isNullOrEmpty()) {
            binding.tags.gone()
        } else {
            binding.tags.visible()
            binding.tags.text =
                item.assignedTags?.joinToString(separator = "\u060C ")
                    ?: ""
        }

        val imgUrl = item.icon

        // A null or empty icon URL shows the bundled placeholder. Any other value is loaded by
        // Coil into the logo view.
        if (imgUrl.isNullOrEmpty()) {
            binding.imgLogo.setImageResource(R.drawable.ic_placeholder_product)
        } else {
            binding.imgLogo.load(item.icon)
        }
    }

    companion object {
        fun create(parent: ViewGroup): DiscountMoreMerchantViewHolder {
            // Inflated without attaching, since RecyclerView adds the row view itself.
            val binding = ItemDiscountMoreDestinationMerchantBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return DiscountMoreMerchantViewHolder(binding)
        }
    }
}
