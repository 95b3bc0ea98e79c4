/*
 * Fills one offline merchant row from OfflineMerchantItems. The row gets a click callback, title
 * and description text, and a logo loaded with Coil. An unseen marker is shown when the item's id
 * is in the given LongArray.
 */
package com.norvivel.tara.features.merchants.list.ui.offline

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.transform.RoundedCornersTransformation
import com.norvivel.tara.R
import com.norvivel.tara.data.merchants.OfflineMerchantItems
import com.norvivel.tara.databinding.ItemOfflineMerchantBinding
import app.format.isValidUrl

class OfflineMerchantViewHolder(
    private val binding: ItemOfflineMerchantBinding,
    private val merchantClickListener: (OfflineMerchantItems) -> Unit
) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(merchantListItem: OfflineMerchantItems, myData: LongArray) {
        // The listener captures the item bound now, and each rebind replaces it.
        binding.root.setOnClickListener {
            merchantClickListener(merchantListItem)
        }

        binding.apply {
            // The description goes into the address view. Null fields clear a recycled row's
            // earlier text.
            address.text = merchantListItem.description
            title.text = merchantListItem.title
            val url = merchantListItem.icon
            // isValidUrl is checked only on a non-null icon.
            if (url != null && url.isValidUrl()) {
                logo.load(url) {
                    placeholder(R.drawable.default_merchant_image)
                    // Coil takes the radius in pixels, so the corner rounding does not scale with
                    // screen density.
                    transformations(RoundedCornersTransformation(30f))
                }
            } else {
                // The default image also goes through Coil, so both branches use the same image
                // loader.
                logo.load(R.drawable.default_merchant_image)
            }
            // The id must be non-null here. For example, id 42 with myData [7, 42] shows the
            // marker.
            if (myData.contains(merchantListItem.id!!.toLong())) {
                igmUnSeen.visibility = View.VISIBLE
            } else {
                igmUnSeen.visibility = View.GONE
            }
        }
    }

    companion object
}
