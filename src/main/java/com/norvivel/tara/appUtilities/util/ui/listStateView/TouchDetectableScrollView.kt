package com.norvivel.tara.appUtilities.util.ui.listStateView

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView

/** A NestedScrollView that reports scrolls to the bottom (to load the next page) and how far down it is. */
class TouchDetectableScrollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : NestedScrollView(context, attrs) {

    interface ScrollBottomListener {
        fun onScrollToBottom()
    }

    interface SamplingListener {
        fun onNestedScrollChanged(percentScroll: Int, scrollY: Int, scrollX: Int, clampedY: Boolean, clampedX: Boolean)
    }

    private var bottomListener: ScrollBottomListener? = null
    private var samplingListener: SamplingListener? = null
    private var bottomReachedListener: ((Boolean) -> Unit)? = null
    private var isEndScroll = false
    private var awaitingPage: Boolean? = null

    /** With the last page shown, reaching the bottom asks for no more. */
    fun setIsEndScroll(isEnd: Boolean) { isEndScroll = isEnd }

    /** A page asked for at the bottom has arrived; until then the bottom asks for no other. */
    fun merchantsGotResult() { awaitingPage = false }

    fun setMyScrollChangeListener(listener: ScrollBottomListener) { bottomListener = listener }

    fun setMyScrollChangeListener(listener: SamplingListener) { samplingListener = listener }

    fun setMyScrollChangeListener(listener: (Boolean) -> Unit) { bottomReachedListener = listener }

    override fun onOverScrolled(scrollX: Int, scrollY: Int, clampedX: Boolean, clampedY: Boolean) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY)
        val range = (getChildAt(0)?.height ?: 0) - height
        val atBottom = range <= 0 || scrollY >= range
        samplingListener?.onNestedScrollChanged(if (range > 0) scrollY * 100 / range else 100, scrollY, scrollX, clampedY, clampedX)
        bottomReachedListener?.invoke(atBottom)
        if (atBottom && !isEndScroll && awaitingPage != true) {
            if (awaitingPage != null) awaitingPage = true
            bottomListener?.onScrollToBottom()
        }
    }
}
