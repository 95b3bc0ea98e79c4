/*
 * Binds one merchant row: the name, an optional distance label, a logo with rounded corners, and a
 * tap that reports the bound item. Holders are reused, so each branch fully resets its view:
 * visibility is set both ways and an earlier image request is cleared. This keeps a recycled row
 * from showing anything from its previous item. create inflates the row layout without attaching
 * it to the parent.
 */
package com.norvivel.tara.features.merchants.redesign.map.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.glide.ImageLoadHelper
import com.bumptech.glide.Glide
import com.norvivel.tara.R
import com.norvivel.tara.data.merchants.redesign.MerchantItem
import com.norvivel.tara.databinding.ItemNearestMerchantBinding
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.RoundedCorners

class MerchantViewHolder(
    private val binding: ItemNearestMerchantBinding,
    private val itemClickListener: (MerchantItem) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: MerchantItem) {
        binding.title.text = item.name
        // A null description or the "-" placeholder hides the label with GONE, so it takes no
        // space.
        if (item.userDistanceDescription != null && item.userDistanceDescription != "-") {
            binding.distance.visibility = View.VISIBLE
            binding.distance.text = item.userDistanceDescription.toString()
        } else {
            binding.distance.visibility = View.GONE
        }

        if (item.icon != null) {
            // The corner radius comes from the dp15 dimension resource, converted to whole pixels.
            ImageLoadHelper.loadImage(
                binding.logo,
                item.icon,
                R.drawable.ic_acceptor,
                itemView.context,
                RequestOptions()
                    .transform(
                        RoundedCorners(
                            itemView.resources.getDimensionPixelSize(R.dimen.dp15)
                        )
                    )
            )
        } else {
            // Cancels any pending load on this reused ImageView, so a late result for the previous
            // item cannot replace the fallback icon.
            Glide.with(itemView).clear(binding.logo)
            binding.logo.setImageResource(R.drawable.ic_acceptor)
        }

        // Replaced on every bind, so a tap reports the item currently shown, not one bound
        // earlier.
        itemView.setOnClickListener {
            itemClickListener.invoke(item)
        }
    }

    companion object {
        fun create(parent: ViewGroup, itemClickListener: (MerchantItem) -> Unit): MerchantViewHolder {
            return MerchantViewHolder(
                binding = ItemNearestMerchantBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ),
                itemClickListener = itemClickListener
            )
        }
    }
}
