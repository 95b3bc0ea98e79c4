/*
 * Binds one CityDto to a text row and reports taps through itemClickListener.
 */
package com.norvivel.tara.features.city

import androidx.recyclerview.widget.RecyclerView
import com.norvivel.tara.data.location.CityDto
import app.view.binding.TextViewBinding
import app.ui.util.setSafeOnClickListener as setDebouncedClickListener

class CityViewHolder(
    private val binding: TextViewBinding,
    val itemClickListener: (CityDto) -> Unit
) : RecyclerView.ViewHolder(binding.rootView) {
    fun bind(city: CityDto) {
        // Set on every bind so a recycled row reports its current city, not the one it showed
        // before.
        binding.rootView.setDebouncedClickListener(1000) {
            itemClickListener(city)
        }
        binding.rootView.text = city.name
    }

    companion object
}
