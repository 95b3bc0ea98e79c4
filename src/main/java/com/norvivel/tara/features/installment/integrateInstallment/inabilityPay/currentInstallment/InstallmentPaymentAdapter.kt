/*
 * Lists payments with each row numbered in order and shown against a fixed total passed at
 * construction. Unlike CurrentInstitutionalInstallmentAdapter, which leaves numbering to the
 * holder, this adapter computes the row number itself from the bind position. It passes that
 * number and the total to InstallmentPaymentViewHolder. Diffing matches rows by start date, as in
 * the other adapters here.
 */
package com.norvivel.tara.features.installment.integrateInstallment.inabilityPay.currentInstallment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.norvivel.tara.data.installment.PaymentDto
import com.norvivel.tara.databinding.ItemInstitutonalInstallmentPaymentBinding

class InstallmentPaymentAdapter(private val installmentTotal: Int) :
    ListAdapter<PaymentDto, InstallmentPaymentViewHolder>(diffCallback) {
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int,
    ): InstallmentPaymentViewHolder {
        val itemView = ItemInstitutonalInstallmentPaymentBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return InstallmentPaymentViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: InstallmentPaymentViewHolder, position: Int) {
        val element = getItem(position)
        element?.let {

            // position is 0-based, so the first row receives 1. With a total of 6 and six payments
            // listed, the rows get numbers 1 to 6, each paired with 6.
            holder.bind(it, position + 1, installmentTotal)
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
