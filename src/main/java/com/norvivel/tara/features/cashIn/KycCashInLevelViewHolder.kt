/*
 * Binds one cash-in level row, styling it as active or inactive and showing or hiding its divider
 * as the adapter decides. Active levels show the active label with primary text colours. Inactive
 * ones show the activate action and secondary colours, and tapping the action passes the level to
 * the callback.
 */
package com.norvivel.tara.features.cashIn

import androidx.recyclerview.widget.RecyclerView
import com.norvivel.tara.R
import app.ui.util.ViewUtils2
import com.norvivel.tara.data.ipg.CashInLevelItem
import com.norvivel.tara.databinding.ItemKycCashInLevelBinding

class KycCashInLevelViewHolder(
    private val binding: ItemKycCashInLevelBinding,
    val itemClickListener: (CashInLevelItem?) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(levelItem: CashInLevelItem, hideDivider: Boolean) = binding.run {
        title.text = levelItem.title
        subtitle.text = levelItem.text

        if (levelItem.active) {
            ViewUtils2.show(labelActive)
            ViewUtils2.hide(actionActivate)
            title.setTextColor(itemView.resources.getColor(R.color.textColorPrimary))
            subtitle.setTextColor(itemView.resources.getColor(R.color.textColorPrimary))
            icon.setImageResource(R.drawable.ic_circle_check_green)
        } else {
            ViewUtils2.hide(labelActive)
            ViewUtils2.show(actionActivate)
            title.setTextColor(itemView.resources.getColor(R.color.textColorSecondary))
            subtitle.setTextColor(itemView.resources.getColor(R.color.textColorSecondary))
            icon.setImageResource(R.drawable.ic_circle_check_filter)
            // The handler is set only for inactive levels, while the active branch hides the
            // action instead. The value 1000 is passed as the debounce interval.
            ViewUtils2.setDebouncedClickListener(actionActivate, 1000) {
                itemClickListener(levelItem)
            }
        }

        // The divider is set in both directions because holders are recycled, and a holder last
        // bound as the final row would otherwise keep its divider hidden.
        if (hideDivider) ViewUtils2.hide(divider) else ViewUtils2.show(divider)
    }

    companion object {
    }
}
