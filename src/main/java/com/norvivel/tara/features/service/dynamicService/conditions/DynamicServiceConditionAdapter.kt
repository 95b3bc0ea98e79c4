/*
 * RecyclerView list adapter for service conditions that diffs submitted lists and hands each row
 * to the view holder, along with its position and a list size fixed at construction. The holder
 * uses these to hide the last row's divider.
 */
package com.norvivel.tara.features.service.dynamicService.conditions

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.norvivel.tara.data.services.ServiceCondition

class DynamicServiceConditionAdapter(private val totalListSize: Int) :
    ListAdapter<ServiceCondition, DynamicServiceConditionViewHolder>(
        diffCallback
    ) {
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): DynamicServiceConditionViewHolder {
        return with(DynamicServiceConditionViewHolder) {
            from(parent)
        }
    }

    override fun onBindViewHolder(holder: DynamicServiceConditionViewHolder, position: Int) {
        getItem(position)?.let { holder.bind(it, position, totalListSize) }
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<ServiceCondition>() {
            override fun areItemsTheSame(
                oldItem: ServiceCondition, newItem: ServiceCondition
            ): Boolean {
                // Rows are matched by text alone, so two conditions with equal text count as the
                // same item for moves and change animations.
                return oldItem.text == newItem.text
            }

            override fun areContentsTheSame(
                oldItem: ServiceCondition, newItem: ServiceCondition
            ): Boolean {
                // Equality decides whether a matched row gets rebound.
                return oldItem == newItem
            }
        }
    }
}
