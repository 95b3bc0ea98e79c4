/*
 * Shows slider products in a RecyclerView: each newly submitted list is diffed against the old one
 * with DIFF_CALLBACK, and every holder it creates gets a fresh binding plus the adapter's click
 * callback.
 */
package com.norvivel.tara.features.home.newDesign.products

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.norvivel.tara.data.merchants.redesign.SliderProductItem
import com.norvivel.tara.databinding.ItemSliderProductBinding

class HomeSliderProductAdapter(
    private val itemClickListener: (SliderProductItem, Int) -> Unit
) : ListAdapter<SliderProductItem, HomeSliderProductViewHolder>(DIFF_CALLBACK) {

    /**
     * The bound position is passed to the holder, but its click handler reports
     * bindingAdapterPosition instead.
     */
    override fun onBindViewHolder(holder: HomeSliderProductViewHolder, position: Int) {
        val productItem = getItem(position)
        if (productItem != null)
            holder.bind(productItem, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeSliderProductViewHolder {
        val binding = ItemSliderProductBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return HomeSliderProductViewHolder(binding, itemClickListener)
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SliderProductItem>() {
            // Rows match by id, so a product whose other fields change is rebound in place rather
            // than removed and inserted; the contents check below uses ==.
            override fun areItemsTheSame(
                oldItem: SliderProductItem,
                newItem: SliderProductItem
            ): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: SliderProductItem,
                newItem: SliderProductItem
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
}
