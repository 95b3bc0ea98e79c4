/*
 * Shows tag rows through a ListAdapter, which diffs each submitted list and updates only the
 * changed rows. Each row gets a TagViewHolder that forwards clicks to tagClickListener.
 */
package com.norvivel.tara.features.merchants.redesign.tag

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.norvivel.tara.data.merchants.redesign.TagItem
import com.norvivel.tara.databinding.ItemTagBinding

class TagAdapter(
    private val tagClickListener: (TagItem) -> Unit
) :
    ListAdapter<TagItem, TagViewHolder>(diffCallback) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder {
        val binding = ItemTagBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return TagViewHolder(binding, tagClickListener)
    }

    override fun onBindViewHolder(holder: TagViewHolder, position: Int) {
        getItem(position)?.let { banner ->
            holder.bind(banner)
        }
    }

    companion object {
        /**
         * Rows are matched by id. A matched row is rebound only when equals reports a change, for
         * example when a tag keeps id 3 but gets a new name.
         */
        val diffCallback = object : DiffUtil.ItemCallback<TagItem>() {
            override fun areItemsTheSame(oldItem: TagItem, newItem: TagItem): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: TagItem,
                newItem: TagItem
            ): Boolean =
                oldItem == newItem
        }
    }
}
