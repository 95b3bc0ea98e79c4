/*
 * Binds one violation type to a row by setting its title and a click listener that hands the bound
 * item to the adapter's lambda; the listener is set again on each bind, so a recycled row reports
 * its current item.
 */
package com.norvivel.tara.features.merchants.redesign.map.redesign.report

import androidx.recyclerview.widget.RecyclerView
import com.norvivel.tara.data.merchants.redesign.ViolationTypeItem
import com.norvivel.tara.databinding.ItemViolationTypeBinding

class ViolationTypeViewHolder(
    private val binding: ItemViolationTypeBinding,
    private val itemClickListener: (ViolationTypeItem) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ViolationTypeItem) {
        binding.apply {
            title.setText(item.title)
            root.setOnClickListener {
                itemClickListener(item)
            }
        }
    }
}
