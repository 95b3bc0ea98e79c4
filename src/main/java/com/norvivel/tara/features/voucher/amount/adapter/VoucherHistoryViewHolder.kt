/*
 * Renders one history entry: the title, activeMobile in the description field, tickerNumber in the
 * code field and a theme-matched icon. A tap on the copy action passes the whole item to the
 * listener, and the copying itself is left to that callback.
 */
package com.norvivel.tara.features.voucher.amount.adapter

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import app.ui.glide.ImageLoadHelper
import com.norvivel.tara.data.voucher.VoucherHistoryItem
import com.norvivel.tara.databinding.ItemFilimoHistoryBinding
import theme.isDarkTheme
import app.format.isValidUrl
class VoucherHistoryViewHolder(
    val binding: ItemFilimoHistoryBinding,
    val itemClickListener: (VoucherHistoryItem) -> Unit
) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(voucherHistory: VoucherHistoryItem) {
        binding.title.text = voucherHistory.historyVoucherObject.title
        binding.description.text = voucherHistory.historyVoucherObject.activeMobile
        binding.voucherCode.text = voucherHistory.historyVoucherObject.tickerNumber
        // The icon URL follows the current theme. If that URL fails isValidUrl, nothing is loaded,
        // and the ImageView is left empty: the clear also cancels a load still pending for the
        // row's previous voucher.
        Glide.with(binding.icon).clear(binding.icon)
        // The theme is checked on every bind, so rows bound after a theme change pick up the other
        // icon.
        if (itemView.context.isDarkTheme()) {
            if (voucherHistory.historyVoucherObject.darkIcon.isValidUrl()) {
                ImageLoadHelper.loadImage(
                    binding.icon,
                    voucherHistory.historyVoucherObject.darkIcon,
                    0,
                    itemView.context,
                    null
                )
            }
        } else {
            if (voucherHistory.historyVoucherObject.lightIcon.isValidUrl()) {
                ImageLoadHelper.loadImage(
                    binding.icon,
                    voucherHistory.historyVoucherObject.lightIcon,
                    0,
                    itemView.context,
                    null
                )
            }
        }
        // The listener is set again on each bind so that a recycled row reports the item it
        // currently shows, not an earlier one.
        binding.actionCopy.setOnClickListener {
            itemClickListener(voucherHistory)
        }
    }
}
