// Stand-in for MPAndroidChart's legend and axis components (the chart library is not served by Maven Central): only whether they are shown.
package com.github.mikephil.charting.components

open class ComponentBase {
    var isEnabled = true
}

class Legend : ComponentBase()

class XAxis : ComponentBase()

class YAxis : ComponentBase()
