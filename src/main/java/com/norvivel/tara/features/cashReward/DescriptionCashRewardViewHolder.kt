/*
 * Binds one description section's title and text to a row and hides its divider on the last row.
 */
package com.norvivel.tara.features.cashReward

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.tara.data.config.CashRewardScreensSectionsResponse
import com.norvivel.tara.databinding.ItemDescriptionCashRewardBinding

class DescriptionCashRewardViewHolder(private val binding: ItemDescriptionCashRewardBinding) :
    RecyclerView.ViewHolder(binding.root) {


    fun bind(condition: CashRewardScreensSectionsResponse, position: Int, size: Int) {

        binding.tvTitle.text = condition.title
        binding.tvDescription.text = condition.text

        // the last item shows no divider
        if (position == size - 1)
            divider(View.GONE)
        else
            divider(View.VISIBLE)
    }

    /**
     * Takes a View visibility constant such as View.GONE or View.VISIBLE.
     */
    fun divider(visibility: Int) {
        binding.divider.visibility = visibility

    }

}
