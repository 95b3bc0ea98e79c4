/*
 * Keeps a horizontal row of round dots matching the page count of an attached pager, and colours
 * the dot of the selected page. Each of the three setters wraps its pager in the Pager interface.
 * A posted refreshDots then adds or removes dots to match the count, reads the current page and
 * swaps in a fresh scroll listener. During a scroll, the helper picks the page the scroll is
 * nearer to and recolours every dot. Subclasses decide through clickListener what a tap on a dot
 * does.
 */
package com.norvivel.tara.appUtilities.util.ui.components.indicator

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.norvivel.tara.R

/** A row of dots, one a page of the pager it is attached to; the current page's dot is coloured. */
abstract class BaseDotsIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * A common face for the three pager types, so counting, selection and listener swapping are
     * written once.
     */
    interface Pager {
        val isNotEmpty: Boolean
        val currentItem: Int
        val count: Int
        fun setCurrentItem(item: Int)
        fun removeOnPageChangeListener()
        fun addOnPageChangeListener(helper: OnPageChangeListenerHelper)
    }

    /** Told of each scroll of the pager; shows the page nearest to the scroll position. */
    open inner class OnPageChangeListenerHelper {
        open fun onPageScrolled(position: Int, offset: Float) {
            // Position 2 with offset 0.6 selects page 3; with offset 0.4, page 2 stays selected.
            selected = if (offset >= 0.5f) position + 1 else position
            refreshDotColors()
        }
    }

    @JvmField val dots = ArrayList<ImageView>()
    @JvmField var dotsClickable = true
    /**
     * Eight density-independent pixels, in pixels. It is read when each dot is added, so a change
     * affects only later dots.
     */
    @JvmField var dotsSize = 8 * resources.displayMetrics.density
    @JvmField var pager: Pager? = null
    /**
     * Index of the coloured dot.
     */
    private var selected = 0

    init {
        orientation = HORIZONTAL
    }

    protected abstract fun clickListener(index: Int): OnClickListener

    fun addDot(index: Int) {
        val dot = ImageView(context)
        val size = dotsSize.toInt()
        // Half the size on each side gives a gap of one dot size between neighbours.
        dot.layoutParams = LayoutParams(size, size).apply { setMargins(size / 2, 0, size / 2, 0) }
        dot.background = GradientDrawable().apply { shape = GradientDrawable.OVAL }
        // The listener gets the dot's position in the row, which is the list size before the dot
        // is added.
        dot.setOnClickListener(clickListener(dots.size))
        dots.add(dot)
        addView(dot)
    }

    fun removeDot(index: Int) {
        // Always takes the last dot, so the row shrinks from the end.
        removeView(dots.removeAt(dots.size - 1))
    }

    fun refreshDotColors() {
        val on = ContextCompat.getColor(context, R.color.colorPrimary)
        val off = ContextCompat.getColor(context, R.color.textColorSecondary)
        // The cast holds because addDot gives every dot a GradientDrawable background.
        dots.forEachIndexed { i, dot -> (dot.background as GradientDrawable).setColor(if (i == selected) on else off) }
    }

    fun setWidth(view: View, width: Int) {
        view.layoutParams.width = width
        view.requestLayout()
    }

    fun buildOnPageChangedListener() = OnPageChangeListenerHelper()

    /**
     * Posted, so it runs later on the UI thread rather than inside the setter call.
     */
    private fun refreshDots() = post {
        val p = pager ?: return@post
        while (dots.size < p.count) addDot(dots.size)
        while (dots.size > p.count) removeDot(dots.size - 1)
        selected = p.currentItem
        refreshDotColors()
        // With no pages, the current listener is left as it is.
        if (p.isNotEmpty) {
            // The previous listener is removed before the new one is added, so one scroll is not
            // reported twice.
            p.removeOnPageChangeListener()
            p.addOnPageChangeListener(buildOnPageChangedListener())
        }
    }

    fun setViewPager(viewPager: ViewPager) {
        pager = object : Pager {
            // Remembers the registered listener so that the next refresh can remove it.
            var listener: ViewPager.OnPageChangeListener? = null
            override val isNotEmpty get() = (viewPager.adapter?.count ?: 0) > 0
            override val currentItem get() = viewPager.currentItem
            override val count get() = viewPager.adapter?.count ?: 0
            // Moves with a smooth scroll.
            override fun setCurrentItem(item: Int) { viewPager.setCurrentItem(item, true) }
            override fun removeOnPageChangeListener() { listener?.let { viewPager.removeOnPageChangeListener(it) } }
            override fun addOnPageChangeListener(helper: OnPageChangeListenerHelper) {
                listener = object : ViewPager.SimpleOnPageChangeListener() {
                    override fun onPageScrolled(position: Int, offset: Float, pixels: Int) = helper.onPageScrolled(position, offset)
                }.also { viewPager.addOnPageChangeListener(it) }
            }
        }
        refreshDots()
    }

    fun setViewPager2(viewPager2: ViewPager2) {
        pager = object : Pager {
            var callback: ViewPager2.OnPageChangeCallback? = null
            override val isNotEmpty get() = (viewPager2.adapter?.itemCount ?: 0) > 0
            override val currentItem get() = viewPager2.currentItem
            override val count get() = viewPager2.adapter?.itemCount ?: 0
            override fun setCurrentItem(item: Int) { viewPager2.setCurrentItem(item, true) }
            override fun removeOnPageChangeListener() { callback?.let { viewPager2.unregisterOnPageChangeCallback(it) } }
            override fun addOnPageChangeListener(helper: OnPageChangeListenerHelper) {
                callback = object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageScrolled(position: Int, offset: Float, pixels: Int) = helper.onPageScrolled(position, offset)
                }.also { viewPager2.registerOnPageChangeCallback(it) }
            }
        }
        refreshDots()
    }

    fun setViewPager2(viewPager2: com.github.islamkhsh.viewpager2.ViewPager2) {
        pager = object : Pager {
            // Only the latest helper reacts. Earlier callbacks stay registered on the pager, but
            // their guard fails once active points elsewhere or is null.
            var active: OnPageChangeListenerHelper? = null
            override val isNotEmpty get() = (viewPager2.adapter?.itemCount ?: 0) > 0
            override val currentItem get() = viewPager2.currentItem
            override val count get() = viewPager2.adapter?.itemCount ?: 0
            override fun setCurrentItem(item: Int) { viewPager2.currentItem = item }
            // Clearing active silences every callback registered so far.
            override fun removeOnPageChangeListener() { active = null }
            override fun addOnPageChangeListener(helper: OnPageChangeListenerHelper) {
                active = helper
                viewPager2.registerOnPageChangeCallback(object : com.github.islamkhsh.viewpager2.ViewPager2.OnPageChangeCallback() {
                    override fun onPageScrolled(position: Int, offset: Float, pixels: Int) {
                        if (active === helper) helper.onPageScrolled(position, offset)
                    }
                })
            }
        }
        refreshDots()
    }
}
