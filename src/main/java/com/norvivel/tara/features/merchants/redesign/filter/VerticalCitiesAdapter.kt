/*
 * Shows cities as checkbox rows, backed by a private list that submitData replaces and addAll
 * extends, redrawing every row after either. Tapping a row's checkbox passes that row's city to
 * the click callback given at construction.
 */
package com.norvivel.tara.features.merchants.redesign.filter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.tara.data.location.CityDto
import com.norvivel.tara.databinding.ItemCityFilterBinding

class VerticalCitiesAdapter(
    val itemClickListener: ((CityDto) -> Unit),
    val selectedItems: List<CityDto>
) : RecyclerView.Adapter<VerticalCitiesAdapter.CityViewHolder2>() {

    private val data: ArrayList<CityDto> = ArrayList()
    /**
     * Returns the backing list itself as a read-only List, not a copy, so it reflects later addAll
     * and submitData calls.
     */
    val items: List<CityDto> get() = data

    /** Appends the next page of cities. */
    fun addAll(cities: List<CityDto>) {
        data.addAll(cities)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = data.size

    /**
     * Clears before adding, so passing an empty list leaves zero rows.
     */
    fun submitData(listModel: List<CityDto>) {
        this.data.apply {
            clear()
            addAll(listModel)
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: CityViewHolder2, position: Int) {
        holder.bind(data[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CityViewHolder2 {
        val binding =
            ItemCityFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CityViewHolder2(binding, parent.context)
    }

    // ViewHolder definition
    inner class CityViewHolder2(val binding: ItemCityFilterBinding, context: Context) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: CityDto) = binding.apply {
            // Checked state comes only from item.isSelected, which this adapter never changes; a
            // tap shows up on later binds only if the caller updates the data and resubmits it.
            checkbox.isChecked = item.isSelected
            tvCityName.text = item.name
            checkbox.setOnClickListener {
                itemClickListener.invoke(item)
            }
        }
    }

}
