/*
 * Fills one paid-installment row with the merchant name, the merchant icon loaded through Coil,
 * the purchase date formatted by CacheUtil.formatTimestamp, and a buyer label. Tapping the row's
 * root layout passes the bound item back to the listener.
 */
package com.norvivel.tara.features.bnpl

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import coil.load
import app.date.CacheUtil
import com.norvivel.tara.data.bnpl.BnplInstallmentPaidItemDto
import com.norvivel.tara.databinding.ItemPaidInstallmentsBinding

class BnplPaidInstallmentViewHolder(
    private val binding: ItemPaidInstallmentsBinding,
    private val paidInstallmentListener: (BnplInstallmentPaidItemDto) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    companion object

    fun bind(item: BnplInstallmentPaidItemDto, mobileNumber: String?) {
        binding.apply {

            tvStoreName.text = item.merchantName
            imgLogo.load(item.merchantIcon)

            // The buyer's number is only shown for purchases made by someone else
            if (item.mobileNumber == mobileNumber) {
                tvMobileNumber.visibility = View.GONE
                tvMobileNumber.text = " \u062e\u0631\u06cc\u062f \u062a\u0648\u0633\u0637 "
            } else if (item.mobileNumber.isNullOrEmpty()) {
                tvMobileNumber.visibility = View.GONE
                tvMobileNumber.text = " \u062e\u0631\u06cc\u062f \u062a\u0648\u0633\u0637 "
            } else {
                // The label is shown only for a different, non-empty buyer number, and the fixed
                // prefix is followed by that number.
                tvMobileNumber.visibility = View.VISIBLE
                tvMobileNumber.text =
                    " \u062e\u0631\u06cc\u062f \u062a\u0648\u0633\u0637 ${item.mobileNumber}"
            }

            tvDateTime.text = CacheUtil.formatTimestamp(item.purchaseDate, true)

            // The listener is set again on every bind, so a recycled holder reports the item it
            // shows now, not an earlier one.
            constraintPaidRoot.setOnClickListener {
                paidInstallmentListener(item)
            }
        }
    }

}
