/*
 * Shows loan conditions in a RecyclerView through a ListAdapter whose DiffUtil callback matches
 * rows by title and compares contents by equality. The list size given at construction goes to
 * every holder, which uses it to pick the last row.
 */
package com.norvivel.tara.features.loan.b2c.condition

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.norvivel.tara.data.loan.ConditionsDto

class LoanConditionAdapter(private val totalListSize: Int) :
    ListAdapter<ConditionsDto, LoanConditionViewHolder>(diffCallback) {

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<ConditionsDto>() {
            // Two conditions with the same title count as the same row, so DiffUtil updates that
            // row in place instead of moving it.
            override fun areItemsTheSame(oldItem: ConditionsDto, newItem: ConditionsDto) =
                oldItem.title == newItem.title

            override fun areContentsTheSame(oldItem: ConditionsDto, newItem: ConditionsDto) =
                oldItem == newItem
        }
    }

    override fun onBindViewHolder(holder: LoanConditionViewHolder, position: Int) {
        // totalListSize is fixed when the adapter is built and does not follow later submitList
        // calls.
        getItem(position)?.let { holder.bind(it, position, totalListSize) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = LoanConditionViewHolder.create(parent)
}
