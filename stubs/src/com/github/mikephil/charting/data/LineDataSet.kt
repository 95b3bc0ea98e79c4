// Stand-in for MPAndroidChart's LineDataSet (the chart library is not served by Maven Central): the points of one line and its style.
package com.github.mikephil.charting.data

import android.graphics.drawable.Drawable

class LineDataSet(val entries: List<Entry>, val label: String?) {
    enum class Mode { LINEAR, HORIZONTAL_BEZIER }

    var color = 0
    var lineWidth = 1f
    var mode = Mode.LINEAR
    var fillDrawable: Drawable? = null
    var isHighlightEnabled = true
    var highLightColor = 0
    internal var highlightDash: FloatArray? = null

    fun setDrawCircles(enabled: Boolean) {}
    fun setDrawValues(enabled: Boolean) {}
    fun setDrawFilled(enabled: Boolean) {}
    fun enableDashedHighlightLine(lineLength: Float, spaceLength: Float, phase: Float) {
        highlightDash = floatArrayOf(lineLength, spaceLength, phase)
    }
}
