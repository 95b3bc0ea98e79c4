/*
 * Stacks three views in the centre of a frame: a progress bar, a no-data text, and an error view
 * with an icon above a message. All three start GONE, and no method here changes them, so each
 * appears only when its public field's visibility is set.
 */
package com.norvivel.tara.appUtilities.util.ui.listStateView

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/** A list's states over its content: loading, nothing to show, or an error with icon and message. */
class LoadingStateView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    class ErrorStateView(context: Context) : LinearLayout(context) {
        val iconError = ImageView(context)
        val tvMessage = TextView(context)

        init {
            orientation = VERTICAL
            gravity = Gravity.CENTER
            addView(iconError)
            addView(tvMessage)
        }
    }

    val lyLoading = ProgressBar(context).apply { visibility = GONE }
    val lyNoData = TextView(context).apply { visibility = GONE }
    val lyError = ErrorStateView(context).apply { visibility = GONE }

    init {
        // Every child is wrap_content and centred, so any of them that are visible overlap in the
        // middle.
        listOf(lyLoading, lyNoData, lyError).forEach { addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER)) }
    }
}
