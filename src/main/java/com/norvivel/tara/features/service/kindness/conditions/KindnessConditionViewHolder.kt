/*
 * Fills a condition row with its title and description and shows the divider under every row
 * except the last.
 */
package com.norvivel.tara.features.service.kindness.conditions

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.tara.data.services.ServiceCondition
import com.norvivel.tara.databinding.ItemKindnessConditionBinding

class KindnessConditionViewHolder(private val binding: ItemKindnessConditionBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * With size 3, rows 0 and 1 keep their divider and row 2 hides it.
     */
    fun bind(condition: ServiceCondition, position: Int, size: Int) {
        with(binding) {
            tvTitle.text = condition.text
            tvDescription.text = condition.description
            // The last item has no divider below it
            if (position == size - 1)
                divider(View.GONE)
            else divider(View.VISIBLE)
        }
    }

    /**
     * Sets only the divider's visibility; bind passes View.GONE or View.VISIBLE.
     */
    fun divider(visibility: Int) {
        binding.apply {
            divider.visibility = visibility
        }
    }
}
