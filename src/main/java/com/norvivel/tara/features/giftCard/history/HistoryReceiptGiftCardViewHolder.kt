/*
 * Fills one history row for a received gift card: the formatted amount, the raw creation time, and
 * a Persian label followed by the sender's mobile number.
 */
package com.norvivel.tara.features.giftCard.history

import androidx.recyclerview.widget.RecyclerView
import app.format.formatDigits
import com.norvivel.tara.data.giftCard.HistoryItemGiftCardDto
import com.norvivel.tara.databinding.ItemHistoryGiftCardBinding

class HistoryReceiptGiftCardViewHolder(val binding: ItemHistoryGiftCardBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(historyGiftCard: HistoryItemGiftCardDto) {
        // The amount is converted to its default string form before formatDigits runs on it.
        binding.tvAmount.text =
            historyGiftCard.amount.toString().formatDigits()
        binding.tvDateTime.text = historyGiftCard.createTime
        // The label keeps its leading space, and the mobile value is inserted unchanged.
        binding.tvType.text = " کارت هدیه از طرف ${historyGiftCard.mobile}"

    }
}
