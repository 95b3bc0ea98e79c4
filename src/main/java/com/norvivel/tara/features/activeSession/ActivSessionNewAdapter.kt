/*
 * Card slider adapter for active sessions that passes card clicks to the supplied listener and can
 * drop single sessions. submitData replaces the data and removeItem removes one session. Each
 * bound holder receives its position for the click callback.
 */
package com.norvivel.tara.features.activeSession

import com.github.islamkhsh.CardSliderAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import com.norvivel.tara.data.activeSession.ActiveSessionItemDto
import com.norvivel.tara.databinding.ItemActiveSessionBinding

class ActivSessionNewAdapter(
    private val itemClickListenerNew: ((Int, ActiveSessionItemDto) -> Unit)
) : CardSliderAdapter<ActiveSessionViewHolder>() {
    val sessions = arrayListOf<ActiveSessionItemDto>()

    fun getItem(position: Int): ActiveSessionItemDto {
        return sessions[position]
    }

    fun removeItem(position: Int) {
        sessions.removeAt(position)
        notifyItemRemoved(position)
        // Refreshes the range starting at the removed index, so the cards after it are rebound and
        // the positions they pass to the click listener shift down by one.
        notifyItemRangeChanged(position, sessions.size)
    }

    fun submitData(accountsData: List<ActiveSessionItemDto>) {
        sessions.clear()
        sessions.addAll(accountsData)
        notifyDataSetChanged()
    }

    override fun bindVH(holder: ActiveSessionViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ActiveSessionViewHolder {
        return ActiveSessionViewHolder(
            ItemActiveSessionBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ), itemClickListenerNew
        )
    }

    override fun getItemCount(): Int {
        return sessions.size
    }
}
