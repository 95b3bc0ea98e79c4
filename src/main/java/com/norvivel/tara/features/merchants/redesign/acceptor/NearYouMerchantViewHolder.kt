/*
 * Binds one nearby-merchant row: the name, an optional distance label and a circle-cropped logo,
 * with taps passed to the given listener. bind must run on every reuse, and each branch sets both
 * the label's visibility and the logo, so a recycled row keeps nothing from the merchant it showed
 * before.
 */
package com.norvivel.tara.features.merchants.redesign.acceptor

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.tara.R
import com.norvivel.tara.data.merchants.redesign.NearestMerchantItem
import com.norvivel.tara.databinding.ItemNearestMerchantBinding
import app.ui.glide.ImageLoadHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.CircleCrop

class NearYouMerchantViewHolder(
    private val binding: ItemNearestMerchantBinding,
    val itemClickListener: (NearestMerchantItem) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    companion object {}

    fun bind(merchant: NearestMerchantItem) {
        binding.apply {
            title.text = merchant.name
            // A null or "-" description hides the label instead of showing it with a placeholder.
            if (merchant.userDistanceDescription != null && merchant.userDistanceDescription != "-") {
                distance.isVisible = true
                distance.text = merchant.userDistanceDescription.toString()
            } else distance.isVisible = false

            if (merchant.icon != null) {
                ImageLoadHelper.loadImage(
                    logo,
                    merchant.icon,
                    R.drawable.logo_tara,
                    itemView.context,
                    RequestOptions().transform(
                        CircleCrop()
                    )
                )
            } else {
                // Clearing drops a load still pending for the merchant this recycled row showed before.
                Glide.with(itemView).clear(logo)
                // The app logo is the fallback image, so a recycled row never keeps another
                // merchant's picture.
                logo.setImageResource(R.drawable.logo_tara)
            }
            root.setOnClickListener {
                // The listener receives the merchant captured at bind time, so rebinding the row
                // replaces the click target.
                merchant.also(itemClickListener)
            }
        }
    }
}
