/*
 * Shows a list of cities with ListAdapter, which diffs each list passed to submitList against the
 * current one and applies only the changes. Rows are matched by id, and their contents are
 * compared with CityDto's equals. Each row's click is forwarded to CityViewHolder with the given
 * listener.
 */
package com.norvivel.tara.features.merchants.redesign.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.norvivel.tara.data.location.CityDto
import com.norvivel.tara.databinding.ItemCityFilterBinding

class CityAdapter(private val itemClickListener: (CityDto) -> Unit) :
    ListAdapter<CityDto, CityViewHolder>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CityViewHolder {
        return CityViewHolder(
            ItemCityFilterBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ), itemClickListener
        )
    }

    override fun onBindViewHolder(holder: CityViewHolder, position: Int) {
        getItem(position)?.let { holder.bind(it) }
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<CityDto>() {
            override fun areItemsTheSame(oldItem: CityDto, newItem: CityDto): Boolean {
                // Same id means same row. For example, if city 5 is renamed, its row is updated in
                // place instead of being removed and inserted again.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: CityDto, newItem: CityDto): Boolean {
                // Relies on CityDto's equals; when it returns false, the matched row is rebound
                // with the new data.
                return oldItem == newItem
            }
        }
    }
}
