/*
 * Shows stories in a diffed list, giving each holder a 1-based position and the click callback,
 * and lets a caller flip one story's seen flag and redraw its row.
 */
package com.norvivel.tara.features.merchants.redesign.story

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.norvivel.tara.data.merchants.redesign.StoryItemDto
import com.norvivel.tara.databinding.ItemStoryBinding

class StoryAdapter(
    private val storyClickListener: (story: StoryItemDto, position: Int) -> Unit
) : ListAdapter<StoryItemDto, StoryViewHolder>(itemDiffCallback) {

    override fun onBindViewHolder(holder: StoryViewHolder, position: Int) {
        getItem(position)?.let {
            // position + 1 makes the value handed to bind 1-based: the first row gets 1.
            holder.bind(it, position = position + 1)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): StoryViewHolder {
        return StoryViewHolder(
            binding = ItemStoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            storyClickListener = storyClickListener
        )
    }

    /** Marks the story seen (or not) and redraws its row. */
    fun updateItem(item: StoryItemDto, seen: Boolean) {
        // The flag is changed on the object itself, and its row is found by indexOf, which uses
        // equality, then redrawn.
        item.seen = seen
        notifyItemChanged(currentList.indexOf(item))
    }

    companion object {
        val itemDiffCallback = object : DiffUtil.ItemCallback<StoryItemDto>() {
            override fun areContentsTheSame(oldItem: StoryItemDto, newItem: StoryItemDto): Boolean {
                return oldItem == newItem
            }

            // Rows are matched by id, and their contents are compared with equality on the whole
            // item.
            override fun areItemsTheSame(oldItem: StoryItemDto, newItem: StoryItemDto): Boolean {
                return oldItem.id == newItem.id
            }
        }
    }
}
