// Stand-in for MPAndroidChart's LineChart (the chart library is not served by Maven Central): draws the lines of its data
// scaled to the view, and on touch selects the nearest point, shows the marker there and tells the listener.
package com.github.mikephil.charting.charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener

class LineChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    /**
     * The library chart draws its description, legend and axes; this stub draws none of them, and
     * their isEnabled flags change nothing.
     */
    var description = Description()
    val legend = Legend()
    val xAxis = XAxis()
    val axisLeft = YAxis()
    val axisRight = YAxis()
    /**
     * Only stored: the library's chart pans by dragging, but no drawing or touch code here reads
     * this flag.
     */
    var isDragEnabled = true
    var marker: MarkerView? = null
        set(value) { field = value; value?.chartView = this }
    var data: LineData? = null
        set(value) { field = value; selected = null }

    private var touchEnabled = true
    private var drawMarkers = true
    private var offsets = floatArrayOf(0f, 0f, 0f, 0f)
    private var listener: OnChartValueSelectedListener? = null
    private var selected: Highlight? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }

    fun setTouchEnabled(enabled: Boolean) { touchEnabled = enabled }
    /**
     * Empty here, as are the next three setters: the library's chart zooms, draws a grid
     * background and draws borders when these are enabled, while this stub never does.
     */
    fun setScaleEnabled(enabled: Boolean) {}
    fun setPinchZoom(enabled: Boolean) {}
    fun setDrawGridBackground(enabled: Boolean) {}
    fun setDrawBorders(enabled: Boolean) {}
    fun setDrawMarkers(enabled: Boolean) { drawMarkers = enabled }
    fun setOnChartValueSelectedListener(l: OnChartValueSelectedListener?) { listener = l }

    fun setViewPortOffsets(left: Float, top: Float, right: Float, bottom: Float) {
        offsets = floatArrayOf(left, top, right, bottom)
        invalidate()
    }

    private fun entries(): List<Entry> = data?.dataSets?.flatMap { it.entries }.orEmpty()

    private fun toView(e: Entry, all: List<Entry>): Pair<Float, Float> {
        val minX = all.minOf { it.x }; val maxX = all.maxOf { it.x }
        val minY = all.minOf { it.y }; val maxY = all.maxOf { it.y }
        val w = width - offsets[0] - offsets[2]; val h = height - offsets[1] - offsets[3]
        val px = offsets[0] + if (maxX > minX) (e.x - minX) / (maxX - minX) * w else w / 2
        val py = offsets[1] + if (maxY > minY) h - (e.y - minY) / (maxY - minY) * h else h / 2
        return px to py
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val all = entries()
        if (all.isEmpty()) return
        data?.dataSets?.forEach { set ->
            if (set.entries.isEmpty()) return@forEach
            val path = Path()
            set.entries.forEachIndexed { i, e ->
                val (x, y) = toView(e, all)
                if (i == 0) path.moveTo(x, y) else path.lineTo(x, y)
            }
            paint.color = set.color
            paint.strokeWidth = set.lineWidth
            paint.pathEffect = null
            canvas.drawPath(path, paint)
            val h = selected ?: return@forEach
            if (set.isHighlightEnabled) {
                paint.color = set.highLightColor
                paint.pathEffect = set.highlightDash?.let { DashPathEffect(floatArrayOf(it[0], it[1]), it[2]) }
                canvas.drawLine(h.drawX, 0f, h.drawX, height.toFloat(), paint)
            }
        }
        val h = selected ?: return
        if (drawMarkers) marker?.draw(canvas, h.drawX, h.drawY)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!touchEnabled) return false
        val all = entries()
        if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) return true
        val nearest = all.minByOrNull { Math.abs(toView(it, all).first - event.x) }
        if (nearest == null) {
            selected = null
            listener?.onNothingSelected()
        } else {
            val (x, y) = toView(nearest, all)
            val h = Highlight(nearest.x, nearest.y, x, y)
            selected = h
            marker?.refreshContent(nearest, h)
            listener?.onValueSelected(nearest, h)
        }
        invalidate()
        return true
    }
}
