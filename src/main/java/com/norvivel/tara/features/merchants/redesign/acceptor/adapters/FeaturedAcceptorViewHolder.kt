/*
 * Fills one featured-acceptor card: the brand as title, the icon through ImageLoadHelper with
 * rounded corners and a placeholder, and a cashback badge; a tap on the card goes to the listener.
 */
package com.norvivel.tara.features.merchants.redesign.acceptor.adapters

import androidx.recyclerview.widget.RecyclerView
import com.norvivel.tara.R
import com.norvivel.tara.data.merchants.redesign.FeaturedAcceptor
import com.norvivel.tara.databinding.ItemFeaturedAcceptorBinding
import app.ui.glide.ImageLoadHelper
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import app.ui.util.hide
import app.ui.util.show

class FeaturedAcceptorViewHolder(
    private val binding: ItemFeaturedAcceptorBinding,
    private val itemClickListener: (FeaturedAcceptor) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(featuredAcceptor: FeaturedAcceptor) {
        binding.run {
            title.text = featuredAcceptor.brand
            val icon = featuredAcceptor.icon
            // A null or empty icon skips loading and sets the placeholder directly, replacing what
            // an earlier bind showed.
            if (!icon.isNullOrEmpty()) {
                // The corner radius is the small_radius dimension, converted to whole pixels for
                // the current screen.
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
            val acceptorCashback = featuredAcceptor.acceptorCashback
            if (!acceptorCashback.isNullOrEmpty()) {
                // Non-numeric cashback text throws NumberFormatException here.
                val cashbackAsNumer = acceptorCashback.toDouble()
                // Whole percentages are shown without a decimal part
                if (cashbackAsNumer % 1 == 0.0) {
                    // Unlike the listing row, this badge carries only the prefix and the number:
                    // "12" shows 12 and "3.5" shows 3.5.
                    cashbackBadge.text = "تا ٪" + cashbackAsNumer.toInt()
                } else {
                    cashbackBadge.text = "تا ٪$cashbackAsNumer"
                }
                cashbackBadge.show()
            } else {
                cashbackBadge.hide()
            }
            // Reassigned on each bind so a reused card reports the acceptor it now shows.
            itemView.setOnClickListener { itemClickListener.invoke(featuredAcceptor) }
        }
    }
}
