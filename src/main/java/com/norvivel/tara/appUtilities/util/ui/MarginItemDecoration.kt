/*
 * Adds spaceSize before each item that is not the first in its line, and before each line of a
 * grid with spanCount items per line except the first.
 */
package com.norvivel.tara.appUtilities.util.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Puts spaceSize between the items of a list or grid laid out in the given orientation. */
class MarginItemDecoration(
    private val spaceSize: Int,
    private val spanCount: Int,
    private val orientation: Int,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // An item with no adapter position, such as one being removed, keeps zero offsets.
        if (position == RecyclerView.NO_POSITION) return
        // Example with spanCount 3 in a vertical layout: position 4 is in the second row (4 >= 3)
        // and not first in it (4 % 3 = 1), so it gets space on top and on the left; position 0
        // gets none.
        val newLine = position >= spanCount
        val inLine = position % spanCount != 0
        // In a horizontal layout the lines are columns, so the two offsets swap sides.
        if (orientation == RecyclerView.HORIZONTAL) {
            if (newLine) outRect.left = spaceSize
            if (inLine) outRect.top = spaceSize
        } else {
            if (newLine) outRect.top = spaceSize
            if (inLine) outRect.left = spaceSize
        }
    }
}
