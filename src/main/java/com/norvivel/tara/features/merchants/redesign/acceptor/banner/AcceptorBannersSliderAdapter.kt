/*
 * Keeps its own list of banners and shows each one in an AcceptorBannerSliderViewHolder row, all
 * sharing one bannerListener. submitData replaces the whole list and redraws every row, and bindVH
 * wraps the position it gets into the list's range.
 */
package com.norvivel.tara.features.merchants.redesign.acceptor.banner

import android.view.ViewGroup
import com.norvivel.tara.data.tag.BannerResponseDto
import adapter.BaseRecyclerAdapter as BaseSliderAdapter

class AcceptorBannersSliderAdapter(
    private val bannerListener: (BannerResponseDto) -> Unit
) : BaseSliderAdapter<AcceptorBannerSliderViewHolder>() {

    val banners = ArrayList<BannerResponseDto>()

    fun getItem(position: Int): BannerResponseDto {
        return banners[position]
    }

    override fun getItemCount(): Int {
        return banners.size
    }

    fun submitData(bannersData: List<BannerResponseDto>) {
        // The old list is emptied first so the new data replaces it rather than being appended to
        // it.
        banners.clear()
        banners.addAll(bannersData)
        notifyDataSetChanged()
    }

    override fun bindVH(holder: AcceptorBannerSliderViewHolder, position: Int) {
        // The modulo keeps the index in range: with 3 banners, position 4 binds banners[1].
        return holder.bind(getItem(position % (banners.size)))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AcceptorBannerSliderViewHolder {
        return AcceptorBannerSliderViewHolder.create(parent, bannerListener)
    }
}
