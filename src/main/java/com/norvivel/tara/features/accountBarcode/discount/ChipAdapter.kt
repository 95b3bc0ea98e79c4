/*
 * Shows a list of plain strings as outlined chip items in a RecyclerView. ListAdapter diffs each
 * submitted list against the previous one with ChipDiffCallback, then inflates an
 * ItemOutlinedBinding per created ChipViewHolder and binds each string into it.
 */
package com.norvivel.tara.features.accountBarcode.discount

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.norvivel.tara.databinding.ItemOutlinedBinding

class ChipAdapter : ListAdapter<String, ChipViewHolder>(diffCallback) {

    companion object {
        /**
         * A single callback instance, held in the companion, serves every adapter because it keeps
         * no state.
         */
        private val diffCallback = ChipDiffCallback()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChipViewHolder {
        return ChipViewHolder(
            ItemOutlinedBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ChipViewHolder, position: Int) {
        getItem(position)?.let { holder.bind(it, position) }
    }

    private class ChipDiffCallback : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(
            oldItem: String, newItem: String
        ) = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: String, newItem: String
        ) = oldItem == newItem
    }
}
