/*
 * Paged form of the product slider, with no header or view-all slots: every position is a product.
 * PagingDataAdapter receives pages of SliderProductItem and diffs them by id and by equality. Each
 * loaded item is bound into a SliderProductPagerViewHolder, and its adapter position goes to the
 * click listener.
 */
package com.norvivel.tara.features.merchants.redesign.acceptor.productSlider

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.norvivel.tara.data.merchants.redesign.SliderProductItem

class SliderProductPagerAdapter(private val itemClickListener: (SliderProductItem, Int) -> Unit) :
    PagingDataAdapter<SliderProductItem, SliderProductPagerViewHolder>(diffCallback) {

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<SliderProductItem>() {
            override fun areItemsTheSame(
                oldItem: SliderProductItem,
                newItem: SliderProductItem,
            ): Boolean {
                return oldItem.id == newItem.id

            }

            override fun areContentsTheSame(
                oldItem: SliderProductItem,
                newItem: SliderProductItem,
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onBindViewHolder(holder: SliderProductPagerViewHolder, position: Int) {
        // getItem returns null for a placeholder that is not loaded yet. In that case nothing is
        // bound and the holder keeps what it showed before.
        getItem(position)?.let {
            holder.bind(it, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SliderProductPagerViewHolder {
        return SliderProductPagerViewHolder.create(parent, itemClickListener)
    }
}
