/*
 * Shows one banner image in a recycler row and reports taps on it. create inflates the row layout
 * without attaching it to the parent. bind then loads the banner's bannerImage into imgBanner with
 * Coil and sets a click listener that hands that same banner to the caller's bannerListener.
 */
package com.norvivel.tara.features.merchants.redesign.acceptor.banner

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.norvivel.tara.data.tag.BannerResponseDto
import com.norvivel.tara.databinding.ItemAcceptorBannerBinding

class AcceptorBannerSliderViewHolder(
    private val binding: ItemAcceptorBannerBinding,
    private val bannerListener: (BannerResponseDto) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(banner: BannerResponseDto) {
        binding.imgBanner.load(
            banner.bannerImage
        )
        // The listener is replaced on every bind, so a recycled row reports the banner it shows
        // now rather than the one it showed before.
        binding.imgBanner.setOnClickListener {
            bannerListener.invoke(banner)
        }
    }

    companion object {
        fun create(
            parent: ViewGroup,
            bannerListener: (BannerResponseDto) -> Unit
        ): AcceptorBannerSliderViewHolder {
            val binding = ItemAcceptorBannerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return AcceptorBannerSliderViewHolder(binding, bannerListener)
        }
    }
}
