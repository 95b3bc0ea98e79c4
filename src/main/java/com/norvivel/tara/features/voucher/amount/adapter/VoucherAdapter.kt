/*
 * Shows the list of vouchers that can be bought. Every holder receives the constructor's click
 * callback, which it calls with its bound voucher. Diffing compares whole VoucherObjectDto values
 * with equals.
 */
package com.norvivel.tara.features.voucher.amount.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.norvivel.tara.data.voucher.VoucherObjectDto
import com.norvivel.tara.databinding.ItemVoucherBinding

class VoucherAdapter(
    private val itemClickListener: (VoucherObjectDto) -> Unit
) : ListAdapter<VoucherObjectDto, VoucherViewHolder>(diffCallback) {
    companion object {
        val diffCallback = object :
            DiffUtil.ItemCallback<VoucherObjectDto>() {
            override fun areItemsTheSame(
                oldItem: VoucherObjectDto,
                newItem: VoucherObjectDto
            ): Boolean {
                // Rows are matched by the whole voucher, so vouchers that share a title but
                // differ otherwise are diffed as separate items.
                return oldItem == newItem
            }

            // When this is reached, areItemsTheSame has already required full equality, so this
            // check always passes. Any changed field therefore shows as a removal plus an
            // insertion.
            override fun areContentsTheSame(
                oldItem: VoucherObjectDto,
                newItem: VoucherObjectDto
            ): Boolean = oldItem == newItem
        }
    }

    override fun onBindViewHolder(holder: VoucherViewHolder, position: Int) {
        getItem(position)?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): VoucherViewHolder {
        val binding = ItemVoucherBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // One listener instance is shared by every holder this adapter creates.
        return VoucherViewHolder(binding, itemClickListener)
    }
}
