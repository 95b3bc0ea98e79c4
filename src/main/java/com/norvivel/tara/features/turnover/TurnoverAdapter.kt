/*
 * Shows turnovers in a RecyclerView. Each row inflates an item binding into a TurnoverViewHolder.
 * Submitted lists are diffed off the main thread with ItemDiffCallback, so only the rows that
 * changed get rebound.
 */
package com.norvivel.tara.features.turnover

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.norvivel.tara.data.turnover.TurnoverLocal
import com.norvivel.tara.databinding.ItemTurnoverBinding

class TurnoverAdapter :
    ListAdapter<TurnoverLocal, TurnoverViewHolder>(diffCallback) {

    companion object {
        /**
         * Every adapter shares this one instance through the companion object, and the callback
         * keeps no state.
         */
        private val diffCallback = ItemDiffCallback()
    }

    override fun getItemViewType(position: Int): Int = super.getItemViewType(position)

    override fun onBindViewHolder(holder: TurnoverViewHolder, position: Int) {
        val account = getItem(position)
        if (account != null) {
            holder.bind(account)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TurnoverViewHolder =
        TurnoverViewHolder(
            ItemTurnoverBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
}
