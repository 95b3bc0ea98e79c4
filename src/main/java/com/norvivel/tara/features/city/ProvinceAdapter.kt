/*
 * Shows ProvinceDto items as text rows in a RecyclerView and passes a tapped province to
 * itemClickListener. On each submitted list, ListAdapter matches rows by id. A matched row is
 * rebound only when its name differs. ProvinceViewHolder builds and binds each row.
 */
package com.norvivel.tara.features.city

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.norvivel.tara.data.location.ProvinceDto
import app.view.binding.TextViewBinding

class ProvinceAdapter(
    private val itemClickListener: (ProvinceDto) -> Unit
) : ListAdapter<ProvinceDto, ProvinceViewHolder>(diffCallback) {
    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<ProvinceDto>() {
            // Two items count as the same province when their ids match.
            override fun areItemsTheSame(oldItem: ProvinceDto, newItem: ProvinceDto): Boolean {
                return oldItem.id == newItem.id
            }

            // Contents are compared by id and name, so a province whose name changes while its id
            // stays the same is redrawn.
            override fun areContentsTheSame(oldItem: ProvinceDto, newItem: ProvinceDto): Boolean {
                return oldItem.id == newItem.id && oldItem.name == newItem.name
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProvinceViewHolder =
        ProvinceViewHolder(
            TextViewBinding.inflate(LayoutInflater.from(parent.context), parent),
            itemClickListener
        )

    override fun onBindViewHolder(holder: ProvinceViewHolder, position: Int) {
        // Skips binding if no item is at this position.
        val item = getItem(position) ?: return
        holder.bind(item)
    }
}
