/*
 * Fills one installment payment row: every bind hides the fine, commission, interest and principal
 * fields, writes the rounded amount with at most two decimals, and shows the due date with hyphens
 * turned into slashes, once after a fixed label and once alone.
 */
package com.norvivel.tara.features.installment.integrateInstallment.inabilityPay.currentInstallment

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.tara.data.installment.PaymentDto
import com.norvivel.tara.databinding.ItemInstitutonalInstallmentPaymentBinding
import app.format.formatDigits
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale

class InstallmentPaymentViewHolder(val binding: ItemInstitutonalInstallmentPaymentBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(paymentDto: PaymentDto, position: Int, installmentTotal: Int) {
        // These fields are set GONE on every bind, so a recycled row never shows them.
        binding.tvFineTitle.visibility = View.GONE
        binding.tvFineValue.visibility = View.GONE
        binding.tvCommissionAmountTitle.visibility = View.GONE
        binding.tvCommissionAmountValue.visibility = View.GONE
        binding.tvInterestAmountTitle.visibility = View.GONE
        binding.tvPrincipalInstallmentTitle.visibility = View.GONE
        binding.tvInterestAmountValue.visibility = View.GONE
        binding.tvPrincipalInstallmentValue.visibility = View.GONE

        // US symbols force a dot as the decimal separator, and the pattern has no grouping and
        // drops trailing zeros, so 1500.0 becomes 1500 and 1250.456 becomes 1250.46.
        val formatter: NumberFormat = DecimalFormat("#.##", DecimalFormatSymbols(Locale.US))
        val formattedConcatenationValue = formatter.format(paymentDto.roundAmount)
        binding.tvDeadlinePrice.text =
            formattedConcatenationValue.toString().formatDigits()
        binding.tvDueDate.text = " سررسید ${paymentDto.endFaDate.replace("-", "/")}"

        binding.tvPersianDate.text = paymentDto.endFaDate.replace("-", "/")
    }

    companion object
}
