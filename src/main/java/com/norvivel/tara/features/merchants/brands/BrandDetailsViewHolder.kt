/*
 * Binds one merchant row in a RecyclerView, showing the title, a distance label in metres or
 * kilometres, and a logo loaded with Coil. The from factory inflates the row and wires the click
 * callback, and bind is then called for each item the row shows. The only state kept between binds
 * is the pending logo request, which each bind cancels before starting another.
 */
package com.norvivel.tara.features.merchants.brands

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import coil.imageLoader
import coil.request.Disposable
import coil.request.ImageRequest
import com.norvivel.tara.R
import com.norvivel.tara.data.merchants.MerchantListItemDto
import com.norvivel.tara.databinding.ItemMerchantBinding
import java.text.DecimalFormat
import coil.transform.RoundedCornersTransformation
import app.format.isValidUrl

class BrandDetailsViewHolder(
    private val binding: ItemMerchantBinding,
    private val merchantClickListener: ((MerchantListItemDto?) -> Unit),
) : RecyclerView.ViewHolder(binding.rootView) {

    /**
     * Handle of the logo load in flight for this row, kept so the next bind can cancel it.
     */
    private var logoRequest: Disposable? = null

    fun bind(merchantListItem: MerchantListItemDto?) {

        // Set again on every bind so a recycled row reports the item it now shows, even a null
        // one.
        binding.rootView.setOnClickListener {
            merchantClickListener(merchantListItem)
        }
        binding.title.text = merchantListItem?.title
        if (merchantListItem?.distance != null) {
            binding.address.visibility = View.VISIBLE
            // Below 1000 the raw value is shown with the metre label, e.g. 750 gives "750 متر".
            if (merchantListItem.distance < 1000)
                binding.address.text = "${merchantListItem.distance} متر ";
            else {
                // Otherwise the distance is divided by 1000 and shown with at most one decimal,
                // e.g. 1234 gives "1.2" kilometres, using the default locale's decimal separator.
                val df = DecimalFormat("###.#")
                binding.address.text = "${df.format(merchantListItem.distance / 1000.0)} کیلومتر ";
            }
        } else {
            binding.address.visibility = View.GONE
        }

        // Cancelling the previous item's load stops a late result from painting the wrong logo,
        // and the placeholder then covers a null icon, an invalid URL or a load still running.
        logoRequest?.dispose()
        logoRequest = null
        binding.logo.setImageResource(R.drawable.vec_ic_placeholder)
        merchantListItem?.let {
            it.icon?.let { icon ->
                if (icon.isValidUrl()) {
                    val imageLoader = binding.logo.context.imageLoader
                    val request = ImageRequest.Builder(binding.logo.context)
                        .data(icon)
                        .target(binding.logo)
                        .error(R.drawable.vec_ic_placeholder)
                        .transformations(
                            RoundedCornersTransformation(
                                topLeft = 30f,
                                topRight = 30f,
                                bottomLeft = 30f,
                                bottomRight = 30f
                            )
                        )
                        .build()
                    logoRequest = imageLoader.enqueue(request)
                }
            }
        }
    }

    companion object {
        fun from(parent: android.view.ViewGroup, merchantClickListener: (MerchantListItemDto?) -> Unit) = BrandDetailsViewHolder(
            ItemMerchantBinding.inflate(android.view.LayoutInflater.from(parent.context), parent, false), merchantClickListener
        )
    }
}
