/*
 * Binds one city row: shows the city's name and makes the delete button pass that city and the
 * row's current position to the adapter's listener.
 */
package com.norvivel.tara.features.merchants.redesign.filter

import androidx.recyclerview.widget.RecyclerView
import com.norvivel.tara.data.location.CityDto
import com.norvivel.tara.databinding.ItemFilteredCityBinding

class AllCitiesViewHolder(
    private val binding: ItemFilteredCityBinding,
    val itemClickListener: (CityDto, Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(model: CityDto) = binding.run {
        tvCity.text = model.name
        btnDelete.setOnClickListener {
            // Position is read when the button is clicked, not when the row is bound, so it stays
            // correct after earlier rows are removed.
            itemClickListener(model, absoluteAdapterPosition)
        }
    }
}
