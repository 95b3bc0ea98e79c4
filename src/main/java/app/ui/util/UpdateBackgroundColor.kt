package app.ui.util

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View

/** Paints the view's background in the given colour string, keeping a shape background's shape. */
fun View.updateBackgroundColor(color: String?) {
    val parsed = Color.parseColor(color)
    (background?.mutate() as? GradientDrawable)?.setColor(parsed) ?: setBackgroundColor(parsed)
}
