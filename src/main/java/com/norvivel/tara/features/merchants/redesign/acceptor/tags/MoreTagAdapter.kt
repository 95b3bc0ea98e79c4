/*
 * Binds a list of TagItem values to ItemMoreTagBinding rows, creating one MoreTagViewHolder per
 * row that carries the click callback given to the constructor. Updates go through ListAdapter,
 * which diffs the old and new lists with MoreTagDiffCallback.
 */
package com.norvivel.tara.features.merchants.redesign.acceptor.tags

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.norvivel.tara.data.merchants.redesign.TagItem
import com.norvivel.tara.databinding.ItemMoreTagBinding

@StabilityInferred(parameters = 0)
class MoreTagAdapter(
    private val tagClickListener: (TagItem) -> Unit
) : ListAdapter<TagItem, MoreTagViewHolder>(diffCallback) {

    companion object {
        private val diffCallback = MoreTagDiffCallback()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoreTagViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemMoreTagBinding.inflate(inflater, parent, false)
        return MoreTagViewHolder(binding, tagClickListener)
    }

    override fun onBindViewHolder(holder: MoreTagViewHolder, position: Int) {
        getItem(position)?.let { holder.bind(it) }
    }

    /**
     * Rows are matched by id and rebound only when equals reports a change, so a tag that keeps
     * its id but gets a new name is updated in place instead of being removed and re-added.
     */
    private class MoreTagDiffCallback : DiffUtil.ItemCallback<TagItem>() {
        override fun areItemsTheSame(oldItem: TagItem, newItem: TagItem): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: TagItem, newItem: TagItem): Boolean =
            oldItem == newItem
    }
}
