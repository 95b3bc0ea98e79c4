/*
 * Fills one shopping-centre row from a ShoppingCenterItem: the name, a rounded cover image, two
 * merchant icons, a '+N' badge and a click that reports the item. Holders are recycled, so every
 * branch writes each of these views, either with new content or with a placeholder or nothing.
 * That way no cover or icon from a centre bound earlier stays on screen.
 */
package com.norvivel.tara.features.merchants.redesign.acceptor.shoppingCenter.adapters

import androidx.recyclerview.widget.RecyclerView
import app.ui.util.ViewUtils2
import app.ui.glide.ImageLoadHelper
import com.norvivel.tara.R
import com.norvivel.tara.data.merchants.redesign.ShoppingCenterItem
import com.norvivel.tara.databinding.ItemShoppingCenterMainBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

class ShoppingCenterMainViewHolder(
    private val binding: ItemShoppingCenterMainBinding,
    private val itemClickListener: (ShoppingCenterItem) -> Unit
) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(shoppingCenterItem: ShoppingCenterItem) {
        binding.title.text = shoppingCenterItem.name

        // isNullOrEmpty().not() is true only for a string that is neither null nor empty, so null
        // and "" both take the placeholder branch.
        if (shoppingCenterItem.coverImage.isNullOrEmpty().not()) {
            ImageLoadHelper.loadImage(
                binding.image,
                shoppingCenterItem.coverImage,
                R.drawable.image_placeholder_shopping_center,
                itemView.context,
                RequestOptions().transform(
                    RoundedCorners(
                        itemView.resources.getDimensionPixelSize(R.dimen.cornerRadiusValueSmall),
                    )
                ),
            )
        } else {
            // Clearing drops a load still pending for the centre this recycled row showed before.
            Glide.with(itemView).clear(binding.image)
            binding.image.setImageResource(R.drawable.image_placeholder_shopping_center)
        }

        // Icons are drawn only when there are at least two selected merchants, and they are the
        // first two in list order. With zero or one, both circles are emptied.
        if (shoppingCenterItem.selectedMerchants.size > 1) {
            val firstIcon = shoppingCenterItem.selectedMerchants[0].icon
            val secondIcon = shoppingCenterItem.selectedMerchants[1].icon
            ImageLoadHelper.loadImage(
                binding.icons.circle1,
                firstIcon,
                R.drawable.image_placeholder_shopping_center,
                itemView.context,
                RequestOptions().transform(
                    RoundedCorners(
                        itemView.resources.getDimensionPixelSize(R.dimen.cornerRadiusValueSmall),
                    )
                ),
            )
            ImageLoadHelper.loadImage(
                binding.icons.circle2,
                secondIcon,
                R.drawable.image_placeholder_shopping_center,
                itemView.context,
                RequestOptions().transform(
                    RoundedCorners(
                        itemView.resources.getDimensionPixelSize(R.dimen.cornerRadiusValueSmall),
                    )
                ),
            )
        } else {
            // No icons, as on a new row: a recycled row would keep the previous centre's.
            Glide.with(itemView).clear(binding.icons.circle1)
            Glide.with(itemView).clear(binding.icons.circle2)
            binding.icons.circle1.setImageDrawable(null)
            binding.icons.circle2.setImageDrawable(null)
        }

        // The badge depends only on merchantCount and not on the icon branch. With merchantCount 5
        // and one selected merchant, the icons are empty but the badge still reads 3+.
        if (shoppingCenterItem.merchantCount > 2) {
            ViewUtils2.show(binding.icons.badge)
            // merchantCount 5 gives "3+", so the two merchants shown as icons are not counted. The
            // character template only appends '+'.
            binding.icons.moreCount.text =
                "${shoppingCenterItem.merchantCount - 2}${'+'}"
        } else {
            ViewUtils2.hide(binding.icons.badge)
        }

        // The listener is set on each bind so the lambda captures the item shown now. A listener
        // set once in the constructor would report an old item after recycling.
        itemView.setOnClickListener {
            itemClickListener(shoppingCenterItem)
        }
    }
}
