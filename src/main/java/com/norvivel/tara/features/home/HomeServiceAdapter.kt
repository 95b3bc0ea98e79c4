/*
 * Turns ServiceItem lists into RecyclerView rows, creating a HomeServiceViewHolder for each row
 * and handing it the click callback. List updates are diffed with DIFF_CALLBACK: rows are matched
 * by id, and a matched row is rebound only when its old and new items are not equal.
 */
package com.norvivel.tara.features.home

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.tara.data.services.ServiceItem

class HomeServiceAdapter(
    private val itemClickListener: (view: ServiceItem, position: Int) -> Unit
) : ListAdapter<ServiceItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = getItem(position)
        // Only HomeServiceViewHolder is created by this adapter, so the else branch binds nothing.
        when (holder) {
            is HomeServiceViewHolder -> holder.bind(data)
            else -> {} /* No ops */
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        // viewType is ignored; every row uses the same layout and holder.
        return HomeServiceViewHolder.create(parent, itemClickListener)
    }

    class DiffCallback : DiffUtil.ItemCallback<ServiceItem>() {
        override fun areItemsTheSame(oldItem: ServiceItem, newItem: ServiceItem) =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: ServiceItem, newItem: ServiceItem) =
            oldItem == newItem
    }


    companion object {
        /**
         * One shared instance is enough because the callback keeps no state.
         */
        val DIFF_CALLBACK = DiffCallback()
    }
}
