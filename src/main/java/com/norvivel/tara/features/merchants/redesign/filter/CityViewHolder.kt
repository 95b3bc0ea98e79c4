/*
 * Binds one city row: the checkbox shows the city's isSelected flag, the name fills the text view,
 * and a checkbox tap reports that city to itemClickListener.
 */
package com.norvivel.tara.features.merchants.redesign.filter

import androidx.recyclerview.widget.RecyclerView
import com.norvivel.tara.data.location.CityDto
import com.norvivel.tara.databinding.ItemCityFilterBinding

class CityViewHolder(
    val binding: ItemCityFilterBinding,
    val itemClickListener: (CityDto) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(city: CityDto) {

        binding.checkbox.isChecked = city.isSelected

        binding.tvCityName.text = city.name

        binding.checkbox.setOnClickListener { itemClickListener(city) }
    }

    companion object
}
