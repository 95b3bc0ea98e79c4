/*
 * Feeds a list of PaymentDto items into RecyclerView rows. It inflates one
 * ItemInstallmentPaymentBinding per view holder and hands rendering to
 * InstallmentPaymentViewHolder along with a 1-based row number. ListAdapter diffs each submitted
 * list against the previous one on a background thread, using the callback below.
 */
package com.norvivel.tara.features.installment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.norvivel.tara.data.installment.PaymentDto
import com.norvivel.tara.databinding.ItemInstallmentPaymentBinding

@StabilityInferred(parameters = 0)
class InstallmentPaymentAdapter :
    ListAdapter<PaymentDto, InstallmentPaymentViewHolder>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InstallmentPaymentViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemInstallmentPaymentBinding.inflate(layoutInflater, parent, false)
        return InstallmentPaymentViewHolder(binding)
    }

    override fun onBindViewHolder(holder: InstallmentPaymentViewHolder, position: Int) {
        val item = getItem(position)

        if (item != null) {
            // Adapter positions start at 0, so position 0 is shown as row 1.
            holder.bind(item, position + 1)
        }
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<PaymentDto>() {
            override fun areItemsTheSame(oldItem: PaymentDto, newItem: PaymentDto): Boolean {
                // Payments with the same startDate count as the same item, so two entries sharing
                // a start date share one identity while diffing.
                return oldItem.startDate == newItem.startDate
            }

            override fun areContentsTheSame(oldItem: PaymentDto, newItem: PaymentDto): Boolean {
                // PaymentDto's equals decides whether a matched row must be rebound.
                return oldItem == newItem
            }
        }
    }
}
