/*
 * Fills one history row with the title, redeem time and amount formatted by formatRial, and shows
 * the divider on every row except the one at position size - 1.
 */
package com.norvivel.tara.features.cashReward

import app.format.formatRial
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.tara.data.cashReward.RedeemHistory
import com.norvivel.tara.databinding.ItemCashRewardBinding

class CashRewardViewHolder(val binding: ItemCashRewardBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {

    }

    fun bind(
        data: RedeemHistory,
        position: Int,
       size: Int
    ) {
        binding.tvTitle.text = data.title
        binding.tvDateTime.text = data.redeemTime
        binding.tvAmount.text = data.amount.toString().formatRial()

        // With size 10, position 9 hides the divider and positions 0–8 show it. With size 0 no
        // position matches, so every row shows it.
        if (position == size - 1)
            divider(View.GONE)
        else
            divider(View.VISIBLE)

    }


    /**
     * Despite its name, the parameter is a View visibility constant such as View.GONE or
     * View.VISIBLE.
     */
    fun divider(boolean: Int) {
        binding.divider.visibility = boolean
    }

}
