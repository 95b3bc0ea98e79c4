/*
 * Fills one recycled row from an ItemTypeWarranty and sends taps on the typeWarranty view, along
 * with the bound item, to the callback given at construction.
 */
package com.norvivel.tara.features.loan.b2c.warranty

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.norvivel.tara.data.loan.ItemTypeWarranty
import com.norvivel.tara.databinding.ItemTypeWarrantyBinding
import app.ui.util.setSafeOnClickListener as onDebouncedClick

@StabilityInferred(parameters = 0)
class TypeWarrantyViewHolder(
    private val binding: ItemTypeWarrantyBinding,
    val onClickListener: (item: ItemTypeWarranty) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(hubData: ItemTypeWarranty) {
        binding.apply {
            title.text = hubData.title
            description.text = hubData.description
            icon.load(hubData.icon)
            // The handler is registered again on every bind and captures hubData, so a recycled
            // holder always reports the item it currently shows.
            typeWarranty.onDebouncedClick(1000) {
                onClickListener(hubData)
            }
        }
    }

    companion object
}
