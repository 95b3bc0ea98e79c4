package com.norvivel.tara.appUtilities.util.ui.components.verticalCardSlider

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * Lays the account cards out one under another in a slider one card high, so one card shows at a
 * time and a vertical swipe brings the next; the active card is the one whose middle lies nearest
 * the middle of the slider. Layouts name it in app:layoutManager.
 */
class CardSliderLayoutManager(context: Context) : LinearLayoutManager(context, VERTICAL, false) {

    @Suppress("unused")
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : this(context)

    /** A slider sized by its cards (wrap_content) is as high as its first laid-out card. */
    override fun setMeasuredDimension(childrenBounds: Rect, wSpec: Int, hSpec: Int) {
        getChildAt(0)?.let { childrenBounds.bottom = childrenBounds.top + getDecoratedMeasuredHeight(it) }
        super.setMeasuredDimension(childrenBounds, wSpec, hSpec)
    }

    /** NO_POSITION while no card is laid out. */
    fun getActiveCardPosition(): Int {
        val middle = height / 2
        var active = RecyclerView.NO_POSITION
        var nearest = Int.MAX_VALUE
        for (i in 0 until childCount) {
            val card = getChildAt(i) ?: continue
            val distance = abs((getDecoratedTop(card) + getDecoratedBottom(card)) / 2 - middle)
            if (distance < nearest) {
                nearest = distance
                active = getPosition(card)
            }
        }
        return active
    }
}
