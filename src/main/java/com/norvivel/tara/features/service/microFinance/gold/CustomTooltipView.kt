/*
 * Chart marker that shows the highlighted entry's y value as an integer with thousands grouping.
 * It shifts its drawing offset so the tooltip stays inside the chart.
 */
package com.norvivel.tara.features.service.microFinance.gold

import app.format.AppUtils

import android.content.Context
import android.widget.TextView

import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.norvivel.tara.R

class CustomTooltipView(context: Context, layoutResource: Int) : MarkerView(context, layoutResource) {

    private val textView: TextView = findViewById(R.id.tv_content)

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        // The y value is truncated by toInt (1234.9 becomes 1234); a null entry produces the text
        // "null".
        val convertedValue: String = AppUtils.groupThousands(e?.y?.toInt().toString())
        textView.text = convertedValue
        // The text is set before super runs, so the marker is measured with the new content.
        super.refreshContent(e, highlight)
    }
    override fun getOffsetForDrawingAtPoint(posX: Float, posY: Float): MPPointF {
        val tooltipWidth = width.toFloat()
        val tooltipHeight = height.toFloat()

        val canvasWidth = chartView?.width ?: 0
        val canvasHeight = chartView?.height ?: 0

        // Adjust offsets based on available space
        val offsetX = if (posX - tooltipWidth / 2 < 0) {
            // Example: with a width of 200 and posX 50, 50 − 100 is below 0, so the left edge sits
            // at the point. With a canvas of 1080 and posX 1000, 1100 is over 1080, so the offset
            // is −200. With no chart attached, the canvas width is 0.
            0f
        } else if (posX + tooltipWidth / 2 > canvasWidth) {
            -tooltipWidth
        } else {
            -tooltipWidth / 2
        }

        // The tooltip goes 10 below the point when there is no room above it; otherwise it sits
        // fully above with a 10 gap.
        val offsetY = if (posY - tooltipHeight < 0) {
            10f
        } else {
            -tooltipHeight - 10f
        }

        return MPPointF(offsetX, offsetY)
    }
}
