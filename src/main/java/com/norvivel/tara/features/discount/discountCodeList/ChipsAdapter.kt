/*
 * Shows a list of plain strings as chips in a RecyclerView. ListAdapter diffs each new list on its
 * own using ITEM_CALLBACK, and each row is built by ChipsViewHolder.create and filled by bind.
 */
package com.norvivel.tara.features.discount.discountCodeList

import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

@StabilityInferred(parameters = 0)
class ChipsAdapter :
    ListAdapter<String, ChipsViewHolder>(ITEM_CALLBACK) {

    companion object {
        /**
         * Both checks use string equality, so two equal strings count as the same item, and a
         * changed string shows up as a remove plus an insert rather than a content change.
         */
        private val ITEM_CALLBACK = object : DiffUtil.ItemCallback<String>() {
            override fun areItemsTheSame(
                oldItem: String,
                newItem: String
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: String,
                newItem: String
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    override fun onBindViewHolder(
        holder: ChipsViewHolder,
        position: Int
    ) {
        val model = getItem(position)
        // A null item leaves the recycled row showing whatever text it was last bound to.
        if (model != null) {
            holder.bind(model)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ChipsViewHolder {
        return ChipsViewHolder.create(parent)
    }
}
