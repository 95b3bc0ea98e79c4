/*
 * Shows PurchaseDetailItem rows in a RecyclerView through ListAdapter. ListAdapter runs DiffUtil
 * against the previous list, treating items with the same accountNumber as the same row and
 * rebinding a row only when its item's equals differs. Each row is inflated from
 * ItemGoldPurchaseDetailBinding and filled by GoldReceiptPurchaseDetailViewHolder.bind.
 */
package com.norvivel.tara.features.service.microFinance.gold.purchase.receipt

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.norvivel.tara.data.microInvestment.PurchaseDetailItem
import com.norvivel.tara.databinding.ItemGoldPurchaseDetailBinding

class GoldReceiptPurchaseDetailAdapter :
    ListAdapter<PurchaseDetailItem, GoldReceiptPurchaseDetailViewHolder>(
        diffCallback,
    ) {

    companion object {
        private val diffCallback = object :
            DiffUtil.ItemCallback<PurchaseDetailItem>() {
            override fun areItemsTheSame(
                oldItem: PurchaseDetailItem,
                newItem: PurchaseDetailItem
            ): Boolean {
                // Row identity is accountNumber alone, so two items with equal account numbers
                // count as one row when moves and changes are worked out.
                return oldItem.accountNumber == newItem.accountNumber
            }

            override fun areContentsTheSame(
                oldItem: PurchaseDetailItem,
                newItem: PurchaseDetailItem
            ): Boolean {
                // Uses PurchaseDetailItem's equals. When this returns false, the row is rebound
                // with the new item.
                return oldItem == newItem
            }
        }
    }


    override fun onBindViewHolder(holder: GoldReceiptPurchaseDetailViewHolder, position: Int) {
        // The safe call skips binding if getItem yields null.
        getItem(position)?.run {
            holder.bind(this)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GoldReceiptPurchaseDetailViewHolder =
        GoldReceiptPurchaseDetailViewHolder(
            ItemGoldPurchaseDetailBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
}
