/*
 * Shows paid installments as a RecyclerView list backed by ListAdapter. The shared DIFF_CALLBACK
 * tells rows apart by purchaseId and compares their contents with equals. The click listener is
 * given to each holder when it is created. The mobile number is passed in on every bind so that
 * the holder can compare it with the row's buyer.
 */
package com.norvivel.tara.features.bnpl

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.norvivel.tara.data.bnpl.BnplInstallmentPaidItemDto
import com.norvivel.tara.databinding.ItemPaidInstallmentsBinding

class BnplPaidInstallmentAdapter(
    private val paidInstallmentListener: (BnplInstallmentPaidItemDto) -> Unit,
    private val mobileNumber: String?
) : ListAdapter<BnplInstallmentPaidItemDto, BnplPaidInstallmentViewHolder>(
    DIFF_CALLBACK
) {

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<BnplInstallmentPaidItemDto>() {
            override fun areItemsTheSame(
                oldItem: BnplInstallmentPaidItemDto,
                newItem: BnplInstallmentPaidItemDto
            ): Boolean {
                // Rows that share a purchaseId count as the same item. An edited row is then
                // rebound in place instead of being removed and inserted again.
                return oldItem.purchaseId == newItem.purchaseId
            }

            override fun areContentsTheSame(
                oldItem: BnplInstallmentPaidItemDto,
                newItem: BnplInstallmentPaidItemDto
            ): Boolean {
                // Relies on the DTO's equals, so a row with the same id is redrawn only when some
                // compared field has changed.
                return oldItem == newItem
            }
        }
    }


    override fun onBindViewHolder(holder: BnplPaidInstallmentViewHolder, position: Int) {
        getItem(position)?.let { item ->
            holder.bind(item, mobileNumber)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BnplPaidInstallmentViewHolder {
        // The view is inflated with attachToRoot false because RecyclerView attaches each item
        // view itself.
        val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
        return BnplPaidInstallmentViewHolder(
            ItemPaidInstallmentsBinding.inflate(
                layoutInflater,
                parent,
                false
            ),
            paidInstallmentListener
        )
    }
}
