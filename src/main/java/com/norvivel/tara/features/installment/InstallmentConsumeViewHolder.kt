/*
 * Binds one consumption row. The row reads "usage from start to end" followed by the
 * Rial-formatted used amount. The amount at the end is coloured black and enlarged by 10 percent.
 * findTextRange supplies the start and end indexes for those two spans.
 */
package com.norvivel.tara.features.installment

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.tara.data.installment.PaymentDto
import com.norvivel.tara.databinding.ItemInstallmentConsumeBinding
import app.format.AppUtils
import app.validation.InputValidator
class InstallmentConsumeViewHolder(private val binding: ItemInstallmentConsumeBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup): InstallmentConsumeViewHolder {
            val view = ItemInstallmentConsumeBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )

            return InstallmentConsumeViewHolder(view)
        }
    }

    fun bind(paymentDto: PaymentDto) {
        // Dashes become slashes, and the first five characters are dropped. For example,
        // "1402-05-10" becomes "1402/05/10" and then "05/10". The string needs at least five
        // characters or substring throws.
        val startDate = paymentDto.startFaDate.replace("-", "/").substring(5)
        val finishDate = paymentDto.endFaDate.replace("-", "/").substring(5)

        // This is the same formatted amount that ends fullText, so findTextRange can locate it
        // there.
        val textToHighlight = AppUtils.formatRial(paymentDto.usedAmount.toString()).toString()
        val fullText = "مصرف از $startDate تا $finishDate " + AppUtils.formatRial(paymentDto.usedAmount.toString())
        val spannable = SpannableString(fullText)

        val textColor = Color.BLACK
        val highlightedIndexes = InputValidator.findTextRange(spannable.toString(), textToHighlight)

        // Index 0 of the result is the span start and index 1 is the end. Both spans use the same
        // range.
        spannable.setSpan(
            ForegroundColorSpan(textColor),
            highlightedIndexes[0],
            highlightedIndexes[1],
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            RelativeSizeSpan(1.1f),
            highlightedIndexes[0],
            highlightedIndexes[1],
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.tvConsume.text = spannable
    }
}
