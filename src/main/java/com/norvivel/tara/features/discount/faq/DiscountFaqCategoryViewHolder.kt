/*
 * Binds one FAQ category row. The title and description go into two text views. The icon is loaded
 * from the item's image path with rounded corners, or replaced by a default preview. A debounced
 * click passes the bound item to the adapter's callback.
 */
package com.norvivel.tara.features.discount.faq

import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import app.ui.glide.ImageLoadHelper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.tara.R
import com.norvivel.tara.data.discount.DiscountFaqResponse
import com.norvivel.tara.databinding.ItemDiscountFaqCategoryBinding
import app.ui.util.setSafeOnClickListener as clickWithDebounce
import app.format.isValidUrl
class DiscountFaqCategoryViewHolder(
    private val binding: ItemDiscountFaqCategoryBinding,
    val itemClickListener: (DiscountFaqResponse) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: DiscountFaqResponse) {
        binding.title.text = item.title
        binding.subtitle.text = item.description
        // A null, empty or invalid path, such as "" or a non-URL string, shows the default
        // drawable directly without starting a load.
        if (item.imagePath.isNullOrEmpty() || !item.imagePath.isValidUrl()) {
            binding.icon.setImageResource(R.drawable.ic_default_preview)
        } else {
            ImageLoadHelper.loadImage(
                binding.icon,
                item.imagePath,
                R.drawable.ic_default_preview,
                itemView.context,
                RequestOptions().transform(RoundedCorners(itemView.resources.getDimensionPixelSize(R.dimen.radius_semi_mini)))
            )
        }
        // Ignore repeated taps within one second
        itemView.clickWithDebounce(1000) { itemClickListener.invoke(item) }
    }

    companion object {
        fun create(
            parent: ViewGroup,
            itemClickListener: (DiscountFaqResponse) -> Unit,
        ): DiscountFaqCategoryViewHolder {
            val itemBinding = ItemDiscountFaqCategoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return DiscountFaqCategoryViewHolder(itemBinding, itemClickListener)
        }
    }

}
