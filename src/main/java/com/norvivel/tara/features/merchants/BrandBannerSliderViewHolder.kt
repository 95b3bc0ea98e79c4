/*
 * Shows one brand banner from a BannerResponseDto in a slider. `from` inflates the club banner
 * layout without attaching it to the parent, so RecyclerView can add it later. `bind` loads
 * `bannerImage` with Coil and calls the listener with this holder's current banner when the image
 * is tapped.
 */
package com.norvivel.tara.features.merchants

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.norvivel.tara.data.tag.BannerResponseDto
import com.norvivel.tara.databinding.ItemClubBannerBinding

@StabilityInferred(parameters = 0)
class BrandBannerSliderViewHolder(
    private val binding: ItemClubBannerBinding,
    val bannerListener: (BannerResponseDto?) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(banner: BannerResponseDto) {
        with(binding) {
            imgBanner.load(banner.bannerImage)
            // The listener is replaced on each bind, so a recycled holder never reports the banner
            // it showed before.
            imgBanner.setOnClickListener {
                bannerListener(banner)
            }
        }
    }

    companion object {
        fun from(
            parent: ViewGroup,
            bannerListener: (BannerResponseDto?) -> Unit,
        ): BrandBannerSliderViewHolder {
            val binding = ItemClubBannerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return BrandBannerSliderViewHolder(binding, bannerListener)
        }
    }
}
