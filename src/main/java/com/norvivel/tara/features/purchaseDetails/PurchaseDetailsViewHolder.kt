/*
 * Binds one purchase row: the title is the name, followed by the count and a unit label when a
 * unit code is set, and the price is count times fee. The row whose position equals total instead
 * shows the fee alone in a different text size. On that row, the part of its name that
 * InputValidator.findRange locates is drawn black, larger and bold.
 */
package com.norvivel.tara.features.purchaseDetails

import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.tara.R
import com.norvivel.tara.data.purchaseDetails.PurchaseDetails
import com.norvivel.tara.databinding.ItemPurchaseDetailsBinding
import app.format.AppUtils
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import app.validation.InputValidator

class PurchaseDetailsViewHolder(private val binding: ItemPurchaseDetailsBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(purchase: PurchaseDetails, position: Int, total: Int) {
        // Unit 0 means no unit and shows the bare name. Codes 1 to 12 map to labels, and any other
        // code gives an empty label, so name X with count 3 and unit 99 shows "X (3 )".
        if (purchase.unit != 0) {
            binding.tvTitle.text = StringBuilder().apply {
                append(purchase.name).append(" (").append(purchase.count).append(' ').append(
                    when (purchase.unit) {
                        1 -> "کیلوگرم"
                        2 -> "متر"
                        3 -> "لیتر"
                        4 -> "متر مربع"
                        5 -> "عدد"
                        6 -> "قطعه"
                        7 -> "دستگاه"
                        8 -> "دست"
                        9 -> "بسته"
                        10 -> "جعبه"
                        11 -> "ست"
                        12 -> "جفت"
                        else -> ""
                    }
                ).append(')')
            }.toString()
        } else {
            binding.tvTitle.text = purchase.name
        }

        // Pattern #.## keeps up to two decimals without grouping, and Locale.US forces a dot
        // separator whatever the device locale, so a product of 7.5 formats as "7.5" and 3000 as
        // "3000".
        val df = DecimalFormat("#.##", DecimalFormatSymbols(Locale.US))
        binding.tvPrice.text =
            AppUtils.formatRial(df.format(purchase.count * purchase.fee).toString())

        // The row at position total is the final amount: show its fee and highlight its label
        if (position == total) {
            // The final row shows its fee alone, not multiplied by count, replacing the price set
            // above.
            binding.tvPrice.text = AppUtils.formatRial(purchase.fee.toString())
            binding.tvPrice.textSize = binding.tvTitle.resources.getDimension(R.dimen.small_text)
            val string = SpannableString(purchase.name)
            // ranges[0] and ranges[1] serve as the start and exclusive end for all three spans
            // below.
            val ranges = InputValidator.findRange(string.toString(), "مبلغ نهایی")
            string.setSpan(
                ForegroundColorSpan(Color.BLACK),
                ranges[0],
                ranges[1],
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            string.setSpan(
                RelativeSizeSpan(1.1f),
                ranges[0],
                ranges[1],
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            string.setSpan(
                StyleSpan(Typeface.BOLD),
                ranges[0],
                ranges[1],
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding.tvTitle.text = string
        }
    }
}
