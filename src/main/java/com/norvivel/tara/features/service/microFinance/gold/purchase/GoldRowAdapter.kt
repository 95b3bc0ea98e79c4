/*
 * Shows label and value rows, each optionally with a bold value and a divider; rows are matched by
 * id and redrawn only when they change.
 */
package com.norvivel.tara.features.service.microFinance.gold.purchase

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.tara.data.microInvestment.GoldPurchaseRowItem
import com.norvivel.tara.databinding.ItemGoldRowBinding

/** Label and value rows of the gold order, receipt and confirmation screens; a row's bold value shows only when it has one. */
class GoldRowAdapter : ListAdapter<GoldPurchaseRowItem, GoldRowAdapter.RowViewHolder>(DIFF) {

    /**
     * Only holds the inflated binding; all filling happens in onBindViewHolder.
     */
    class RowViewHolder(val binding: ItemGoldRowBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        RowViewHolder(ItemGoldRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RowViewHolder, position: Int) = with(holder.binding) {
        val item = getItem(position)
        label.text = item.label
        value.text = item.value
        boldValue.text = item.boldValue
        /**
         * Set both ways on every bind because holders are recycled: otherwise a row without a bold
         * value could keep the one shown by an earlier row. For example, "" hides it and "2 g"
         * shows it.
         */
        boldValue.isVisible = !item.boldValue.isNullOrEmpty()
        divider.isVisible = item.showDivider
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<GoldPurchaseRowItem>() {
            // The same id with a changed value counts as the same row, which is updated in place
            // rather than removed and inserted.
            override fun areItemsTheSame(oldItem: GoldPurchaseRowItem, newItem: GoldPurchaseRowItem) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: GoldPurchaseRowItem, newItem: GoldPurchaseRowItem) = oldItem == newItem
        }
    }
}
