/*
 * Shows the tag filter chips from lists passed to submitList. ListAdapter diffs each new list
 * against the current one, using the callback below, so that only the changed rows are rebound.
 * Every holder gets the adapter's click listener, so a tap reports the TagItem currently bound to
 * that row.
 */
package com.norvivel.tara.features.merchants.redesign.map.redesign.tagFilter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.norvivel.tara.data.merchants.redesign.TagItem
import com.norvivel.tara.databinding.ItemTagFilterBinding

class TagFilterAdapter(
    private val tagClickListener: (TagItem) -> Unit
) : ListAdapter<TagItem, TagFilterViewHolder>(itemCallback) {
    override fun onBindViewHolder(holder: TagFilterViewHolder, position: Int) {
        val item = getItem(position) ?: return
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagFilterViewHolder {
        return TagFilterViewHolder(
            ItemTagFilterBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            tagClickListener
        )
    }

    companion object {
        /**
         * Tags are matched by id. A tag whose selected flag flips is rebound, with its new colour
         * and icon, only if TagItem's equals sees that difference.
         */
        private val itemCallback = object : DiffUtil.ItemCallback<TagItem>() {
            override fun areItemsTheSame(oldItem: TagItem, newItem: TagItem): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: TagItem, newItem: TagItem): Boolean {
                return oldItem == newItem
            }
        }
    }
}
