/*
 * Holds the original view and whichever view currently stands in its place. replace inserts a
 * target at the same index with the original's id and layout params, and restore puts the original
 * back the same way. Each method does nothing when the current view is already the one wanted or
 * has no ViewGroup parent.
 */
package com.norvivel.tara.appUtilities.util.ui.components.skeleton

import android.view.View
import android.view.ViewGroup

/** Swaps a view in its parent for another one at the same place, and back. */
internal class ViewReplacer(private val sourceView: View) {
    var view: View = sourceView
        private set

    fun replace(target: View) {
        if (view === target) return
        val parent = view.parent as? ViewGroup ?: return
        val index = parent.indexOfChild(view)
        parent.removeView(view)
        target.id = sourceView.id
        parent.addView(target, index, sourceView.layoutParams)
        view = target
    }

    fun restore() {
        if (view === sourceView) return
        val parent = view.parent as? ViewGroup ?: return
        val index = parent.indexOfChild(view)
        parent.removeView(view)
        parent.addView(sourceView, index, sourceView.layoutParams)
        view = sourceView
    }
}
