/*
 * Binds one featured-acceptor row: the brand title, a rounded-corner icon with the app logo as
 * fallback, and a cashback badge shown only when a cashback value exists. bind sets the title, the
 * image, the badge and the click handler on each call, so reused rows don't keep the previous
 * acceptor's state.
 */
package com.norvivel.tara.features.merchants.redesign.acceptor

import androidx.recyclerview.widget.RecyclerView
import com.norvivel.tara.R
import com.norvivel.tara.data.merchants.redesign.AcceptorListingItem
import com.norvivel.tara.databinding.ItemFeaturedAcceptorBinding
import app.ui.util.hide
import app.ui.util.show
import app.ui.glide.ImageLoadHelper
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class SpecialTagAcceptorViewHolder(
    private val binding: ItemFeaturedAcceptorBinding,
    val itemClickListener: (AcceptorListingItem) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    companion object {}

    fun bind(acceptor: AcceptorListingItem) {
        binding.apply {
            title.text = acceptor.brand
            // Null and empty icon strings both fall back to the logo without starting a load.
            if (!acceptor.icon.isNullOrEmpty()) {
                ImageLoadHelper.loadImage(
                    image,
                    acceptor.icon,
                    R.drawable.logo_tara,
                    root.context,
                    RequestOptions()
                        .transform(
                            RoundedCorners(
                                itemView.resources.getDimensionPixelSize(
                                    R.dimen.img_radius_mg
                                )
                            )
                        )
                )
            } else image.setImageResource(R.drawable.logo_tara)

            if (!acceptor.acceptorCashback.isNullOrEmpty()) {
                // The cashback text is parsed as a number so that whole values can be shown
                // without a fraction.
                val cashbackNum = acceptor.acceptorCashback.toDouble()
                // A zero remainder picks the integer form, so "5.0" prints as 5 after the fixed
                // prefix while "2.5" keeps 2.5.
                if (cashbackNum % 1 == 0.0)
                    cashbackBadge.text =
                        "\u062a\u0627 \u066a${cashbackNum.toInt()}"
                else cashbackBadge.text =
                    "\u062a\u0627 \u066a$cashbackNum"
                cashbackBadge.show()
            } else cashbackBadge.hide()

            // A tap anywhere in the row passes this acceptor to the listener that the adapter
            // supplied.
            root.setOnClickListener { acceptor.also(itemClickListener) }
        }
    }
}
