/*
 * Shows DeliverCheckItem rows through ListAdapter, which diffs each submitted list on a background
 * thread and rebinds only the rows that changed. Every view holder gets the same click callback
 * that was passed to the adapter.
 */
package com.norvivel.tara.features.loan.b2c.warranty.check

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.norvivel.tara.data.loan.DeliverCheckItem
import com.norvivel.tara.databinding.ItemCheckDeliverBinding

@StabilityInferred(parameters = 0)
class DeliverCheckOptionAdapter(private val onClickListener: (item: DeliverCheckItem) -> Unit) :
    ListAdapter<DeliverCheckItem, DeliverCheckOptionViewHolder>(diffCallback) {

    companion object {
        private val diffCallback: DiffUtil.ItemCallback<DeliverCheckItem> =
            object : DiffUtil.ItemCallback<DeliverCheckItem>() {
                override fun areContentsTheSame(
                    oldItem: DeliverCheckItem, newItem: DeliverCheckItem
                ): Boolean {
                    return oldItem == newItem
                }

                override fun areItemsTheSame(
                    oldItem: DeliverCheckItem, newItem: DeliverCheckItem
                ): Boolean {
                    // Rows are matched by title alone, so two items with the same title count as
                    // one item for moves and animations. If the title matches but other fields
                    // differ, the row is rebound in place.
                    return oldItem.title == newItem.title
                }
            }
    }

    override fun onBindViewHolder(holder: DeliverCheckOptionViewHolder, position: Int) {
        getItem(position)?.let {
            holder.bind(it)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): DeliverCheckOptionViewHolder {
        // attachToRoot is false because RecyclerView adds the row view itself, while the parent
        // still supplies the layout params.
        val binding =
            ItemCheckDeliverBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DeliverCheckOptionViewHolder(
            binding, onClickListener
        )
    }
}
