/*
 * Shows telephone bill items in a RecyclerView with single selection and passes the clicked item
 * to the callback given at construction. DiffCallback treats items with the same title as the same
 * row and compares their contents with equals when submitList updates the list. The selected row
 * is kept in selectedItemPos. A click stores that row's position and calls notifyDataSetChanged,
 * so every bound row redraws its selection icon against the new value.
 */
package com.norvivel.tara.features.bill.billDetails

import app.format.formatDigits
import app.format.groupThousands
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.tara.R
import com.norvivel.tara.data.bill.BillTelephoneInquiryItem
import com.norvivel.tara.databinding.ItemPhoneBillBinding

class PhoneBillAdapter(
    val billTypeClickListener: (BillTelephoneInquiryItem) -> Unit
) : ListAdapter<BillTelephoneInquiryItem, PhoneBillAdapter.PhoneBillViewHolder>(DiffCallback()) {

    class DiffCallback : DiffUtil.ItemCallback<BillTelephoneInquiryItem>() {
        override fun areItemsTheSame(oldItem: BillTelephoneInquiryItem, newItem: BillTelephoneInquiryItem) =
            oldItem.title == newItem.title

        override fun areContentsTheSame(oldItem: BillTelephoneInquiryItem, newItem: BillTelephoneInquiryItem) =
            oldItem == newItem
    }

    /**
     * -1 stands for no selection; no row position equals it, so all rows start unselected.
     */
    var selectedItemPos = -1

    inner class PhoneBillViewHolder(val binding: ItemPhoneBillBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhoneBillViewHolder {
        val binding =
            ItemPhoneBillBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PhoneBillViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PhoneBillViewHolder, position: Int) {
        val currentBill = getItem(position)!!
        val isSelected = position == selectedItemPos

        with(holder.binding) {
            tvInterimDebtTitle.text = currentBill.title
            // A null amount is treated as 0. The row then shows the digits of 0 and takes the
            // dimmed, disabled branch below.
            val amountStr = currentBill.amount ?: 0L
            tvAmountInterimDebt.text = amountStr.toString().formatDigits()
            tvFeeAmount.text = currentBill.commissionAmount.toString().groupThousands()

            // Disable and dim the view for a bill with an amount of zero
            if (amountStr == 0L) {
                holder.itemView.isEnabled = false
                holder.itemView.alpha = 0.5f
                imgSelectionStatusInterimDebt.setImageResource(R.drawable.ic_selection_unselected)
                holder.itemView.setOnClickListener(null)
            } else {
                holder.itemView.isEnabled = true
                holder.itemView.alpha = 1.0f
                // Only rows with a nonzero amount show the selected icon; zero-amount rows show
                // the unselected icon even when selectedItemPos points at them.
                if (isSelected) {
                    imgSelectionStatusInterimDebt.setImageResource(R.drawable.ic_selection_selected)
                } else {
                    imgSelectionStatusInterimDebt.setImageResource(R.drawable.ic_selection_unselected)
                }

                holder.itemView.setOnClickListener {
                    selectedItemPos = holder.layoutPosition
                    notifyDataSetChanged()
                    billTypeClickListener(currentBill)
                }
            }
        }

        // Reads layoutPosition at click time, so the stored index matches the row as it is
        // currently laid out. For example, clicking the third row sets selectedItemPos to 2,
        // redraws every row, and then passes the item captured at bind time to
        // billTypeClickListener.
        holder.itemView.setOnClickListener {
            selectedItemPos = holder.layoutPosition
            notifyDataSetChanged()
            billTypeClickListener(currentBill)
        }
    }
}
