/*
 * Turns a chart point selection into a date label above the gold price chart, and hides that label
 * when the selection is cleared. The label's format follows the chart view's current range: the
 * time alone for the 24-hour range, and a locale date for the week and month ranges.
 */
package cylevo

import android.view.View
import app.date.CacheUtil
import app.listener.EntryListener
import com.github.mikephil.charting.data.Entry
import com.norvivel.tara.appUtilities.util.ChartRange
import com.norvivel.tara.data.microInvestment.GoldPriceData
import com.norvivel.tara.features.service.microFinance.gold.GoldPriceChartView
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class GoldPriceChartSelectionListener(private val chartView: GoldPriceChartView) : EntryListener {
    override fun onEntrySelected(e: Entry?) {
        e?.data?.let { rawData ->
            val data = rawData as GoldPriceData
            val dateStr = when (chartView.chartRange) {
                ChartRange.HOUR_24 -> data.creationDate?.let { chartView.extractTimeFromServerDate(it) } ?: ""
                ChartRange.WEEK, ChartRange.MONTH -> {
                    // A null creation date still updates the label, with empty text.
                    val dateString = data.creationDate
                    if (dateString != null) {
                        dateString.let {
                            // The server timestamp is read as UTC.
                            val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
                            format.timeZone = TimeZone.getTimeZone("UTC")
                            // drop fractional seconds before parsing
                            val date = format.parse(it.split(".")[0])
                            date?.let { parsed -> CacheUtil.formatLocaleDate(parsed, false) } ?: ""
                        }
                    } else ""
                }
            }
            chartView.binding.tvSelectedDate.apply {
                text = dateStr
                visibility = View.VISIBLE
            }
        }
    }

    override fun onClear() {
        // Only hides the label; the next selection sets both its text and its visibility.
        chartView.binding.tvSelectedDate.visibility = View.GONE
    }
}
