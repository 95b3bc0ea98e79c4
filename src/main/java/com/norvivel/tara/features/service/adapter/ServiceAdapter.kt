/*
 * Shows service items in a RecyclerView with two layouts, chosen per item: a span of 3 gets the
 * full-width card and any other span gets the tile. getItemViewType turns the span into a view
 * type, onCreateViewHolder inflates the matching binding, and onBindViewHolder binds by holder
 * class. Both holders send taps to the one click callback given to the adapter. List updates are
 * diffed by id for identity and by equals for content.
 */
package com.norvivel.tara.features.service.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.tara.data.services.ServiceItem
import com.norvivel.tara.databinding.ItemServiceBinding
import com.norvivel.tara.databinding.ItemServiceFullBinding

typealias OnItemClick =
        (service: ServiceItem) -> Unit

class ServiceAdapter(
    private val itemClickListener: OnItemClick,
) : ListAdapter<ServiceItem, RecyclerView.ViewHolder>(diffCallback) {

    // View type 3 marks items spanning three columns, shown with the full-width layout.
    override fun getItemViewType(position: Int): Int =
        when (getItem(position).spanCount) {
            // Span 2 maps to the same type 1 as every other span, so only span 3 changes the
            // layout.
            2 -> 1
            3 -> 3
            else -> 1
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        val inflater = LayoutInflater.from(parent.context)
        when (viewType) {
            3 -> {
                val itemBinding1 =
                    ItemServiceFullBinding.inflate(inflater, parent, false)

                holder = ServiceFullViewHolder(itemBinding1, itemClickListener)
            }
            else -> {
                val itemBinding =
                    ItemServiceBinding.inflate(inflater, parent, false)

                holder = ServiceTileViewHolder(itemBinding, itemClickListener)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val service = getItem(position)
        when (holder) {
            is ServiceTileViewHolder -> holder.bind(service)
            is ServiceFullViewHolder -> holder.bind(service)
        }
    }


    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<ServiceItem>() {
            override fun areItemsTheSame(oldItem: ServiceItem, newItem: ServiceItem): Boolean {
                // Items with the same id are treated as one item that moved or changed, not as one
                // removed and another added.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: ServiceItem, newItem: ServiceItem): Boolean {
                return oldItem == newItem
            }
        }
    }
}
