/*
 * Shows terms-and-conditions entries in a RecyclerView, one inflated row binding per holder. Each
 * new list is passed to ListAdapter, which diffs it against the current one off the main thread
 * and dispatches only the changed rows. The adapter creates each holder and passes the entry at
 * each position to it.
 */
package com.norvivel.tara.features.voucher.info

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.norvivel.tara.data.voucher.ItemVoucherInfoDto
import com.norvivel.tara.databinding.ItemVoucherInfoBinding

class VoucherInfoAdapter :
    ListAdapter<ItemVoucherInfoDto, VoucherInfoViewHolder>(diffCallback) {

    companion object {
        private val diffCallback =
            object : DiffUtil.ItemCallback<ItemVoucherInfoDto>() {
                // Row identity is the title, so two entries with equal titles count as the same
                // row when diffing.
                override fun areItemsTheSame(
                    oldItem: ItemVoucherInfoDto,
                    newItem: ItemVoucherInfoDto
                ): Boolean =
                    oldItem.title == newItem.title

                // Relies on the DTO's equals to decide whether a kept row must be rebound.
                override fun areContentsTheSame(
                    oldItem: ItemVoucherInfoDto,
                    newItem: ItemVoucherInfoDto
                ): Boolean =
                    oldItem == newItem
            }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VoucherInfoViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding = ItemVoucherInfoBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return VoucherInfoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: VoucherInfoViewHolder, position: Int) {
        getItem(position)?.let {
            holder.bind(it)
        }
    }
}
