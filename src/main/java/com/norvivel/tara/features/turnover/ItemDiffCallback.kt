/*
 * Decides that two turnovers are the same row when their ids match, and that a row needs no rebind
 * only when the two whole objects are equal.
 */
package com.norvivel.tara.features.turnover

import androidx.recyclerview.widget.DiffUtil
import com.norvivel.tara.data.turnover.TurnoverLocal

class ItemDiffCallback : DiffUtil.ItemCallback<TurnoverLocal>() {
    override fun areItemsTheSame(
        oldItem: TurnoverLocal,
        newItem: TurnoverLocal
    ): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(
        oldItem: TurnoverLocal,
        newItem: TurnoverLocal
    ): Boolean = oldItem == newItem
}
