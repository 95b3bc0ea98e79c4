/*
 * Binds one condition row: its text, an icon shown only when the icon value is non-empty, and a
 * divider that is hidden on the last row.
 */
package com.norvivel.tara.features.service.charity.conditions

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.norvivel.tara.data.services.ServiceCondition
import com.norvivel.tara.databinding.ItemCharityConditionBinding
import app.ui.util.hide as gone
import app.ui.util.show as visible

class CharityConditionViewHolder(private val binding: ItemCharityConditionBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        condition: ServiceCondition, position: Int, size: Int
    ) {
        binding.apply {
            tvTitle.setText(condition.text)

            if (!condition.icon.isNullOrEmpty()) {
                img.visible()
                img.load(condition.icon)
            } else {
                img.gone()
            }
        }

        // The last row has no divider.
        if (position == size - 1) {
            // With size 3, position 2 hides the divider and positions 0 and 1 show it.
            divider(View.GONE)
        } else {
            // Set explicitly because a recycled row may have been hidden as a last row.
            divider(View.VISIBLE)
        }
    }


    private fun divider(visibility: Int) {
        binding.divider.setVisibility(visibility)
    }

}
