/*
 * Turns a list of order type details into RecyclerView rows. Each row gets one inflated purchase
 * detail layout, and the view holder fills it in. The diff callback in the companion object tells
 * ListAdapter how to compare an old list with a new one: rows are matched by account number and
 * redrawn when their content differs.
 */
package com.norvivel.tara.features.service.microFinance.gold.orderDetails.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.norvivel.tara.data.microInvestment.OrderTypeDetail
import com.norvivel.tara.databinding.ItemGoldPurchaseDetailBinding

class GoldOrderPurchaseDetailAdapter :
    ListAdapter<OrderTypeDetail, GoldOrderPurchaseDetailViewHolder>(
        diffCallback
    ) {
    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<OrderTypeDetail>() {
            override fun areItemsTheSame(
                oldItem: OrderTypeDetail, newItem: OrderTypeDetail
            ): Boolean {
                // Identity rests on account number alone, so a row whose other fields change is
                // updated in place rather than removed and re-added.
                return oldItem.accountNumber == newItem.accountNumber
            }

            override fun areContentsTheSame(
                oldItem: OrderTypeDetail, newItem: OrderTypeDetail
            ): Boolean {
                // Relies on OrderTypeDetail's equals to decide whether a matched row must be
                // rebound.
                return oldItem == newItem
            }
        }
    }

    override fun onBindViewHolder(holder: GoldOrderPurchaseDetailViewHolder, position: Int) {
        // If getItem gives null for this position, the holder is left unbound.
        getItem(position)?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoldOrderPurchaseDetailViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding = ItemGoldPurchaseDetailBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return GoldOrderPurchaseDetailViewHolder(binding)
    }
}
