/*
 * Lists PaymentDto items in a RecyclerView. Each row is created and filled by
 * InstallmentConsumeViewHolder. Changes between submitted lists are computed by a shared DiffUtil
 * callback.
 */
package com.norvivel.tara.features.installment

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.norvivel.tara.data.installment.PaymentDto

class InstallmentConsumeAdapter :
    ListAdapter<PaymentDto, InstallmentConsumeViewHolder>(diffCallback) {

    companion object {
        private val diffCallback = PaymentDiffCallback()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InstallmentConsumeViewHolder {
        return InstallmentConsumeViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: InstallmentConsumeViewHolder, position: Int) {
        // The null check means an item that getItem returns as null is left unbound.
        getItem(position)?.let { holder.bind(it) }
    }

    private class PaymentDiffCallback : DiffUtil.ItemCallback<PaymentDto>() {
        override fun areItemsTheSame(oldItem: PaymentDto, newItem: PaymentDto): Boolean {
            // Identity is the startDate alone, so two payments with the same start date count as
            // the same row and are diffed as a content change.
            return oldItem.startDate == newItem.startDate
        }

        override fun areContentsTheSame(oldItem: PaymentDto, newItem: PaymentDto): Boolean {
            // Contents compare through PaymentDto's equals, so any difference it detects rebinds
            // the row.
            return oldItem == newItem
        }
    }
}
