/*
 * A row that shows a city's name and passes that city to the listener on click, through a
 * debounced click handler.
 */
package com.norvivel.tara.features.loan.b2c.city

import androidx.recyclerview.widget.RecyclerView
import app.view.binding.TextViewBinding
import com.norvivel.tara.data.location.CityDto
import app.ui.util.ViewUtils2

class CityViewHolder(
    private val binding: TextViewBinding,
    val itemClickListener: (CityDto) -> Unit,
) : RecyclerView.ViewHolder(binding.rootView) {

    companion object {
        /**
         * The delay value given to ViewUtils2.setDebouncedClickListener for each row.
         */
        const val roomSelectionDelay = 1000L
    }

    fun bind(city: CityDto) {
        // The listener is set again on every bind, so a recycled holder reports the city it is
        // bound to now, not an earlier one.
        ViewUtils2.setDebouncedClickListener(
            binding.rootView,
            roomSelectionDelay
        ) { view ->
            itemClickListener(city)
        }
        with(binding) {
            rootView.text = city.name
        }
    }
}
