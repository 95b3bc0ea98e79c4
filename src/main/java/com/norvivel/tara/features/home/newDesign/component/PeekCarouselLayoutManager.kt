package com.norvivel.tara.features.home.newDesign.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

/**
 * LinearLayoutManager سفارشی که یک آیتم را در مرکز نگه می‌دارد و بخشی از آیتم‌های کناری را نمایش می‌دهد.
 * نمای فعلی (مرکز) بزرگ‌تر و واضح‌تر، و نماهای کناری کوچک‌تر و کم‌رنگ‌تر هستند.
 */
class PeekCarouselLayoutManager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {

    // فاصله (dp) میان آیتم‌ها
    var itemGapDp: Float = 8f
        set(value) { field = value; requestLayout() }

    // عرض (dp) بخش نمایان آیتم‌های کناری
    var peekWidthDp: Float = 32f
        set(value) { field = value; requestLayout() }

    // کسری از عرض آیتم مرکزی که آیتم‌های کناری نمایش داده می‌شوند
    // مقدار پایین‌تر = آیتم‌های کناری کوچک‌تر و بیشتر مرکزی دیده می‌شود
    var minScale: Float = 0.82f

    /**
     * This is the alpha of children one item width or more from the centre. Alpha eases linearly
     * from 1 down to this value.
     */
    var minAlpha: Float = 0.5f

    /**
     * Converts dp to pixels. For example, 32dp at density 3 is 96px.
     */
    private val density = context.resources.displayMetrics.density

    // عرض هر آیتم به صورت پویا محاسبه می‌شود
    private var itemWidth: Int = 0

    // آخرین موقعیت مرکزی اعلام‌شده
    private var lastCenteredPosition: Int = -1

    /** کال بک هنگام تنظیم شدن مرکز روی موقعیت جدید */
    var onPageSettled: ((Int) -> Unit)? = null

    /**
     * Before the first onMeasure, itemWidth is 0, so the default measurement is used. After that,
     * every child's width is forced to exactly itemWidth, whatever lp.width and widthUsed are.
     */
    override fun measureChildWithMargins(child: View, widthUsed: Int, heightUsed: Int) {
        val w = itemWidth
        if (w <= 0) {
            super.measureChildWithMargins(child, widthUsed, heightUsed)
            return
        }
        val lp = child.layoutParams as RecyclerView.LayoutParams

        // عرض دقیق و ارتفاع محاسبه‌شده بر اساس paddingها و marginها
        val childWidthSpec = View.MeasureSpec.makeMeasureSpec(w.coerceAtLeast(1), View.MeasureSpec.EXACTLY)
        // Height still follows the child's own layout params within the parent height, less
        // padding and vertical margins.
        val vPadding = paddingTop + paddingBottom + lp.topMargin + lp.bottomMargin + heightUsed
        val childHeightSpec = RecyclerView.LayoutManager.getChildMeasureSpec(height, heightMode, vPadding, lp.height, canScrollVertically())

        child.measure(childWidthSpec, childHeightSpec)
    }

    /** اعمال scale بر روی همه‌ی فرزندان بر اساس فاصله‌شان تا مرکز */
    private fun applyScaleEffect() {
        // centerX must be read from the layout width before the local below shadows it with the
        // item width.
        val centerX = width / 2f
        // Distance is normalised by the item width, so a neighbour one item away gets exactly
        // minScale. For example, with minScale 0.82, a child half an item off centre gets 0.91.
        // Nothing is scaled before onMeasure has set itemWidth.
        val width = itemWidth.takeIf { it > 0 }?.toFloat() ?: return

        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue

            // محاسبه‌ی فاصله‌ی مرکز آیتم تا مرکز لی‌آوت و normalized
            val childCenterX = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f
            val distance = kotlin.math.abs(centerX - childCenterX)
            val normalizedDistance = (distance / width).coerceIn(0f, 1f)

            // اعمال scale خطی از 1.0 (کارت مرکز) به minScale (نماهای کناری)
            // و alpha نیز همراه
            val scale = 1f - (1f - minScale) * normalizedDistance

            child.scaleX = scale
            child.scaleY = scale
            child.alpha = 1f - (1f - minAlpha) * normalizedDistance
        }
    }

    /** یافتن موقعیت آیتم فعلی که در مرکز صفحه قرار دارد */
    fun findCenteredItemPosition(): Int {
        val centerX = width / 2f
        var bestView: View? = null
        var minDistance = Float.MAX_VALUE

        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            val childCenterX = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f
            val distance = kotlin.math.abs(centerX - childCenterX)

            if (distance < minDistance) {
                minDistance = distance
                bestView = child
            }
        }

        // Returns NO_POSITION when no child is attached.
        return bestView?.let { getPosition(it) } ?: RecyclerView.NO_POSITION
    }

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        // Applied after each layout so the first frame is already scaled before any scroll
        // happens.
        applyScaleEffect()
    }

    override fun onMeasure(recycler: RecyclerView.Recycler, state: RecyclerView.State, widthSpec: Int, heightSpec: Int) {
        super.onMeasure(recycler, state, widthSpec, heightSpec)

        // محاسبه عرض هر آیتم به صورت پویا
        val remaining = width - 2 * ((peekWidthDp * density).roundToInt() + (itemGapDp * density).roundToInt())
        itemWidth = if (width > 0) remaining.coerceAtLeast(1) else 0
    }

    /** اعلام موقعیت مرکزی جدید پس از توقف اسکرول */
    fun onScrollSettled() {
        val newCenteredPos = findCenteredItemPosition()
        // The callback fires only when the centred position changes. The initial -1 makes the
        // first real position always reported.
        if (newCenteredPos != RecyclerView.NO_POSITION && newCenteredPos != lastCenteredPosition) {
            lastCenteredPosition = newCenteredPos
            onPageSettled?.invoke(newCenteredPos)
        }
    }

    /** Centres the card at position and records it as settled, so the selection is not reported back. */
    fun applyForcedSelection(position: Int) {
        if (position < 0) return
        lastCenteredPosition = position
        scrollToPositionWithOffset(position, (width - itemWidth) / 2)
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
        // Re-applied on every scroll step so scale and alpha track the drag.
        applyScaleEffect()
        return scrolled
    }
}
