package com.norvivel.tara.features.merchants.list.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.tara.R
import com.norvivel.tara.data.merchants.MerchantListItemDto
import com.norvivel.tara.databinding.ItemMerchantBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import app.ui.glide.ImageLoadHelper
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import app.format.isValidUrl

class BranchViewHolder(
    val binding: ItemMerchantBinding,
    val merchantClickListener: (MerchantListItemDto) -> Unit
) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(merchantListItem: MerchantListItemDto?, myData: LongArray) {
        // The listener is reset on every bind so a recycled row reports the item it now holds. A
        // null item gives a click that does nothing.
        binding.root.setOnClickListener { merchantListItem?.let { merchantClickListener(it) } }

        binding.apply {
            title.text =
                merchantListItem?.title
            address.text = merchantListItem?.address
            // The logo is only loaded for a non-null icon that passes isValidUrl. Otherwise the
            // view shows the default image, so a recycled row does not keep its earlier logo; a
            // load still pending for that logo is cleared first so it cannot land afterwards.
            Glide.with(itemView).clear(binding.logo)
            merchantListItem?.icon?.let { url ->
                if (url.isValidUrl()) {
                    ImageLoadHelper.loadImage(
                        binding.logo,
                        url,
                        R.drawable.default_merchant_image,
                        itemView.context,
                        RequestOptions().transform(
                            RoundedCorners(
                                itemView.resources.getDimensionPixelSize(
                                    R.dimen.offer_list_item_image_radius
                                )
                            )
                        )
                    )
                } else binding.logo.setImageResource(R.drawable.default_merchant_image)
            } ?: binding.logo.setImageResource(R.drawable.default_merchant_image)
            // The unseen marker shows when contractId is in myData. A null contractId leaves the
            // marker visibility from the previous bind.
            merchantListItem?.contractId?.let {
                if (myData.contains(it)) {
                    igmUnSeen.visibility = View.VISIBLE
                } else {
                    igmUnSeen.visibility = View.GONE
                }
            }
        }
    }

    companion object
}
