/*
 * Shows CityDto items as text rows in a RecyclerView and passes a tapped city to the listener
 * given in the constructor. On each submitList, ListAdapter diffs the new list against the old one
 * with diffCallback, so only changed rows are rebound.
 */
package com.norvivel.tara.features.city

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.norvivel.tara.data.location.CityDto
import app.view.binding.TextViewBinding

class CityAdapter(
    val itemClickListener: (CityDto) -> Unit
) : ListAdapter<CityDto, CityViewHolder>(diffCallback) {
    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<CityDto>() {
            // Rows count as the same city when ids match, so a city whose other fields change
            // keeps its row.
            override fun areItemsTheSame(oldItem: CityDto, newItem: CityDto): Boolean {
                return oldItem.id == newItem.id
            }

            // Contents compare with equals; a matched row whose item is unequal is rebound.
            override fun areContentsTheSame(oldItem: CityDto, newItem: CityDto): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CityViewHolder = CityViewHolder(
        TextViewBinding.inflate(LayoutInflater.from(parent.context), parent),
        itemClickListener
    )

    override fun onBindViewHolder(holder: CityViewHolder, position: Int) {
        // Skips binding if no item is at this position.
        val item = getItem(position) ?: return
        holder.bind(item)
    }
}
