/*
 * Binds a nearest-merchant row with its name, an optional distance label, a logo, a cashback label
 * and a tap callback. Because holders are reused, each of these is set or hidden on every bind.
 * Unlike the merchant list row, the logo is loaded without a rounded-corner transform. create
 * inflates the row layout unattached to its parent.
 */
package com.norvivel.tara.features.merchants.redesign.map.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.glide.ImageLoadHelper
import com.bumptech.glide.Glide
import com.norvivel.tara.R
import com.norvivel.tara.data.merchants.redesign.NearestMerchantItem
import com.norvivel.tara.databinding.ItemNearestMerchantBinding
import app.ui.util.hide
import app.ui.util.show

class NearestMerchantViewHolder(
    private val binding: ItemNearestMerchantBinding,
    val itemClickListener: (NearestMerchantItem) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: NearestMerchantItem) {
        binding.title.text = item.name
        // A null description or "-" hides the distance with GONE, removing its space.
        if (item.userDistanceDescription != null && item.userDistanceDescription != "-") {
            binding.distance.visibility = View.VISIBLE
            binding.distance.text = item.userDistanceDescription.toString()
        } else {
            binding.distance.visibility = View.GONE
        }

        if (item.icon != null) {
            // Null options mean no corner transform is applied to the logo.
            ImageLoadHelper.loadImage(
                binding.logo,
                item.icon,
                R.drawable.ic_acceptor,
                itemView.context,
                null
            )
        } else {
            // Cancels any pending load left from the previous item before showing the fallback
            // icon.
            Glide.with(itemView).clear(binding.logo)
            binding.logo.setImageResource(R.drawable.ic_acceptor)
        }

        // A null or empty percentage hides the label. Otherwise the value is placed between a
        // fixed prefix and suffix, so "5" becomes the prefix, then 5, then the suffix.
        if (item.cashbackPercentage.isNullOrEmpty()) {
            binding.cashback.hide()
        } else {
            binding.cashback.text = "\u062a\u0627 \u066a" + item.cashbackPercentage +
                " \u0628\u0631\u06af\u0634\u062a \u0646\u0642\u062f\u06cc"
            binding.cashback.show()
        }

        // Reset on each bind, so the callback always receives the item now displayed.
        itemView.setOnClickListener {
            itemClickListener.invoke(item)
        }
    }

    companion object {
        fun create(
            parent: ViewGroup,
            itemClickListener: (NearestMerchantItem) -> Unit
        ): NearestMerchantViewHolder {
            return NearestMerchantViewHolder(
                binding = ItemNearestMerchantBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ),
                itemClickListener = itemClickListener
            )
        }
    }
}
