/*
 * Holds the filter chips for a RecyclerView and binds each one with the city list given at
 * construction. submitData replaces all chips; deleteItem and removeItem drop them.
 */
package com.norvivel.tara.features.merchants.redesign.filter

import android.view.ViewGroup
import adapter.BaseRecyclerAdapter as BaseAdapter
import com.norvivel.tara.data.location.CityDto
import com.norvivel.tara.data.merchants.redesign.FiltersItem

/**
 * The city list is fixed here; every row binds against this same list.
 */
class FilterAdapter(val allSelectedCities: List<CityDto>) : BaseAdapter<FilterViewHolder>() {
    private val filters = ArrayList<FiltersItem>()

    fun submitData(filtersList: List<FiltersItem>) {
        filters.clear()
        filters.addAll(filtersList)
        notifyDataSetChanged()
    }

    /** Removes the item, or every item when all is set. */
    fun deleteItem(item: FiltersItem?, all: Boolean) {
        if (all) filters.clear() else filters.remove(item)
        notifyDataSetChanged()
    }

    fun getItem(position: Int): FiltersItem {
        return filters[position]
    }

    fun removeItem(position: Int) {
        filters.removeAt(position)
        notifyItemRemoved(position)
        // Marks the rows from position onward as changed so they rebind after the removal.
        notifyItemRangeChanged(position, filters.size)
    }

    override fun bindVH(holder: FilterViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, allSelectedCities)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
        return FilterViewHolder.from(parent)
    }

    override fun getItemCount(): Int = filters.size

}
