// Stand-in for MPAndroidChart's MPPointF (the chart library is not served by Maven Central): a point or offset.
package com.github.mikephil.charting.utils

class MPPointF(@JvmField var x: Float, @JvmField var y: Float)
