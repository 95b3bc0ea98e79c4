/*
 * Feeds a list of PurchaseDetails rows into RecyclerView item views: each bind passes the row, its
 * position and the fixed total index to PurchaseDetailsViewHolder, which uses total to pick the
 * final-amount row. Updates go through submitList, and the DiffUtil callback matches rows by code
 * and redraws a matched row when == reports a change.
 */
package com.norvivel.tara.features.purchaseDetails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.norvivel.tara.data.purchaseDetails.PurchaseDetails
import com.norvivel.tara.databinding.ItemPurchaseDetailsBinding

/**
 * total is the position of the row treated as the final amount; it is fixed for the life of the
 * adapter, so a list whose last index changes needs a new adapter.
 */
class PurchaseDetailsAdapter(private val total: Int) : ListAdapter<PurchaseDetails, PurchaseDetailsViewHolder>(diffCallback) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PurchaseDetailsViewHolder {
        return with(ItemPurchaseDetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false)) {
            PurchaseDetailsViewHolder(this)
        }
    }

    override fun onBindViewHolder(holder: PurchaseDetailsViewHolder, position: Int) {
        getItem(position)?.let {
            holder.bind(it, position, total)
        }
    }

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<PurchaseDetails>() {
            override fun areItemsTheSame(oldItem: PurchaseDetails, newItem: PurchaseDetails): Boolean {
                return oldItem.code == newItem.code
            }

            override fun areContentsTheSame(oldItem: PurchaseDetails, newItem: PurchaseDetails): Boolean {
                return oldItem == newItem
            }
        }
    }
}
