/*
 * Binds one FAQ category row. It sets the title and subtitle text, and it shows the logo with
 * rounded corners when its URL passes the check, or the default logo otherwise. It also attaches a
 * click handler that reports the row's item.
 */
package com.norvivel.tara.features.service.microFinance.gold.requests.faq

import androidx.recyclerview.widget.RecyclerView
import com.norvivel.tara.R
import com.norvivel.tara.data.microInvestment.CategoryAndQuestionsItem
import com.norvivel.tara.databinding.ItemGoldFaqCategoryBinding
import app.format.AppUtils
import app.ui.glide.ImageLoadHelper.loadImage
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.Glide
import app.ui.util.setSafeOnClickListener

class GoldFaqCategoryViewHolder(
    private val binding: ItemGoldFaqCategoryBinding,
    val itemClickListener: (CategoryAndQuestionsItem) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: CategoryAndQuestionsItem) {
        binding.apply {
            title.text = item.title
            subtitle.text = item.subTitle

            // Rows are recycled, so the else branch cancels any earlier Glide request on this
            // view. Without that, a late image for a previous item could replace the default logo.
            if (AppUtils.isValidUrl(item.logo)) {
                loadImage(
                    binding.icon,
                    item.logo, R.drawable.squr_app_logo,
                    itemView.context,
                    RequestOptions().transform(
                        RoundedCorners(itemView.resources.getDimensionPixelSize(R.dimen.card_corner_radius))
                    )
                )
            } else {
                Glide.with(icon).clear(icon)
                icon.setImageResource(R.drawable.squr_app_logo)
            }
        }

        // The listener is reset on every bind, so a click reports the item currently shown, not
        // the one this recycled holder first showed.
        itemView.setSafeOnClickListener(1000) {
            itemClickListener.invoke(item)
        }
    }
}
