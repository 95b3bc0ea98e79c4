/*
 * Binds one gold provider row: the name, a labelled per-unit price formatted with formatRial, and
 * a rounded icon. The icon is loaded through ImageLoadHelper, or a fallback drawable is used. The
 * whole row is clickable and reports the bound provider to the listener given to from.
 */
package com.norvivel.tara.features.service.microFinance.gold

import android.view.ViewGroup
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.norvivel.tara.R
import com.norvivel.tara.data.microInvestment.MicroFinanceProviderItem
import com.norvivel.tara.databinding.ItemGoldProviderBinding
import app.ui.util.setSafeOnClickListener as setOnThrottledClickListener
import app.format.formatRial
import app.ui.glide.ImageLoadHelper

class GoldProviderViewHolder(
    private val binding: ItemGoldProviderBinding,
    val itemClickListener: (MicroFinanceProviderItem) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(provider: MicroFinanceProviderItem) {
        binding.title.text = provider.name
        binding.unitPrice.text =
            "\u0647\u0631 \u0645\u06cc\u0644\u06cc\u200c\u06af\u0631\u0645 " + provider.price.toString().formatRial()
        if (!provider.iconUrl.isNullOrEmpty()) {
            // The icon URL is asserted non-null only after the isNullOrEmpty check above.
            // ic_unchecked also serves as the placeholder during loading.
            ImageLoadHelper.loadImage(
                binding.icon,
                provider.iconUrl!!,
                R.drawable.ic_unchecked,
                itemView.context,
                RequestOptions().transform(
                    RoundedCorners(
                        itemView.resources.getDimensionPixelSize(R.dimen.corner_radius)
                    )
                )
            )
        } else {
            // Clears any pending Glide request before the fallback is set, so a recycled row does
            // not later receive an image meant for its previous provider.
            Glide.with(binding.icon).clear(binding.icon)
            binding.icon.setImageResource(R.drawable.ic_unchecked)
        }
        // Set again on every bind, so a recycled holder reports the provider it now shows and not
        // an earlier one.
        itemView.setOnThrottledClickListener(1000) { itemClickListener(provider) }
    }

    companion object {
        /**
         * Inflates with attachToRoot false because RecyclerView attaches the item view itself.
         */
        fun from(parent: ViewGroup, itemClickListener: (MicroFinanceProviderItem) -> Unit) = GoldProviderViewHolder(
            ItemGoldProviderBinding.inflate(LayoutInflater.from(parent.context), parent, false), itemClickListener
        )
    }
}
