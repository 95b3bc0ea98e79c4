/*
 * Feeds customer-club banners into a card slider. submitData replaces the whole list and redraws
 * it, and onCreateViewHolder inflates one banner card per holder and passes bannerListener on.
 * bindVH then hands each holder its banner.
 */
package com.norvivel.tara.features.club

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import com.norvivel.tara.data.club.CustomerClubBannerResponse
import com.norvivel.tara.databinding.ItemClubBannerBinding
import com.github.islamkhsh.CardSliderAdapter

@StabilityInferred(parameters = 0)
class CustomerClubSliderAdapter(
    private val bannerListener: ((CustomerClubBannerResponse) -> Unit)
) : CardSliderAdapter<CustomerClubBannerViewHolder>() {


    /**
     * Public and mutable; changes made to it directly are not displayed until a notify call.
     */
    val banners = arrayListOf<CustomerClubBannerResponse>()

    override fun getItemCount(): Int {
        return banners.size
    }

    fun getItem(position: Int): CustomerClubBannerResponse {
        return banners[position]
    }

    fun submitData(bannersData: List<CustomerClubBannerResponse>) {
        banners.clear()
        banners.addAll(bannersData)
        notifyDataSetChanged()
    }

    override fun bindVH(holder: CustomerClubBannerViewHolder, position: Int) {
        // The modulo keeps the index within the list; for example, position 4 with 3 banners gives
        // index 1.
        holder.bind(getItem(position % banners.size))
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomerClubBannerViewHolder {
        return CustomerClubBannerViewHolder(
            binding = ItemClubBannerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            bannerListener = bannerListener
        )
    }
}
