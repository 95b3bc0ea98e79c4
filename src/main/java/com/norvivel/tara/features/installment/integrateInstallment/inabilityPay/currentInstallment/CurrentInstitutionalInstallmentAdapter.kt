/*
 * Shows a contract's payments as a list, with one inflated payment row per PaymentDto, and passes
 * every row the same total installment count given at construction. Rows come from ListAdapter's
 * current list, so DiffUtil works out which rows moved or changed and rebinds only those.
 */
package com.norvivel.tara.features.installment.integrateInstallment.inabilityPay.currentInstallment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.norvivel.tara.data.installment.PaymentDto
import com.norvivel.tara.databinding.ItemInstitutonalInstallmentPaymentBinding

class CurrentInstitutionalInstallmentAdapter(private val totalInstallment: Int) :
    ListAdapter<PaymentDto, CurrentInstitutionalInstallmentViewHolder>(diffCallback) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CurrentInstitutionalInstallmentViewHolder {
        // The row binding is inflated without being attached, because RecyclerView attaches the
        // view itself.
        val itemView = ItemInstitutonalInstallmentPaymentBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return CurrentInstitutionalInstallmentViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: CurrentInstitutionalInstallmentViewHolder, position: Int) {
        val element = getItem(position)
        element?.let {
            // The holder numbers the row from its own position, so only the total is passed here.
            // With a total of 12, every row receives 12.
            holder.bind(it, totalInstallment)
        }
    }
    companion object {
        /**
         * Payments are matched by start date and compared by equality.
         *
         * @see DiffUtil
         */
        private val diffCallback = object : DiffUtil.ItemCallback<PaymentDto>() {
            override fun areItemsTheSame(oldItem: PaymentDto, newItem: PaymentDto): Boolean =
                oldItem.startDate == newItem.startDate

            override fun areContentsTheSame(oldItem: PaymentDto, newItem: PaymentDto): Boolean =
                oldItem == newItem
        }
    }
}
