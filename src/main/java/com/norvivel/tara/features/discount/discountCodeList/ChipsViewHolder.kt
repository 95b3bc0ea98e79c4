/*
 * Holds one inflated ItemChipsBinding per row and writes the row's string into its chips view.
 */
package com.norvivel.tara.features.discount.discountCodeList

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.tara.databinding.ItemChipsBinding

@StabilityInferred(parameters = 0)
class ChipsViewHolder(
    private val binding: ItemChipsBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: String) {
        binding.chips.setText(item)
    }

    companion object {
        /**
         * Passing false for attachToRoot lets RecyclerView attach the row itself; the parent is
         * still used to resolve the layout params.
         */
        fun create(parent: ViewGroup): ChipsViewHolder {
            return ChipsViewHolder(
                ItemChipsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }
}
