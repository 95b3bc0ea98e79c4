/*
 * Shows one banner image in a horizontal slider and reports taps on it. `from` inflates the item
 * layout without attaching it to the parent. `bind` loads the banner's image URL with Coil and
 * passes the bound banner to the listener when the image is tapped.
 */
package com.norvivel.tara.features.merchants

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.norvivel.tara.data.merchants.redesign.BannerItem
import com.norvivel.tara.databinding.ItemAcceptorBannerBinding

@StabilityInferred(parameters = 0)
class BannerSliderViewHolder(
	private val binding: ItemAcceptorBannerBinding,
	val bannerListener: (BannerItem?) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

	fun bind(banner: BannerItem) {
		with(binding) {
			imgBanner.load(banner.imageUrl)
			// The click listener is set again on every bind, so a recycled holder reports only the
			// banner it shows now.
			imgBanner.setOnClickListener {
				bannerListener(banner)
			}
		}
	}

	companion object {
		fun from(
			parent: ViewGroup,
			bannerListener: (BannerItem?) -> Unit,
		): BannerSliderViewHolder {
			val binding = ItemAcceptorBannerBinding.inflate(
				LayoutInflater.from(parent.context),
				parent,
				false
			)
			return BannerSliderViewHolder(binding, bannerListener)
		}
	}
}
