package com.norvivel.tara.appUtilities.util.ui.components.toolbar

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.norvivel.tara.R

/** The activity's shared toolbar (layout toolbar.xml): start icon, title, end icons. */
class Toolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    init {
        inflate(context, R.layout.toolbar, this)
    }

    fun setTitle(title: String) {
        findViewById<TextView>(R.id.textTitle).text = title
    }
}
