/*
 * Binds one purchasable voucher row: the header image, the header text and the amount turned into
 * a string and passed through formatDigits. Tapping the row and tapping the purchase button both
 * call the same listener with the bound voucher.
 */
package com.norvivel.tara.features.voucher.amount.adapter

import androidx.recyclerview.widget.RecyclerView
import app.ui.glide.ImageLoadHelper
import com.norvivel.tara.data.voucher.VoucherObjectDto
import com.norvivel.tara.databinding.ItemVoucherBinding
import app.format.formatDigits
class VoucherViewHolder(
    val binding: ItemVoucherBinding,
    val itemClickListener: (VoucherObjectDto) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(voucher: VoucherObjectDto) {
        ImageLoadHelper.loadImage(
            binding.imgHeader,
            voucher.imageHeader,
            0,
            itemView.context,
            null
        )
        binding.header.text = voucher.header
        // The amount is converted with toString before formatting, so formatDigits works on its
        // plain decimal digits.
        binding.tvAmount.text = voucher.amount.toString().formatDigits()
        itemView.apply {
            // Both listeners pass the same voucher, so the callback cannot tell which of the two
            // was tapped.
            setOnClickListener { itemClickListener(voucher) }
            binding.buttonPurchase.setOnClickListener { itemClickListener(voucher) }
        }
    }
}
