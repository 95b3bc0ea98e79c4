/*
 * Lists a contract's consumption periods, one row per PaymentDto, each rendered by
 * InstallmentConsumeViewHolder. Unlike the payment adapters it takes no total count, since consume
 * rows show only a date range and an amount. Rows are inflated unattached because RecyclerView
 * adds them itself, and DiffUtil decides which rows to rebind when the list changes.
 */
package com.norvivel.tara.features.installment.integrateInstallment.inabilityPay.currentInstallment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.norvivel.tara.data.installment.PaymentDto
import com.norvivel.tara.databinding.ItemInstitutionalInstallmentConsumeBinding

class InstallmentConsumeAdapter :
    ListAdapter<PaymentDto, InstallmentConsumeViewHolder>(diffCallback) {
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int,
    ): InstallmentConsumeViewHolder {
        val itemView = ItemInstitutionalInstallmentConsumeBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return InstallmentConsumeViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: InstallmentConsumeViewHolder, position: Int) {
        // Each row is bound with its PaymentDto alone, and its position is not used.
        val element = getItem(position)
        element?.let {
            holder.bind(it)
        }
    }

    companion object {
        /**
         * Payments are matched by start date and compared by equality.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<PaymentDto>() {
            override fun areItemsTheSame(oldItem: PaymentDto, newItem: PaymentDto): Boolean =
                oldItem.startDate == newItem.startDate

            override fun areContentsTheSame(oldItem: PaymentDto, newItem: PaymentDto): Boolean =
                oldItem == newItem
        }
    }
}
