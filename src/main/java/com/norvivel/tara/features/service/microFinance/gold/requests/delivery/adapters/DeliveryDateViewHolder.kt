/*
 * Shows one delivery date row with its date and day labels and checks the radio button from the
 * item's selected flag. Taps anywhere on the row are reported to the adapter's callback.
 */
package com.norvivel.tara.features.service.microFinance.gold.requests.delivery.adapters

import androidx.recyclerview.widget.RecyclerView
import com.norvivel.tara.data.microInvestment.DeliveryDateItem
import com.norvivel.tara.databinding.ItemDeliveryDateBinding
import app.ui.util.setSafeOnClickListener as setDebouncedClickListener

class DeliveryDateViewHolder(
    private val binding: ItemDeliveryDateBinding,
    val itemClickListener: (DeliveryDateItem) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(dateItem: DeliveryDateItem) {
        binding.labelDate.text = dateItem.date
        binding.labelDay.text = dateItem.day

        // This is set on every bind so that a recycled row never keeps a previous date's check.
        binding.radioButton.isChecked = dateItem.selected
        itemView.setDebouncedClickListener(1000) { itemClickListener(dateItem) }
    }
}
