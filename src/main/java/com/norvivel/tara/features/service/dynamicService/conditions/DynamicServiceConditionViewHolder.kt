/*
 * Binds one service condition row's title and description and hides its divider on the last row.
 * Rows are created through the companion's from.
 */
package com.norvivel.tara.features.service.dynamicService.conditions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.tara.data.services.ServiceCondition
import com.norvivel.tara.databinding.ItemKindnessConditionBinding

class DynamicServiceConditionViewHolder(private val binding: ItemKindnessConditionBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(condition: ServiceCondition, position: Int, totalListSize: Int) {
        binding.apply {
            tvTitle.text = condition.text
            tvDescription.text = condition.description

            // With totalListSize 3, only position 2 hides the divider; a size of 0 never matches
            // any position.
            if (position == totalListSize - 1) {
                divider(View.GONE)
            } else {
                // Both branches set visibility because a recycled holder keeps whatever the
                // previous row set.
                divider(View.VISIBLE)
            }
        }
    }

    companion object {
        fun from(parent: ViewGroup): DynamicServiceConditionViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because RecyclerView attaches the row view itself.
            val binding = ItemKindnessConditionBinding.inflate(layoutInflater, parent, false)
            return DynamicServiceConditionViewHolder(binding)
        }
    }

    fun divider(visibility: Int) {
        binding.divider.visibility = visibility
    }
}
