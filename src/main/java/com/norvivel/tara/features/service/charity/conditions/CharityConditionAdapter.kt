/*
 * Lists service conditions, one row each. Each row gets its position and a list size that is fixed
 * when the adapter is built, and the row uses them to decide whether to draw its divider.
 */
package com.norvivel.tara.features.service.charity.conditions

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.norvivel.tara.data.services.ServiceCondition
import com.norvivel.tara.databinding.ItemCharityConditionBinding

class CharityConditionAdapter(
    private val totalListSize: Int,
) : ListAdapter<ServiceCondition, CharityConditionViewHolder>(diffCallback) {


    override fun onBindViewHolder(holder: CharityConditionViewHolder, position: Int) {
        val item = getItem(position)
        item?.let { holder.bind(it, position, totalListSize) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CharityConditionViewHolder {
        val binding = ItemCharityConditionBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return CharityConditionViewHolder(binding)
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<ServiceCondition>() {
            // Two conditions with the same text count as the same row.
            override fun areItemsTheSame(
                oldItem: ServiceCondition, newItem: ServiceCondition
            ): Boolean = oldItem.text == newItem.text


            override fun areContentsTheSame(
                oldItem: ServiceCondition, newItem: ServiceCondition
            ): Boolean = oldItem == newItem
        }
    }
}
