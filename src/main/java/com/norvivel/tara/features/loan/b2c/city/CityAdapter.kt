/*
 * Shows CityDto items in a RecyclerView through ListAdapter, which diffs each new list on its own.
 * Every row holder gets the same click callback that was given to the adapter.
 */
package com.norvivel.tara.features.loan.b2c.city

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.view.binding.TextViewBinding
import com.norvivel.tara.data.location.CityDto

class CityAdapter(private val itemClickListener: (CityDto) -> Unit) :
    ListAdapter<CityDto, CityViewHolder>(diffCallback) {

    /**
     * Creates new views (invoked by the layout manager)
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CityViewHolder {
        val binding =
            TextViewBinding.inflate(LayoutInflater.from(parent.context), parent)
        // Each holder keeps the adapter's listener, so every row reports clicks to the same
        // caller.
        return CityViewHolder(binding, itemClickListener)
    }

    /**
     * Replaces the content of a view (invoked by the layout manager)
     */
    override fun onBindViewHolder(holder: CityViewHolder, position: Int) {
        getItem(position)?.let { holder.bind(it) }
    }

    companion object {
        /**
         * Rows match by id, and their contents are compared with equals. For example, a city that
         * keeps id 5 but is renamed counts as the same item with changed contents, so its row is
         * rebound rather than removed and inserted.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<CityDto>() {
            override fun areContentsTheSame(oldItem: CityDto, newItem: CityDto): Boolean =
                oldItem == newItem

            override fun areItemsTheSame(oldItem: CityDto, newItem: CityDto): Boolean =
                oldItem.id == newItem.id
        }
    }
}
