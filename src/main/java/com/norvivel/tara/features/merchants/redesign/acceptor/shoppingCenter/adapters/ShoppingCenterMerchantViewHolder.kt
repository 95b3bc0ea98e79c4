/*
 * Fills one merchant row with its title, tags and a rounded icon, and reports taps with the bound
 * item. When the icon is null or empty, the row shows the card placeholder instead.
 */
package com.norvivel.tara.features.merchants.redesign.acceptor.shoppingCenter.adapters

import androidx.recyclerview.widget.RecyclerView
import app.ui.glide.ImageLoadHelper
import com.norvivel.tara.R
import com.norvivel.tara.data.merchants.redesign.ShoppingCenterMerchantItem
import com.norvivel.tara.databinding.ItemShoppingCenterMerchantsBinding
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

class ShoppingCenterMerchantViewHolder(
    private val binding: ItemShoppingCenterMerchantsBinding,
    val itemClickListener: (ShoppingCenterMerchantItem) -> Unit
) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(merchantItem: ShoppingCenterMerchantItem) {
        binding.title.text = merchantItem.title
        binding.tags.text = merchantItem.tags

        // icon?.isNotEmpty() gives null for a null icon, and null == true is false. So a null icon
        // and "" both take the placeholder branch.
        if (merchantItem.icon?.isNotEmpty() == true) {
            ImageLoadHelper.loadImage(
                binding.icon,
                merchantItem.icon,
                R.drawable.shopping_center_card_placeholder,
                itemView.context,
                RequestOptions().transform(
                    RoundedCorners(
                        itemView.resources.getDimensionPixelSize(R.dimen.tiles_buttons_corner_radius)
                    )
                )
            )
        } else {
            binding.icon.setImageResource(R.drawable.shopping_center_card_placeholder)
        }

        // The listener is set again on each bind so a recycled row reports the merchant it shows
        // now.
        itemView.setOnClickListener {
            itemClickListener(merchantItem)
        }
    }
}
