// Stand-in for MPAndroidChart's LineData (the chart library is not served by Maven Central): the lines a chart shows.
package com.github.mikephil.charting.data

class LineData(vararg dataSets: LineDataSet) {
    val dataSets: List<LineDataSet> = dataSets.toList()
}
