/*
 * Shows violation types as a list, inflating one row binding per holder and passing each row tap
 * to the lambda the screen supplies. ListAdapter diffs each submitted list against the current one
 * off the main thread, using the callback below.
 */
package com.norvivel.tara.features.merchants.redesign.map.redesign.report

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.norvivel.tara.data.merchants.redesign.ViolationTypeItem
import com.norvivel.tara.databinding.ItemViolationTypeBinding

class ViolationTypeAdapter(
    private val itemClickListener: (ViolationTypeItem) -> Unit
) : ListAdapter<ViolationTypeItem, ViolationTypeViewHolder>(diffCallback) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViolationTypeViewHolder {
        val binding = ItemViolationTypeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViolationTypeViewHolder(
            binding,
            itemClickListener
        )
    }

    override fun onBindViewHolder(
        holder: ViolationTypeViewHolder,
        position: Int
    ) {
        val item = getItem(position)
        item?.let { holder.bind(it) }
    }

    /**
     * Rows are the same when their ids match, so a changed type with an unchanged id is rebound in
     * place instead of removed and reinserted; contents differ whenever the two items are not
     * equal.
     */
    private class ViolationTypeDiffCallback : DiffUtil.ItemCallback<ViolationTypeItem>() {
        override fun areItemsTheSame(
            oldItem: ViolationTypeItem,
            newItem: ViolationTypeItem
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: ViolationTypeItem,
            newItem: ViolationTypeItem
        ): Boolean {
            return oldItem == newItem
        }
    }

    companion object {
        /**
         * The callback keeps no state, so one instance is shared by every adapter.
         */
        private val diffCallback = ViolationTypeDiffCallback()
    }
}
