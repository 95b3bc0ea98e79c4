/*
 * Fills one payment row with the due date, the payment amount and the row's place among the
 * installments.
 */
package com.norvivel.tara.features.installment.integrateInstallment.inabilityPay.currentInstallment

import androidx.recyclerview.widget.RecyclerView
import com.norvivel.tara.data.installment.PaymentDto
import com.norvivel.tara.databinding.ItemInstitutonalInstallmentPaymentBinding
import app.format.AppUtils
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class CurrentInstitutionalInstallmentViewHolder(private val binding: ItemInstitutonalInstallmentPaymentBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(paymentDto: PaymentDto, totalInsallment: Int?) {
        with(binding) {
            // Dashes in the date become slashes, so 1402-03-15 shows as 1402/03/15 after the
            // label.
            tvDueDate.text = " سررسید " + paymentDto.endFaDate.replace("-","/")
            // The amount keeps at most two decimals. US symbols make the separator a dot whatever
            // the device locale, so 1500.0 gives "1500" and 1234.567 gives "1234.57" before
            // formatRial receives it.
            tvDeadlinePrice.text =
                AppUtils.formatRial(
                    DecimalFormat("#.##", DecimalFormatSymbols(Locale.US))
                        .format(paymentDto.roundAmount).toString()
                )
            // position is the holder's position when bound, so the first row reads 1. Row 3 with a
            // total of 12 prints 3 and then 12.
            tvOrder.text = " قسط " + (position + 1) + " " + totalInsallment + " "
        }
    }
}
