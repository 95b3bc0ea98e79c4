/*
 * Fills one delivery-option row from a DeliverCheckItem with text, a logo loaded by Coil, and a
 * click on the item view that sends the bound item to the adapter's callback.
 */
package com.norvivel.tara.features.loan.b2c.warranty.check

import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.norvivel.tara.data.loan.DeliverCheckItem
import com.norvivel.tara.databinding.ItemCheckDeliverBinding
import app.ui.util.setSafeOnClickListener as onDebouncedClick

@StabilityInferred(parameters = 0)
class DeliverCheckOptionViewHolder(
    private val binding: ItemCheckDeliverBinding,
    val onClickListener: (item: DeliverCheckItem) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: DeliverCheckItem) {
        binding.apply {
            title.text = item.title
            description.text = item.description
            icon.load(item.logo)
            // this.item is the binding's view, not the parameter, while item inside the closure is
            // the DeliverCheckItem.
            this.item.onDebouncedClick(1000) {
                onClickListener(item)
            }
        }
    }

    companion object
}
