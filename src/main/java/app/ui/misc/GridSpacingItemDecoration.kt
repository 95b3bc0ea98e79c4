/*
 * Gives each cell of a five-column grid its horizontal and top offsets so that columns are evenly
 * spaced with no outer margin, and every row after the first gets a top gap.
 */
package app.ui.misc

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridSpacingItemDecoration(val spacing: Int) : RecyclerView.ItemDecoration() {
    val spanCount = 5

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)

        if (position != RecyclerView.NO_POSITION) {
            // Integer math, example with spacing 10: column 0 gets left 0 and right 8, column 2
            // gets 4 and 4, column 4 gets 8 and 0, so each gap between neighbours totals 10.
            val column = position % spanCount

            // Set spacing for left and right sides
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount

            // Set spacing for top side
            if (position >= spanCount) {
                outRect.top = spacing
            }
        }
    }
}
