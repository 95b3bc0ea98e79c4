/*
 * Feeds unpaid installment items to a RecyclerView through ListAdapter, which diffs each new list
 * against the current one off the main thread. Two items count as the same purchase when
 * purchaseId matches, and a row is redrawn only when the items are not equal. Each holder gets the
 * click listener once, when it is created, and the user's mobile number again on every bind.
 */
package com.norvivel.tara.features.bnpl

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.norvivel.tara.data.bnpl.BnplInstallmentUnpaidItemDto

class BnplCurrentInstallmentAdapter(
    private val currentInstallmentListener: (currentInstallmentSelectedItem: BnplInstallmentUnpaidItemDto) -> Unit,
    private val mobileNumber: String?
) : ListAdapter<BnplInstallmentUnpaidItemDto, BnplCurrentInstallmentViewHolder>(
    diffCallback
) {
    override fun onBindViewHolder(holder: BnplCurrentInstallmentViewHolder, position: Int) {
        // getItem reads from the list last committed by submitList.
        getItem(position)?.let { holder.bind(it, this.mobileNumber) }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BnplCurrentInstallmentViewHolder {
        return BnplCurrentInstallmentViewHolder.from(this.currentInstallmentListener, parent)
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<BnplInstallmentUnpaidItemDto>() {
            override fun areItemsTheSame(oldItem: BnplInstallmentUnpaidItemDto, newItem: BnplInstallmentUnpaidItemDto): Boolean {
                return oldItem.purchaseId == newItem.purchaseId
            }

            override fun areContentsTheSame(oldItem: BnplInstallmentUnpaidItemDto, newItem: BnplInstallmentUnpaidItemDto): Boolean {
                return oldItem == newItem
            }

        }
    }
}
