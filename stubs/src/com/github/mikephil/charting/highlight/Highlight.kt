// Stand-in for MPAndroidChart's Highlight (the chart library is not served by Maven Central): the selected point, in data and in view coordinates.
package com.github.mikephil.charting.highlight

class Highlight(val x: Float, val y: Float, val drawX: Float, val drawY: Float)
