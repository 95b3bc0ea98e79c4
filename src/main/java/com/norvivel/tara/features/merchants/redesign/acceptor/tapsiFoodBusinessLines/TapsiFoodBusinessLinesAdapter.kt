/*
 * Binds TapsiFoodBusinessLineItem values to ItemTapsiFoodBusinessLinesBinding rows, each row a
 * TapsiFoodBusinessLinesViewHolder that holds the click callback from the constructor. submitList
 * diffs through TapsiFoodBusinessLineDiffCallback, which matches rows by id and rebinds them only
 * when equals reports a change.
 */
package com.norvivel.tara.features.merchants.redesign.acceptor.tapsiFoodBusinessLines

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.norvivel.tara.data.merchants.redesign.TapsiFoodBusinessLineItem
import com.norvivel.tara.databinding.ItemTapsiFoodBusinessLinesBinding

@StabilityInferred(parameters = 0)
class TapsiFoodBusinessLinesAdapter(
    private val itemClickListener: (TapsiFoodBusinessLineItem) -> Unit
) : ListAdapter<TapsiFoodBusinessLineItem, TapsiFoodBusinessLinesViewHolder>(diffCallback) {

    /**
     * The diff callback holds no state, so one instance is shared by every adapter of this class.
     */
    companion object {
        private val diffCallback = TapsiFoodBusinessLineDiffCallback()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TapsiFoodBusinessLinesViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemTapsiFoodBusinessLinesBinding.inflate(inflater, parent, false)
        return TapsiFoodBusinessLinesViewHolder(binding, itemClickListener)
    }

    override fun onBindViewHolder(holder: TapsiFoodBusinessLinesViewHolder, position: Int) {
        getItem(position)?.let { holder.bind(it) }
    }

    private class TapsiFoodBusinessLineDiffCallback : DiffUtil.ItemCallback<TapsiFoodBusinessLineItem>() {
        override fun areItemsTheSame(
            oldItem: TapsiFoodBusinessLineItem,
            newItem: TapsiFoodBusinessLineItem
        ): Boolean = oldItem.id == newItem.id

        /**
         * If id 5 stays the same and only the title changes, areItemsTheSame is true and
         * areContentsTheSame is false, so that row is rebound in place.
         */
        override fun areContentsTheSame(
            oldItem: TapsiFoodBusinessLineItem,
            newItem: TapsiFoodBusinessLineItem
        ): Boolean = oldItem == newItem
    }
}
