package chart

import com.github.mikephil.charting.charts.LineChart

/** Posted once the chart is laid out: the line takes the whole view, without axis offsets. */
class ViewportRunnable(private val chart: LineChart) : Runnable {
    override fun run() = chart.setViewPortOffsets(0f, 0f, 0f, 0f)
}
