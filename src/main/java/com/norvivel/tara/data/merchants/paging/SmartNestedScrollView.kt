/*
 * A NestedScrollView that measures any child containing a RecyclerView with a height capped at the
 * parent's size, while all other children go through the normal NestedScrollView measuring.
 * measureChildWithMargins uses findRecyclerView to search each child's subtree; on a hit it
 * measures the child itself, and otherwise it defers to super.
 */
package com.norvivel.tara.data.merchants.paging

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

@StabilityInferred(parameters = 0)
open class SmartNestedScrollView : NestedScrollView {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * The method is final, so subclasses can't change this capping. The search covers the child
     * and all its descendants, so a RecyclerView several layouts deep still gets the whole child
     * measured with the cap.
     */
    public final override fun measureChildWithMargins(child: View, parentWidthMeasureSpec: Int, widthUsed: Int, parentHeightMeasureSpec: Int, heightUsed: Int) {
        val recyclerView = findRecyclerView(child)
        if (recyclerView != null) {
            // A nested RecyclerView is measured with the parent's height, less its vertical margins, as an upper bound
            val layoutParams = child.layoutParams as MarginLayoutParams
            val usedTotal = layoutParams.topMargin + layoutParams.bottomMargin
            // widthUsed and heightUsed are not applied here. For example, a parent height of 1000 and
            // margins of 8 and 16 give an AT_MOST height spec of 976.
            child.measure(parentWidthMeasureSpec, MeasureSpec.makeMeasureSpec((MeasureSpec.getSize(parentHeightMeasureSpec) - usedTotal).coerceAtLeast(0), MeasureSpec.AT_MOST))
            // Returning here skips super, so the child is measured only once, with the capped
            // spec.
            return
        }
        super.measureChildWithMargins(child, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec, heightUsed)
    }

    companion object {
        /**
         * Searches depth-first in child index order and returns the first RecyclerView found; a
         * null view, or a view that isn't a group and has none, gives null.
         */
        @JvmStatic
        fun findRecyclerView(view: View?): RecyclerView? {
            if (view is RecyclerView) return view
            if (view is ViewGroup) {
                for (i in 0 until view.childCount) {
                    val child = view.getChildAt(i)
                    val recyclerView = findRecyclerView(child)
                    if (recyclerView != null) {
                        return recyclerView
                    }
                }
            }
            return null
        }
    }
}
