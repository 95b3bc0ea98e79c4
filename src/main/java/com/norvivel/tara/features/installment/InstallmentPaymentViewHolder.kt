/*
 * Fills one payment row with three values: the due date with dashes replaced by slashes, the
 * rounded amount formatted and then passed to formatRial, and a title built from the given row
 * number.
 */
package com.norvivel.tara.features.installment

import android.annotation.SuppressLint
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.tara.data.installment.PaymentDto
import com.norvivel.tara.databinding.ItemInstallmentPaymentBinding
import app.format.formatRial
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

@StabilityInferred(parameters = 0)
class InstallmentPaymentViewHolder(val binding: ItemInstallmentPaymentBinding) :
    RecyclerView.ViewHolder(binding.root) {
    @SuppressLint("SetTextI18n")
    fun bind(paymentDto: PaymentDto, position: Int) {
        binding.tvDeadlineDate.text = (paymentDto.endFaDate).replace("-", "/")
        //Format amount
        DecimalFormat("#.##", DecimalFormatSymbols(Locale.US)).run {
            binding.tvDeadlinePrice.text = format(paymentDto.roundAmount).toString().formatRial()
        }
        binding.tvDeadlineTitle.text = "سررسید $position"
    }

    companion object
}
