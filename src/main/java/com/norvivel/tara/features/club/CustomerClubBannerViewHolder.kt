/*
 * Binds one club banner: Coil loads its image URL into the image view, and a tap passes that
 * banner to the listener.
 */
package com.norvivel.tara.features.club

import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.norvivel.tara.data.club.CustomerClubBannerResponse
import com.norvivel.tara.databinding.ItemClubBannerBinding

class CustomerClubBannerViewHolder(
    private val binding: ItemClubBannerBinding,
    val bannerListener: (CustomerClubBannerResponse) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(banner: CustomerClubBannerResponse) {

        //show image banner
        binding.imgBanner.load(banner.imageUrl)

        // Set again on every bind, so a recycled holder reports the banner it now shows.
        binding.imgBanner.setOnClickListener {
            bannerListener.invoke(banner)
        }
    }


    companion object
}
