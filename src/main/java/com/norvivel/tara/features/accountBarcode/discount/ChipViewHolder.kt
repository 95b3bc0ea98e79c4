/*
 * Holds one inflated outlined item and writes the given string into its title on each bind.
 */
package com.norvivel.tara.features.accountBarcode.discount

import androidx.recyclerview.widget.RecyclerView
import com.norvivel.tara.databinding.ItemOutlinedBinding

class ChipViewHolder(val chipBinding: ItemOutlinedBinding) : RecyclerView.ViewHolder(chipBinding.root) {

    fun bind(
        value: String,
        position: Int
    ) {
        chipBinding.txtTitle.text = value
    }
}
