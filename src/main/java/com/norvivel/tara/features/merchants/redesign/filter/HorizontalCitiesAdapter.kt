/*
 * Shows the selected cities as a row, each item with a delete button that passes its city to
 * itemClickListener. The adapter never changes its own list. The caller removes the city and hands
 * back the new list through submitData, which redraws every item.
 */
package com.norvivel.tara.features.merchants.redesign.filter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.tara.data.location.CityDto
import com.norvivel.tara.databinding.ItemFilteredCityBinding

class HorizontalCitiesAdapter(
    val itemClickListener: (CityDto) -> Unit,
    var selectedItems: List<CityDto>
) :
    RecyclerView.Adapter<HorizontalCitiesAdapter.CityViewHolder2>() {


    override fun getItemCount() = selectedItems.size

    /**
     * Keeps the given list reference without copying it, so later changes to that list appear only
     * after another notify.
     */
    fun submitData(items: List<CityDto>) {
        selectedItems = items
        notifyDataSetChanged()
    }

    inner class CityViewHolder2(
        private val binding: ItemFilteredCityBinding,
        context: Context
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(model: CityDto) {
            binding.run {
                tvCity.text = model.name
                btnDelete.setOnClickListener {
                    // NO_POSITION means the holder is being removed or is not yet laid out, so a
                    // tap at that moment is dropped.
                    val position = adapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        itemClickListener.invoke(model)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CityViewHolder2 {
        return ItemFilteredCityBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            .let { binding -> CityViewHolder2(binding, parent.context) }
    }

    override fun onBindViewHolder(holder: CityViewHolder2, position: Int) {
        holder.bind(selectedItems[position])
    }

}
