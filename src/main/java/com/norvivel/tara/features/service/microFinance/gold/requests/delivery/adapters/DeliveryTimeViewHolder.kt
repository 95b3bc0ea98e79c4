/*
 * Shows one delivery time slot and marks it selected through the label's selected state. When the
 * adapter says interaction is off, it dims the slot and ignores taps.
 */
package com.norvivel.tara.features.service.microFinance.gold.requests.delivery.adapters

import androidx.recyclerview.widget.RecyclerView
import com.norvivel.tara.data.microInvestment.DeliveryTimeItem
import com.norvivel.tara.databinding.ItemDeliveryTimeBinding
import app.ui.util.setSafeOnClickListener as setDebouncedClickListener

class DeliveryTimeViewHolder(
    private val binding: ItemDeliveryTimeBinding,
    private val itemClickListener: (DeliveryTimeItem) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(timeItem: DeliveryTimeItem, isInteractionEnabled: Boolean) {
        binding.labelTime.text = timeItem.time
        binding.labelTime.isSelected = timeItem.selected

        itemView.alpha = if (isInteractionEnabled) 1f else 0.5f

        // The listener captures the flag from this bind, so a change takes effect only after the
        // adapter rebinds the row, which its setter triggers.
        itemView.setDebouncedClickListener(1000) {
            if (isInteractionEnabled) {
                itemClickListener(timeItem)
            }
        }
    }
}
