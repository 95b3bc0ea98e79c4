/*
 * Shows unpaid installments as checkbox rows, creating each row through
 * BatchInstallmentViewHolder.from with the listener given to the constructor. Each bind passes the
 * row's position and the list of positions that show a date header. ItemDiffCallback lets
 * ListAdapter work out updates from the old and new lists.
 */
package com.norvivel.tara.features.bnpl.payment

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.norvivel.tara.data.bnpl.BnplUnpaidInstallmentItem

class BatchInstallmentAdapter(
    private val installmentCheckedListener: (BnplUnpaidInstallmentItem) -> Unit
) : ListAdapter<BnplUnpaidInstallmentItem, BatchInstallmentViewHolder>(ItemDiffCallback) {

    /**
     * Assigning a new list here triggers no rebind, so rows already on screen pick it up only the
     * next time they are bound.
     */
    var dueDatePersianPosition: ArrayList<Int> = arrayListOf()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BatchInstallmentViewHolder {
        return BatchInstallmentViewHolder.from(
            parent = parent,
            installmentCheckedListener = installmentCheckedListener,
        )
    }

    override fun onBindViewHolder(holder: BatchInstallmentViewHolder, position: Int) {
        getItem(position)?.let { holder.bind(it, dueDatePersianPosition, position) }
    }

    object ItemDiffCallback : DiffUtil.ItemCallback<BnplUnpaidInstallmentItem>() {
        override fun areItemsTheSame(
            oldItem: BnplUnpaidInstallmentItem,
            newItem: BnplUnpaidInstallmentItem
        ): Boolean {
            // Row identity rests on purchaseId alone.
            return oldItem.purchaseId == newItem.purchaseId
        }

        override fun areContentsTheSame(
            oldItem: BnplUnpaidInstallmentItem,
            newItem: BnplUnpaidInstallmentItem
        ): Boolean {
            // Content equality is the item's own equals.
            return oldItem == newItem
        }
    }
}
