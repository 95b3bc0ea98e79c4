package com.norvivel.tara.appUtilities.util.ui.components.toolbar

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.norvivel.tara.R

/** The activity's shared toolbar (layout toolbar.xml): start icon, title, end icons. */
class Toolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    init {
        inflate(context, R.layout.toolbar, this)
    }

    private val background0 = background

    /** Shows a screen's toolbar: start icon, title, extra view, end icons, background and shadow. */
    fun setConfig(config: ToolbarConfig) {
        findViewById<ImageView>(R.id.iconStart).let { start ->
            start.visibility = if (config.startIcon == null) GONE else VISIBLE
            config.startIcon?.let { show(start, it) }
        }
        findViewById<TextView>(R.id.textTitle).apply {
            text = config.title
            gravity = (if (config.titleGravity == 0) Gravity.START else config.titleGravity) or Gravity.CENTER_VERTICAL
        }
        findViewById<ViewGroup>(R.id.layoutExtra).apply {
            removeAllViews()
            config.extraView?.let { addView(it) }
        }
        findViewById<ViewGroup>(R.id.layoutEndicons).apply {
            removeAllViews()
            config.icons?.forEach { addView(ImageView(context).also { view -> show(view, it) }) }
        }
        if (config.isTransparent) setBackgroundColor(Color.TRANSPARENT) else background = background0
        elevation = if (config.showDivider) 2 * resources.displayMetrics.density else 0f
    }

    private fun show(view: ImageView, icon: IconDefinition) {
        if (icon.icon != null) view.setImageDrawable(icon.icon) else view.setImageResource(icon.iconResource)
        view.setOnClickListener(icon.clickListener)
    }

    fun setTitle(title: String) {
        findViewById<TextView>(R.id.textTitle).text = title
    }
}
