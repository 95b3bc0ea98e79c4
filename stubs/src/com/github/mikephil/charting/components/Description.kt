// Stand-in for MPAndroidChart's Description (the chart library is not served by Maven Central): the text under a chart.
package com.github.mikephil.charting.components

class Description {
    var text: String = "Description Label"
}
