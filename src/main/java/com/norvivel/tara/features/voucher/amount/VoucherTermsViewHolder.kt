/*
 * Writes one term string into the row's text view, overwriting whatever a recycled row showed
 * before.
 */
package com.norvivel.tara.features.voucher.amount

import androidx.recyclerview.widget.RecyclerView
import com.norvivel.tara.databinding.ItemVoucherTermsBinding

class VoucherTermsViewHolder(val binding: ItemVoucherTermsBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(terms: String) {
        binding.tvText.text = terms
    }
}
