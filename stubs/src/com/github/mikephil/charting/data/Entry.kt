// Stand-in for MPAndroidChart's Entry (the chart library is not served by Maven Central): one point and its payload.
package com.github.mikephil.charting.data

open class Entry(var x: Float, var y: Float) {
    var data: Any? = null
}
