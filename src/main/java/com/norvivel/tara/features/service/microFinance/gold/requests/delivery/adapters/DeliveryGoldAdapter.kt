/*
 * Lists gold items the user can pick quantities of, holding a plain list that updateData replaces
 * wholesale and redraws with notifyDataSetChanged. The items are changed in place: isEditing and
 * selectedCount live on the item objects, and updateEditingState keeps only one item in editing.
 * Plus and minus taps change the count, report the item through onUpdateCount and redraw every
 * row, which keeps the dimming of non-edited items in step.
 */
package com.norvivel.tara.features.service.microFinance.gold.requests.delivery.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.tara.R
import com.norvivel.tara.data.microInvestment.DeliveryGoldItem
import com.norvivel.tara.databinding.ItemDeliveryGoldBinding
import app.format.formatRial
import app.format.groupThousands
import app.ui.util.hide as gone
import app.ui.util.show as visible

class DeliveryGoldAdapter(
    val onUpdateCount: (DeliveryGoldItem) -> Unit
) : RecyclerView.Adapter<DeliveryGoldAdapter.ItemViewHolder>() {

    private var items: List<DeliveryGoldItem> = emptyList()
    /**
     * Exposes the same list instance the adapter changes, so callers see in-place count changes.
     */
    val currentList get() = items

    fun updateData(newItems: List<DeliveryGoldItem>) {
        items = newItems
        notifyDataSetChanged()
    }

    // Only one item can be edited at a time; all others are reset.
    fun updateEditingState(selectedItem: DeliveryGoldItem) {
        items.forEach {
            if (it != selectedItem) {
                it.isEditing = false
                it.selectedCount = 0
            }
        }
        // This does not redraw. Callers must call notifyDataSetChanged afterwards, as both click
        // paths below do.
        selectedItem.isEditing = true
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ItemDeliveryGoldBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size

    @SuppressLint("StringFormatMatches")
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // Scanned on each bind. While any item is editing, every other item is drawn at half
        // alpha, and tapping one of them moves editing to it and discards the previous item's
        // count.
        val isEditedMode = items.any { it.isEditing }
        val item = items[position]
        with(holder.binding) {
            root.alpha = if (isEditedMode && !item.isEditing) 0.5f else 1f
            root.setOnClickListener {
                if (isEditedMode && !item.isEditing) {
                    updateEditingState(item)
                    notifyDataSetChanged()
                }
            }
            image.setImageResource(R.drawable.ic_gold_medal_oval)
            title.text = item.title
            goldCommission.text =
                holder.itemView.resources.getString(
                    R.string.gold_fee,
                    item.goldCommission.toString().groupThousands()
                )
            assetValueRial.text =
                holder.itemView.resources.getString(
                    R.string.rial_format, item.rialAmount.toString().formatRial()
                )
            tvQuantity.text = item.selectedCount.toString()
            // At a count of 1 the next decrease empties the item, so it shows the delete icon. For
            // example, 3 shows minus and 1 shows delete.
            if (item.selectedCount <= 1)
                btnDecrease.setImageResource(R.drawable.ic_delivery_delete)
            else
                btnDecrease.setImageResource(R.drawable.ic_minus)

            if (item.selectedCount > 0) {
                btnDecrease.visible()
                tvQuantity.visible()
            } else {
                btnDecrease.gone()
                tvQuantity.gone()
            }
            btnIncrease.setOnClickListener {
                updateEditingState(item)
                // Switching editing first zeroes every other item's count. Picking 2 of item A and
                // then increasing item B leaves A at 0 and B at 1, and only B is reported to
                // onUpdateCount.
                item.selectedCount += 1
                onUpdateCount(item)
                notifyDataSetChanged()
            }
            btnDecrease.setOnClickListener {
                if (item.selectedCount > 0) {
                    item.selectedCount -= 1
                    // Reaching zero ends editing, so on the redraw no item is editing and all rows
                    // return to full alpha.
                    if (item.selectedCount == 0) item.isEditing = false
                    onUpdateCount(item)
                    notifyDataSetChanged()
                }
            }
        }
    }

    inner class ItemViewHolder(val binding: ItemDeliveryGoldBinding) :
        RecyclerView.ViewHolder(binding.root)
}
