package com.norvivel.tara.features.service.adapter

import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.norvivel.tara.data.services.ServiceItem
import com.norvivel.tara.databinding.ItemServiceFullBinding
import themeutils.setCardColor

class ServiceFullViewHolder(
    private val binding: ItemServiceFullBinding,
    private val itemClickListener: OnItemClick,
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(
        service: ServiceItem,
    ) {
        // The listener is set again on every bind, so a recycled view reports the item it shows
        // now.
        binding.root.setOnClickListener {
            itemClickListener(service)
        }

        binding.title.setText(service.title)
        binding.icon.load(service.icon)

        // The card colour is applied again on every bind; without one the card is left unpainted.
        binding.root.setCardColor(service.backgroundColor)
    }
}
