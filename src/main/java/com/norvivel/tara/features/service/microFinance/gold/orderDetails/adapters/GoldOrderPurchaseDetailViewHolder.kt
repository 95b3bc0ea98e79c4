/*
 * Fills one purchase detail row with the wallet title and logo, the rial amount, a gradient card
 * background, the order time, the volume and, when one applies, the minimum holding period. The
 * order date arrives as a timestamp string with fractional seconds. It is trimmed to milliseconds
 * and parsed in the device time zone, then shown as a Persian calendar date plus clock time.
 */
package com.norvivel.tara.features.service.microFinance.gold.orderDetails.adapters

import app.format.formatDigits
import app.ui.util.hide as gone
import app.ui.util.parseColors
import app.ui.util.show as visible
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.util.ui.components.date.PersianCalendar
import com.norvivel.tara.appUtilities.util.ui.components.verticalCardSlider.CardBackgroundDrawable
import com.norvivel.tara.data.microInvestment.OrderTypeDetail
import com.norvivel.tara.databinding.ItemGoldPurchaseDetailBinding
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class GoldOrderPurchaseDetailViewHolder(
    private val binding: ItemGoldPurchaseDetailBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(detailItem: OrderTypeDetail) {
        binding.tvWalletName.text = detailItem.accountTitle

        binding.imgWalletIcon.load(detailItem.orgLogoUrl) {
            // Coil shows the placeholder while the logo loads.
            placeholder(R.drawable.ic_default_bank_logo)
        }

        binding.tvAmount.text = detailItem.rialValue.toString().formatDigits()

        // Null gradient ends become empty strings, so the array handed to parseColors holds no
        // nulls.
        val gradientColors = arrayOf(
            detailItem.gradientStart ?: "",
            detailItem.gradientEnd ?: ""
        )

        binding.bg.background = CardBackgroundDrawable(
            itemView.context,
            gradientColors.parseColors(),
            detailItem.gradientAngle
        )

        val orderDate = detailItem.orderDate
        val (persianDate, time24) = if (orderDate.isNullOrBlank()) {
            Pair("", "")
        } else {
            // Trim fractional seconds to milliseconds so the pattern below can parse them
            val normalizedDate = Regex("\\.(\\d{3})\\d*").replaceFirst(orderDate, ".\$1")
            // Parsing with a ParsePosition returns null instead of throwing on a mismatch. Any
            // text after the pattern, such as a zone suffix, is ignored.
            val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.ENGLISH).parse(normalizedDate, ParsePosition(0))
            if (date == null) {
                Pair("", "")
            } else {
                val calendar: Calendar = PersianCalendar()
                calendar.time = date
                // Calendar months are zero-based, hence the +1. The parts are not zero-padded, so
                // month index 0 prints as 1.
                val persian = "${calendar.get(Calendar.YEAR)}/${calendar.get(Calendar.MONTH) + 1}/${calendar.get(Calendar.DAY_OF_MONTH)}"
                val time = SimpleDateFormat("HH:mm", Locale.getDefault()).format(date)
                Pair(persian, time)
            }
        }
        // When the date is blank or fails to parse, both parts are empty and the label reads " -
        // ".
        binding.valuePaymentTime.text = "$time24 - $persianDate"

        binding.valueVolume.text = detailItem.volume.toString() + " میلی\u200cگرم"

        val ruleDetail = detailItem.ruleDetail

        // The safe call covers the null case before the explicit null check. Both a missing rule
        // and zero days hide the holding group, while any other value, negative included, is
        // shown.
        if (ruleDetail?.minHoldingPeriodDays == 0 || ruleDetail == null) {
            binding.groupHoldingTime.gone()
        } else {
            binding.groupHoldingTime.visible()
            // Here ruleDetail is smart-cast to non-null; for example, 30 days displays as "30
            // روز".
            binding.valueHoldingTime.text = ruleDetail.minHoldingPeriodDays.toString() + " روز"
        }
    }
}
