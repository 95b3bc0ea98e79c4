/*
 * Binds one filter option's label, its selected state and a drawable picked by that state, and
 * passes taps to the callback with the bound option.
 */
package com.norvivel.tara.features.merchants.redesign.search.viewHolders

import androidx.recyclerview.widget.RecyclerView
import app.ui.util.ViewUtils2 as ViewUtils
import com.norvivel.tara.data.merchants.redesign.search.ProductFilterOption
import com.norvivel.tara.databinding.ItemProductFilterOptionsBinding

class ProductFilterViewHolder(
    private val binding: ItemProductFilterOptionsBinding,
    val itemClickListener: (item:ProductFilterOption)->Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(filterOption: ProductFilterOption) {
        with(binding){
        binding.filterOption.text = filterOption.label

        // Setting isSelected lets any state-list drawable or color on the view reflect the option.
        binding.filterOption.isSelected = filterOption.selected

        // Both branches set a drawable, so a recycled row never keeps the previous option's icon.
        if (filterOption.selected)
            binding.filterOption.setDrawableRight(filterOption.selectedDrawableResId)
        else
            binding.filterOption.setDrawableRight(filterOption.unSelectedDrawableResId)

        ViewUtils.setDebouncedClickListener(binding.filterOption, 1000, listener = {
            itemClickListener(filterOption)
        })
    }
    }

}
