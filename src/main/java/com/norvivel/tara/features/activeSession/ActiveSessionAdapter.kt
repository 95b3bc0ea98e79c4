/*
 * RecyclerView list adapter for active sessions that lets DiffUtil work out which rows changed
 * between submitted lists. Rows are matched by session id and are redrawn only when an item no
 * longer equals its earlier version. Each row gets the shared click listener and its position.
 */
package com.norvivel.tara.features.activeSession

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.norvivel.tara.data.activeSession.ActiveSessionItemDto
import com.norvivel.tara.databinding.ItemActiveSessionBinding

class ActiveSessionAdapter(
    private val itemClickListener: ((Int, ActiveSessionItemDto) -> Unit)
) : ListAdapter<ActiveSessionItemDto, ActiveSessionViewHolder>(diffCallback) {

    override fun getItemViewType(position: Int): Int {
        // Delegates to the default, so all rows share a single view type.
        return super.getItemViewType(position)
    }

    override fun onBindViewHolder(holder: ActiveSessionViewHolder, position: Int) {
        getItem(position)?.let {
            holder.bind(it, position)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ActiveSessionViewHolder =
        ActiveSessionViewHolder(
            ItemActiveSessionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ), itemClickListener
        )

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<ActiveSessionItemDto>() {
            override fun areItemsTheSame(
                oldItem: ActiveSessionItemDto,
                newItem: ActiveSessionItemDto
            ): Boolean {
                // A session with the same id is treated as the same row, so DiffUtil moves or
                // updates it instead of removing it and adding it again.
                return oldItem.sessionId == newItem.sessionId
            }

            override fun areContentsTheSame(
                oldItem: ActiveSessionItemDto,
                newItem: ActiveSessionItemDto
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
}
