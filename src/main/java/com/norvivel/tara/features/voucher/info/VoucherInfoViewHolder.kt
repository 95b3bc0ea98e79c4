/*
 * Holds one terms row's binding and writes an entry's title and description into its two text
 * views whenever the adapter binds a position.
 */
package com.norvivel.tara.features.voucher.info

import androidx.recyclerview.widget.RecyclerView
import com.norvivel.tara.data.voucher.ItemVoucherInfoDto
import com.norvivel.tara.databinding.ItemVoucherInfoBinding

class VoucherInfoViewHolder(private val binding: ItemVoucherInfoBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ItemVoucherInfoDto) {
        binding.tvTitle.text = item.title
        binding.tvDescription.text = item.description
    }
}
