/*
 * Fills a featured-acceptor card from a nearest-merchant item: the name as title, the icon with
 * rounded corners or a placeholder, and a cashback badge; taps on the card go to the listener. It
 * mirrors FeaturedAcceptorViewHolder step for step but reads name and cashbackPercentage instead
 * of brand and acceptorCashback.
 */
package com.norvivel.tara.features.merchants.redesign.acceptor.adapters

import androidx.recyclerview.widget.RecyclerView
import com.norvivel.tara.R
import com.norvivel.tara.data.merchants.redesign.NearestMerchantItem
import com.norvivel.tara.databinding.ItemFeaturedAcceptorBinding
import app.ui.glide.ImageLoadHelper
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import app.ui.util.hide
import app.ui.util.show

class NearYouAcceptorViewHolder(
    private val binding: ItemFeaturedAcceptorBinding,
    private val itemClickListener: (NearestMerchantItem) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(nearestMerchantItem: NearestMerchantItem) {
        binding.run {
            title.text = nearestMerchantItem.name
            val icon = nearestMerchantItem.icon
            // A null or empty icon skips loading, and the placeholder is set directly.
            if (!icon.isNullOrEmpty()) {
                // Corners are rounded by the small_radius dimension, converted to pixels for the
                // current screen.
                ImageLoadHelper.loadImage(
                    image,
                    icon,
                    R.drawable.ic_rect_placeholder,
                    itemView.context,
                    RequestOptions().transform(
                        RoundedCorners(
                            itemView.resources.getDimensionPixelSize(R.dimen.small_radius)
                        )
                    )
                )
            } else {
                image.setImageResource(R.drawable.ic_rect_placeholder)
            }
            val cashbackPercentage = nearestMerchantItem.cashbackPercentage
            if (!cashbackPercentage.isNullOrEmpty()) {
                // Non-numeric text throws NumberFormatException here.
                val cashbackAsNumer = cashbackPercentage.toDouble()
                // Whole percentages are shown without a decimal part
                if (cashbackAsNumer % 1 == 0.0) {
                    // For example, "8" parses to 8.0 and shows as 8, while "1.25" shows as 1.25.
                    cashbackBadge.text = "تا ٪" + cashbackAsNumer.toInt()
                } else {
                    cashbackBadge.text = "تا ٪$cashbackAsNumer"
                }
                cashbackBadge.show()
            } else {
                cashbackBadge.hide()
            }
            // Set on each bind, so a reused card reports its current item.
            itemView.setOnClickListener { itemClickListener.invoke(nearestMerchantItem) }
        }
    }
}
