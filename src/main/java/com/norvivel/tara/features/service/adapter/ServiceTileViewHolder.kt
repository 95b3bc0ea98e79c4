/*
 * Binds one service to the tile layout: title text, icon image and frame colour, plus a click
 * handler that passes this service to the adapter's callback.
 */
package com.norvivel.tara.features.service.adapter

import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.norvivel.tara.data.services.ServiceItem
import com.norvivel.tara.databinding.ItemServiceBinding
import themeutils.setCardColor

class ServiceTileViewHolder(
    private val binding: ItemServiceBinding,
    val itemClickListener: OnItemClick,
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(
        service: ServiceItem,
    ) {
        // The listener is replaced on every bind, so a recycled tile reports its current service.
        binding.root.setOnClickListener {
            itemClickListener(service)
        }

        binding.title.setText(service.title)
        binding.icon.load(service.icon)

        // The colour goes on the frame; without one the frame is left unpainted.
        binding.frame.setCardColor(service.backgroundColor)
    }
}
