/*
 * Binds one gold purchase item of a receipt to its card row: the wallet title and logo, the
 * amount, a gradient background, the purchase time, the volume and an optional minimum holding
 * period. bind fills each of these views from a single PurchaseDetailItem. It reads purchaseDate,
 * a value the view model copies in from the order, and the private formatter turns it into a
 * Persian calendar date and a clock time.
 */
package com.norvivel.tara.features.service.microFinance.gold.purchase.receipt

import app.format.AppUtils
import app.ui.util.hide as gone
import app.ui.util.parseColors
import app.ui.util.show as visible

import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.util.ui.components.date.PersianCalendar
import com.norvivel.tara.appUtilities.util.ui.components.verticalCardSlider.CardBackgroundDrawable
import com.norvivel.tara.data.microInvestment.PurchaseDetailItem
import com.norvivel.tara.databinding.ItemGoldPurchaseDetailBinding

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class GoldReceiptPurchaseDetailViewHolder(
    private val binding: ItemGoldPurchaseDetailBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(detailItem: PurchaseDetailItem) {

        binding.tvWalletName.text = detailItem.accountTitle
        with(binding.imgWalletIcon) {
            // Coil shows the placeholder while the logo loads and crossfades to the image once it
            // arrives.
            load(detailItem.orgLogoUrl) {
                crossfade(true)
                placeholder(R.drawable.ic_tara_square_icon)
            }
        }

        binding.tvAmount.text = AppUtils.formatDigits(detailItem.rialValue.toString())

        // Missing gradient colours are passed on as empty strings, and a null angle falls back to
        // 45.
        binding.bg.background = CardBackgroundDrawable(
            itemView.context,
            parseColors(
                detailItem.gradientStart.orEmpty(), detailItem.gradientEnd.orEmpty()
            ),
            detailItem.gradientAngle ?: 45
        )

        val (persianDate, persianTime) = detailItem.purchaseDate.formatToPersianDateTime()
        // The text reads time first and then the date, as in "HH:mm - year/month/day".
        binding.valuePaymentTime.text = persianTime.plus(" - ").plus(persianDate)
        binding.valueVolume.text = detailItem.volume.toString().plus(" ").plus("میلی‌گرم")

        // Both branches set the group's visibility, so a recycled row never keeps a holding period
        // from an earlier item. The group is hidden when ruleDetail is null or the period is 0; a
        // period of 30 shows "30" followed by the unit label.
        detailItem.ruleDetail?.let {
            if (it.minHoldingPeriodDays == 0) {
                binding.groupHoldingTime.gone()
            } else {
                binding.groupHoldingTime.visible()
                binding.valueHoldingTime.text =
                    it.minHoldingPeriodDays.toString().plus(" ").plus("روز")
            }
        } ?: run { binding.groupHoldingTime.gone() }

    }

    // Returns the Persian date and the time of day of an ISO timestamp, or two empty strings
    private fun String?.formatToPersianDateTime(): Pair<String, String> {
        if (isNullOrBlank()) return Pair("", "")
        // Cuts the fractional seconds down to milliseconds so that the pattern below can parse them
        val normalized = Regex("\\.(\\d{3})\\d*").replaceFirst(this, ".\$1")
        // Parsing uses Locale.ENGLISH so that the ASCII digits of the timestamp are read the same
        // way on any device locale.
        val date: Date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.ENGLISH).parse(normalized)
            ?: return Pair("", "")
        // The Calendar fields read below come from PersianCalendar, so year, month and day are in
        // that calendar.
        val calendar: Calendar = PersianCalendar()
        calendar.time = date
        // Calendar.MONTH counts from zero, so 0 is shown as 1. Parts are not zero-padded, so month
        // 3 and day 5 appear as "3/5".
        val persianDate = "${calendar.get(Calendar.YEAR)}/${calendar.get(Calendar.MONTH) + 1}/${calendar.get(Calendar.DAY_OF_MONTH)}"
        // The clock time uses the device's default locale, so its digits follow that locale.
        val time = SimpleDateFormat("HH:mm", Locale.getDefault()).format(date)
        return Pair(persianDate, time)
    }

    companion object
}
