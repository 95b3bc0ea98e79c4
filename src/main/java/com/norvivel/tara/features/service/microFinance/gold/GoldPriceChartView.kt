/*
 * A custom view that inflates a layout holding an MPAndroidChart LineChart and shows gold prices
 * over time. The init block strips the chart down to a bare line with no axes, legend, grid or
 * border. Dragging stays on and zooming is off, a tooltip marker is attached, and value selection
 * is handed to GoldPriceChartSelectionListener together with this view. setData turns server
 * timestamps into seconds after the earliest point, sorts the entries, styles one filled line and
 * redraws. extractTimeFromServerDate gives the HH:mm part of a server timestamp.
 */
package com.norvivel.tara.features.service.microFinance.gold

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import chart.ViewportRunnable
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.util.ChartRange
import com.norvivel.tara.data.microInvestment.GoldPriceData
import com.norvivel.tara.databinding.ViewGoldPriceChartBinding
import cylevo.GoldPriceChartSelectionListener
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class GoldPriceChartView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * attachToRoot is true, so the inflated layout becomes a child of this ConstraintLayout.
     */
    val binding: ViewGoldPriceChartBinding =
        ViewGoldPriceChartBinding.inflate(LayoutInflater.from(context), this, true)

    private val lineChart: LineChart = binding.lineChart
    var chartRange: ChartRange = ChartRange.HOUR_24

    init {

        val description = Description()
        // An empty text keeps the chart's default description label from being drawn.
        description.text = ""
        lineChart.description = description
        lineChart.setTouchEnabled(true)
        lineChart.isDragEnabled = true
        lineChart.setScaleEnabled(false)
        lineChart.setPinchZoom(false)
        lineChart.setDrawGridBackground(false)
        lineChart.setBackgroundColor(Color.WHITE)
        lineChart.legend.isEnabled = false
        lineChart.xAxis.isEnabled = false
        lineChart.axisLeft.isEnabled = false
        lineChart.axisRight.isEnabled = false
        lineChart.setDrawBorders(false)
        lineChart.setDrawMarkers(true)
        // Posting defers ViewportRunnable until after the chart's layout pass on the UI thread.
        lineChart.post(ViewportRunnable(lineChart))
        // The marker is drawn over whichever entry is highlighted.
        val markerView = CustomTooltipView(lineChart.context, R.layout.layout_custom_marker_view)
        lineChart.marker = markerView

        lineChart.setOnChartValueSelectedListener(
            GoldPriceChartSelectionListener(
                this
            )
        )
    }

    /**
     * With the time "14:35:09.123", the fraction is dropped, the part after "T" is taken and its
     * first five characters give "14:35". With no "T", or a time shorter than five characters,
     * substring throws and "" is returned.
     */
    fun extractTimeFromServerDate(serverDate: String): String {
        return try {
            val dateWithoutMillis = serverDate.split(".")[0]
            val parts = dateWithoutMillis.split("T")
            return (parts.getOrNull(1) ?: "").substring(0, 5)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    fun setData(dataSet: List<GoldPriceData>) {

        // UTC parsing makes x values independent of the device time zone. The pattern has no
        // fraction, so it is split off before parsing.
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
        sdf.timeZone = TimeZone.getTimeZone("UTC")

        // x values are seconds since the earliest point, small enough to keep Float precision.
        val baseMillis = dataSet.mapNotNull {
            // Null or unparseable dates are skipped when the minimum is found. If none parse, the
            // base is 0.
            runCatching { sdf.parse(it.creationDate?.split(".")?.get(0) ?: "")?.time }.getOrNull()
        }.minOrNull() ?: 0L

        // Convert GoldPriceData to Entry
        val entries = dataSet
            .mapNotNull {
                // Entries with unparseable dates are dropped, but a null price becomes 0f. A point
                // 90,000 ms after the earliest gets x = 90f. The entries are then sorted by x,
                // since LineDataSet expects ascending x values.
                runCatching {
                    Entry(
                        ((sdf.parse(
                            it.creationDate?.split(".")?.get(0) ?: return@mapNotNull null
                        )?.time
                            ?: return@mapNotNull null) - baseMillis) / 1000f,
                        it.price?.toFloat() ?: 0f
                    ).apply {
                        // Attaching the source GoldPriceData lets the marker and selection
                        // listener read the full record.
                        data = it
                    }
                }.getOrNull()
            }
            .sortedBy { it.x }

        // Create LineDataSet
        val lineDataSet = LineDataSet(entries, "")

        // Line, fill and highlight styling
        lineDataSet.apply {
            color = Color.parseColor("#004BFF")
            lineWidth = 2f
            setDrawCircles(false)
            setDrawValues(false)
            // HORIZONTAL_BEZIER smooths the line between points.
            mode = LineDataSet.Mode.HORIZONTAL_BEZIER
            setDrawFilled(true)
            // The fade_blue drawable fills the area under the line.
            fillDrawable = ContextCompat.getDrawable(context, R.drawable.fade_blue)
            isHighlightEnabled = true
            highLightColor = Color.parseColor("#004BFF")
            // The highlight line is drawn dashed, with 10-pixel dashes, 10-pixel gaps and phase 0.
            enableDashedHighlightLine(10f, 10f, 0f)
        }

        // Create a list of LineDataSets
        val dataSets = arrayOf(lineDataSet)

        val chartData = LineData(*dataSets)

        // Set the entries and update the data
        with(lineChart) {
            data = chartData
            // invalidate forces a redraw with the new data.
            invalidate()
        }
    }

    fun setRange(range: ChartRange) {
        chartRange = range
    }
}
