/*
 * Binds one unpaid installment purchase into a card showing merchant name and logo, remaining
 * amount, purchase and due dates, and the buyer's number. The due date turns red when the status
 * key is OVER_DUE. A nested list shows one entry per installment, with the settled ones flagged.
 * Holders are made through from, which inflates the row and keeps the click listener that bind
 * attaches to the card root.
 */
package com.norvivel.tara.features.bnpl

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.date.CacheUtil
import app.format.AppUtils
import coil.load
import com.norvivel.tara.R
import com.norvivel.tara.data.bnpl.BnplInstallmentUnpaidItemDto
import com.norvivel.tara.data.bnpl.IntroductionOpportunityDto
import com.norvivel.tara.databinding.ItemCurrentInstallmentsBinding

class BnplCurrentInstallmentViewHolder(private val binding: ItemCurrentInstallmentsBinding,
                                       val currentInstallmentListener: (currentInstallmentSelectedItem: BnplInstallmentUnpaidItemDto) -> Unit) :
    RecyclerView.ViewHolder(binding.rootView) {

    fun bind(item: BnplInstallmentUnpaidItemDto, mobileNumber: String?) {
        binding.apply {
            tvStoreName.text = item.merchantName
            tvRemainingPrice.text = AppUtils.formatRial(item.remainAmount.toString())
            tvDueDate.text = " سررسید ${CacheUtil.formatTimestamp(item.dueDate, false)}"

            // The buyer's number is shown only when it is non-empty and differs from the user's
            // own. Equal numbers hide the label, including when both are null.
            if (item.mobileNumber == mobileNumber) {
                tvMobileNumber.visibility = View.GONE
                tvMobileNumber.text = " خرید توسط "
            } else if (item.mobileNumber.isNullOrEmpty()) {
                tvMobileNumber.visibility = View.GONE
                tvMobileNumber.text =" خرید توسط "
            } else {
                tvMobileNumber.visibility = View.VISIBLE
                tvMobileNumber.text = " خرید توسط ${item.mobileNumber}"
            }

            imgLogo.load(item.merchantIcon)

            // Both branches set the colour, so a recycled row that was overdue does not keep its
            // red date.
            if (item.status.key == "OVER_DUE") {
                tvDueDate.setTextColor(tvDueDate.resources.getColor(R.color.red_300))
                imgDate.setColorFilter(
                    tvDueDate.resources.getColor(R.color.red_300), PorterDuff.Mode.SRC_IN
                )
            } else {
                tvDueDate.setTextColor(tvDueDate.resources.getColor(R.color.buy_300))
                imgDate.setColorFilter(
                    tvDueDate.resources.getColor(R.color.buy_300), PorterDuff.Mode.SRC_IN
                )
            }
            tvDateTime.text = CacheUtil.formatTimestamp(item.purchaseDate, true)
            constraintCurrentRoot.setOnClickListener {
                currentInstallmentListener.invoke(item)
            }
            val context = rvPay.context
            val installmentLists = arrayListOf<IntroductionOpportunityDto>()
            // Builds one entry per installment, then sets status2 on the first settledCount
            // entries. For example, 4 installments with 1 settled give one flagged entry and three
            // unflagged. settledCount must not exceed installmentCount, or get throws.
            for (i in 0 until item.installmentCount) {
                installmentLists.add(IntroductionOpportunityDto(true, false))
            }
            for (i in 0 until item.settledCount) {
                installmentLists
                    .get(i).status2 = true
            }
            // A fresh adapter is made on every bind, so the entries always match this item.
            val adapter = BnplCurrentStatusInstallmentsAdapter(installmentLists, context)
            rvPay.adapter = adapter

        }
    }

    companion object {
        fun from(
            currentInstallmentListener: (currentInstallmentSelectedItem: BnplInstallmentUnpaidItemDto) -> Unit,
            parent: ViewGroup
        ): BnplCurrentInstallmentViewHolder {
            return BnplCurrentInstallmentViewHolder(
                ItemCurrentInstallmentsBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                ), currentInstallmentListener
            )
        }
    }
}
