/*
 * Fills one turnover row with the description, the formatted creation time, and the amount signed
 * and colored by its type code.
 */
package com.norvivel.tara.features.turnover

import androidx.recyclerview.widget.RecyclerView
import com.norvivel.tara.R
import com.norvivel.tara.data.turnover.TurnoverLocal
import com.norvivel.tara.databinding.ItemTurnoverBinding
import app.date.CacheUtil
import app.format.AppUtils

class TurnoverViewHolder(val binding: ItemTurnoverBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        account: TurnoverLocal,
    ) {
        with(binding) {
            tvTitle.text = account.description
            tvDateTime.text = CacheUtil.formatTimestamp(account.creationTime, true)

            // typeCode 1 shows a plus in the secondary color and typeCode 2 a minus in the error
            // color; for example, amount 1500 with code 2 shows " - " followed by
            // formatRial("1500").
            if (account.typeCode == 1) {
                tvPrice.text = " + ${AppUtils.formatRial(account.amount.toString())}"
                tvPrice.setTextColor(tvPrice.resources.getColor(R.color.secondary))
            } else if (account.typeCode == 2) {
                tvPrice.text = " - ${AppUtils.formatRial(account.amount.toString())}"
                tvPrice.setTextColor(tvPrice.resources.getColor(R.color.error))
            }
        }
    }

    companion object {

    }
}
