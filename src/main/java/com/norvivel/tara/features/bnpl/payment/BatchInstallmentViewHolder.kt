/*
 * Fills one installment row with a title, a rial amount, an optional fine line, the due date, a
 * Persian date header, the merchant logo and a checkbox. The adapter passes down the listener, and
 * bind passes in the header positions. Ticking the box writes the new state into the item itself
 * and then calls the listener, so selection is kept in the list items.
 */
package com.norvivel.tara.features.bnpl.payment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.norvivel.tara.data.bnpl.BnplUnpaidInstallmentItem
import com.norvivel.tara.databinding.ItemBatchInstallmentBinding
import app.date.CacheUtil.formatTimestamp
import app.format.formatRial
class BatchInstallmentViewHolder(
    val binding: ItemBatchInstallmentBinding,
    private val installmentCheckedListener: (BnplUnpaidInstallmentItem) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * The row is inflated against parent with attachToRoot false, leaving RecyclerView to
         * attach it.
         */
        fun from(
            parent: ViewGroup,
            installmentCheckedListener: (BnplUnpaidInstallmentItem) -> Unit
        ): BatchInstallmentViewHolder = BatchInstallmentViewHolder(
            binding = ItemBatchInstallmentBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            installmentCheckedListener = installmentCheckedListener,
        )
    }

    fun bind(
        item: BnplUnpaidInstallmentItem,
        dueDatePersianPosition: ArrayList<Int>,
        position: Int
    ) {
        // views setup... the Persian date header is shown only at the positions listed in dueDatePersianPosition.
        binding.apply {
            title.text = item.installmentOrderToPersian
            amount.text = item.settledAmount.toString().formatRial()

            // Only a positive fine is shown, for example 5000 becomes "+ " and the formatted
            // amount; zero or below hides the line with GONE, so it takes no space.
            if (item.fineAmount > 0L) {
                fine.visibility = View.VISIBLE
                fine.text = "+ ${item.fineAmount.toString().formatRial()}"
            } else {
                fine.visibility = View.GONE
            }

            dueDate.text = "سررسید ${formatTimestamp(item.dueDate, false)}"
            tvPersianDate.text = item.persianDueDate
            // Holders are recycled, so both branches are needed; otherwise a header shown for an
            // earlier item would stay visible.
            if (dueDatePersianPosition.contains(position))
                tvPersianDate.visibility = View.VISIBLE
            else tvPersianDate.visibility = View.GONE

            logo.load(item.merchantIcon)

            // The old listener is removed before isChecked is restored, so restoring a recycled
            // row's state does not report a change for the wrong item.
            checkbox.setOnCheckedChangeListener(null)
            checkbox.isChecked = item.isChecked
            // On a user tap, the item's isChecked changes in place before the listener gets that
            // same item.
            checkbox.setOnCheckedChangeListener { _, isChecked ->
                item.isChecked = isChecked
                installmentCheckedListener(item)
            }
        }
    }
}
