package extensions

import android.view.View

/** Brings a hidden step back to a clean, visible state before it is animated in. */
fun View.reset() {
    clearAnimation()
    translationX = 0f
    translationY = 0f
    visibility = View.VISIBLE
}
