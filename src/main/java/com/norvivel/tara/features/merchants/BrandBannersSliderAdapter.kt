/*
 * Holds brand banners for BrandBannerSliderViewHolder. `submitData` swaps in a new list and
 * redraws every row. Each created holder shares the adapter's listener, and `bindVH` binds the
 * banner at the wrapped position.
 */
package com.norvivel.tara.features.merchants

import adapter.BaseRecyclerAdapter
import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import com.norvivel.tara.data.tag.BannerResponseDto

@StabilityInferred(parameters = 0)
class BrandBannersSliderAdapter(
    private val bannerListener: (BannerResponseDto?) -> Unit
) : BaseRecyclerAdapter<BrandBannerSliderViewHolder>() {

    val banners = ArrayList<BannerResponseDto>()

    fun getItem(position: Int): BannerResponseDto {
        return banners[position]
    }

    override fun getItemCount() = banners.size

    @SuppressLint("NotifyDataSetChanged")
    fun submitData(bannersData: List<BannerResponseDto>) {
        // Clear then add keeps the stored list equal to the latest input; an empty input leaves
        // zero rows.
        banners.clear()
        banners.addAll(bannersData)
        notifyDataSetChanged()
    }

    override fun bindVH(holder: BrandBannerSliderViewHolder, position: Int) {
        // With 2 banners, position 5 gives 5 % 2 = 1, the second banner; positions under the size
        // map to themselves.
        holder.bind(getItem(position % banners.size))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BrandBannerSliderViewHolder {
        return BrandBannerSliderViewHolder.from(parent = parent, bannerListener)
    }
}
