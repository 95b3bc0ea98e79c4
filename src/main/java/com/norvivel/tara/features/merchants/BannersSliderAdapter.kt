/*
 * Feeds a list of banners to BannerSliderViewHolder. `submitData` or `submitList` replace the
 * whole list and redraw every row. `onCreateViewHolder` builds holders that share the adapter's
 * click listener, and `bindVH` gives each holder the banner at its position.
 */
package com.norvivel.tara.features.merchants

import adapter.BaseRecyclerAdapter
import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import com.norvivel.tara.data.merchants.redesign.BannerItem

@StabilityInferred(parameters = 0)
class BannersSliderAdapter(
	private val bannerListener: (BannerItem?) -> Unit
) : BaseRecyclerAdapter<BannerSliderViewHolder>() {

	val banners = ArrayList<BannerItem>()

	fun getItem(position: Int): BannerItem {
		return banners[position]
	}

	override fun getItemCount() = banners.size

	@SuppressLint("NotifyDataSetChanged")
	fun submitData(bannersData: List<BannerItem>) {
		// Clearing before adding keeps the list an exact copy of the latest input, with no banners
		// left over.
		banners.clear()
		banners.addAll(bannersData)
		notifyDataSetChanged()
	}

	/** Replaces the banners; commitCallback runs once they are shown. */
	fun submitList(bannersData: List<BannerItem>, commitCallback: Runnable?) {
		submitData(bannersData)
		commitCallback?.run()
	}

	override fun bindVH(holder: BannerSliderViewHolder, position: Int) {
		// The modulo wraps the position into the list: with 3 banners, position 4 binds index 1,
		// and positions below the size stay unchanged.
		holder.bind(getItem(position % banners.size))
	}

	override fun onCreateViewHolder(
		parent: ViewGroup,
		viewType: Int
	): BannerSliderViewHolder {
		return BannerSliderViewHolder.from(parent = parent, bannerListener)
	}
}
