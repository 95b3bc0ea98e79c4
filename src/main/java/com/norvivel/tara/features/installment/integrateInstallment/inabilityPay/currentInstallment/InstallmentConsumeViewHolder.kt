/*
 * Builds one consumption row as a single styled string. It holds the period's start and end dates
 * without their first five characters, followed by the used amount, and the amount is drawn black
 * and slightly larger.
 */
package com.norvivel.tara.features.installment.integrateInstallment.inabilityPay.currentInstallment

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.tara.data.installment.PaymentDto
import com.norvivel.tara.databinding.ItemInstitutionalInstallmentConsumeBinding
import app.format.AppUtils
import app.validation.InputValidator
class InstallmentConsumeViewHolder(private val binding: ItemInstitutionalInstallmentConsumeBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(paymentDto: PaymentDto) {
        with(binding) {

            // Dashes become slashes and the first five characters are dropped, so 1402-03-15
            // becomes 03/15. A date shorter than five characters throws.
            val startRange = paymentDto.startFaDate.replace("-","/").substring(5)
            val endRange = paymentDto.endFaDate.replace("-","/").substring(5)
            val usedAmount = AppUtils.formatRial(paymentDto.usedAmount.toString()).toString()
            val rangeDateText = "مصرف از $startRange تا $endRange "

            // The amount is formatted again in the same way as usedAmount, so the text searched
            // below contains that exact string.
            val result = "$rangeDateText${AppUtils.formatRial(paymentDto.usedAmount.toString())}"
            val spannable = SpannableString(result)

            // range[0] and range[1] are the amount's bounds in the full text as findRange reports
            // them. Both spans use these bounds, so only the amount is styled.
            val range = InputValidator.findRange(spannable.toString(), usedAmount)
            spannable.setSpan(
                ForegroundColorSpan(Color.BLACK),
                range[0],
                range[1],
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(RelativeSizeSpan(1.1f),
                range[0],
                range[1],
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            tvConsume.text = spannable
        }
    }
}
