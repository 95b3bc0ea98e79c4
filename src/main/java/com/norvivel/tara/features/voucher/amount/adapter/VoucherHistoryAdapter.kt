/*
 * Shows paged voucher purchase history, fed through PagingDataAdapter's submitData. Rows keep
 * their identity through the item id, so an updated entry with the same id is rebound in place
 * rather than re-inserted. Each holder gets the constructor's callback, which it calls when the
 * row's copy action is tapped.
 */
package com.norvivel.tara.features.voucher.amount.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.norvivel.tara.data.voucher.VoucherHistoryItem
import com.norvivel.tara.databinding.ItemFilimoHistoryBinding

class VoucherHistoryAdapter(
    private val itemClickListener: (VoucherHistoryItem) -> Unit
) :
    PagingDataAdapter<VoucherHistoryItem, VoucherHistoryViewHolder>(diffCallback) {
    companion object {
        val diffCallback = object :
            DiffUtil.ItemCallback<VoucherHistoryItem>() {
            override fun areItemsTheSame(
                oldItem: VoucherHistoryItem,
                newItem: VoucherHistoryItem
            ): Boolean {
                // Identity uses id alone, and areContentsTheSame then uses full equality to decide
                // whether to rebind.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: VoucherHistoryItem,
                newItem: VoucherHistoryItem
            ): Boolean = oldItem == newItem
        }
    }

    override fun onBindViewHolder(holder: VoucherHistoryViewHolder, position: Int) {
        // getItem returns null for a position whose page has not loaded yet. The holder is then
        // not bound and keeps what it showed before.
        getItem(position)?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): VoucherHistoryViewHolder {
        val binding =
            ItemFilimoHistoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return VoucherHistoryViewHolder(binding, itemClickListener)
    }
}
