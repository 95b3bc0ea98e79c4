/*
 * Adds swipe-to-reveal action buttons to RecyclerView rows. As a row is swiped left, onChildDraw
 * asks the subclass for that row's buttons once, caches them by adapter position, limits how far
 * the row slides and paints the buttons in the uncovered strip. onSwiped records the open row, and
 * the touch listener installed in init routes the next touch to that row's buttons and then closes
 * the row. Rows are closed by queuing their positions in recoverQueue and calling
 * notifyItemChanged for each one, which redraws them in place.
 */
package com.norvivel.tara.appUtilities.util.ui.components

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.MotionEvent
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.makeramen.roundedimageview.RoundedDrawable
import com.norvivel.tara.R
import java.util.LinkedList
import com.norvivel.tara.appUtilities.util.ui.components.SwipeUtilsKt.totalHeight

abstract class SwipeHelper(private val recyclerView: RecyclerView) :
    ItemTouchHelper.SimpleCallback(
        0, ItemTouchHelper.LEFT
    ) {

    /**
     * -1 means no row is open; otherwise it holds the adapter position of the row left swiped
     * open.
     */
    private var swipedPosition = -1
    /**
     * Buttons per adapter position, created on the first swipe draw of that row and reused
     * afterwards.
     */
    private val buttonsBuffer: MutableMap<Int, List<UnderlayButton>> = mutableMapOf()

    /**
     * A LinkedList whose add ignores a value already present, so each position is rebound at most
     * once per drain; the other overrides delegate unchanged.
     */
    class PendingPositionQueue : LinkedList<Int>() {

        fun addUnique(i: Int): Boolean {
            if (contains(i)) return false

            return super.add(i)
        }

        override fun add(element: Int): Boolean {
            return addUnique(element)
        }

        override fun contains(element: Int): Boolean {
            return super.contains(element)
        }

        override fun indexOf(element: Int): Int {
            return super.indexOf(element)
        }

        override fun lastIndexOf(element: Int): Int {
            return super.lastIndexOf(element)
        }

        override fun remove(element: Int): Boolean {
            return super.remove(element)
        }
    }

    private val recoverQueue = PendingPositionQueue()

    init {
        // Pass touches to the buttons of the swiped row, then close that row
        recyclerView.setOnTouchListener { _, event ->
            if (swipedPosition < 0) return@setOnTouchListener false
            buttonsBuffer[swipedPosition]?.forEach { it.handle(event) }
            recoverQueue.add(swipedPosition)
            swipedPosition = -1
            recoverSwipedItem()
            true
        }
    }

    /**
     * Draws the row as if swiped by dX by reusing onChildDraw in the swipe state, so the buttons
     * can appear without a user gesture.
     */
    fun fakeSwipe(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        isCurrentlyActive: Boolean
    ) {
        onChildDraw(
            c = c,
            recyclerView = recyclerView,
            viewHolder = viewHolder,
            dX = dX,
            dY = dY,
            actionState = ItemTouchHelper.ACTION_STATE_SWIPE,
            isCurrentlyActive = isCurrentlyActive
        )
    }

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        // A row whose viewToday or, failing that, viewTomorrow is visible gets no movement flags
        // and cannot be swiped.
        val isToday =
            viewHolder.itemView.findViewById<View>(R.id.viewToday).visibility == View.VISIBLE
        val isTomorrow =
            !isToday && viewHolder.itemView.findViewById<View>(R.id.viewTomorrow).visibility == View.VISIBLE

        return if (isToday || isTomorrow) {
            makeMovementFlags(0, 0)
        } else {
            super.getMovementFlags(recyclerView, viewHolder)
        }
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    override fun onSwiped(
        viewHolder: RecyclerView.ViewHolder,
        direction: Int
    ) {

        val pos = viewHolder.adapterPosition

        // A previously recorded position that differs from the new one is queued, so that row is
        // closed before the new one is tracked.
        if (swipedPosition != pos)
            recoverQueue.add(swipedPosition)

        swipedPosition = pos
        recoverSwipedItem()
    }

    private fun recoverSwipedItem() {
        while (!recoverQueue.isEmpty()) {
            // Positions are removed as they are polled, so the queue empties even when no adapter
            // is attached.
            val pos = recoverQueue.poll() ?: break
            recyclerView.adapter?.notifyItemChanged(pos)
        }
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        val position = viewHolder.adapterPosition
        val itemView = viewHolder.itemView
        var xDrawUntil = dX
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {

            if (dX < 0) {
                if (!buttonsBuffer.containsKey(position)) {
                    buttonsBuffer[position] = instantiateUnderlayButton(position)
                }

                val buttons = buttonsBuffer[position]
                if (buttons == null || buttons.isEmpty()) return

                // Limits the slide to the buttons' total: with a total of 300, dX = -450 becomes
                // -300, while dX = -120 is used as is.
                xDrawUntil = Math.max(-totalHeight(buttons), dX)

                var right = itemView.right
                var left: Float

                buttons.forEach { button ->
                    val widthRatio =
                        (button.intrinsicWidth / totalHeight(buttons)) * Math.abs(xDrawUntil)
                    left = right - widthRatio
                    button.draw(
                        c,
                        RectF(
                            left,
                            itemView.top.toFloat(),
                            right.toFloat(),
                            itemView.bottom.toFloat()
                        )
                    )
                    right = left.toInt()
                }
            }
        }
        // The row itself moves by the limited distance, not by the raw finger dX.
        super.onChildDraw(c, recyclerView, viewHolder, xDrawUntil, dY, actionState, isCurrentlyActive)
    }

    abstract fun instantiateUnderlayButton(position: Int): List<UnderlayButton>

    class UnderlayButton(
        private val context: Context,
        private val title: String,
        private val drawable: Drawable?,
        textSize: Float,
        @ColorRes private val color: Int,
        private val clickListener: UnderlayClickListener
    ) {
        private var bounds: RectF?
        private var textSizePx: Float = textSize * context.getResources().getDisplayMetrics().density
        private var paddingPx: Float = 2 * 10.0f
        val intrinsicWidth: Float

        init {
            val p = Paint()
            p.textSize = textSizePx
            p.typeface = Typeface.DEFAULT_BOLD
            p.textAlign = Paint.Align.LEFT
            val r = Rect()
            p.getTextBounds(title, 0, title.length, r)
            // Icon width, text width and six paddings (120 px): a 24 px icon and a 60 px title
            // give 204.
            intrinsicWidth = (drawable?.intrinsicWidth ?: 0) + r.width() + 6 * paddingPx
            bounds = null
        }

        fun draw(canvas: Canvas, rect: RectF) {
            val p = Paint()

            p.color = ContextCompat.getColor(context, color)
            canvas.drawRect(rect, p)

            p.color = ContextCompat.getColor(context, android.R.color.white)
            p.textSize = textSizePx
            p.typeface = Typeface.createFromAsset(context.assets, "fonts/iran_sans_medium.ttf")
            p.textAlign = Paint.Align.LEFT
            // Falls back to the ic_roundclose drawable when no icon was given.
            val icon = drawable ?: ContextCompat.getDrawable(context, R.drawable.ic_roundclose)

            val bm = RoundedDrawable.drawableToBitmap(icon)
            val r = Rect()
            val cHeight = rect.height()
            p.getTextBounds(title, 0, title.length, r)
            val x: Float
            val y: Float
            // Baseline that centres the title's bounding box vertically in the row.
            y = cHeight / 2f + r.height() / 2 - r.bottom
            // The title starts 40 px in from the left edge, so this places the icon 20 px past the
            // title's right edge.
            x = rect.left + r.right + 3 * paddingPx

            canvas.drawBitmap(
                bm,
                x,
                rect.top + bm.height / 2,
                p
            )
            canvas.drawText(title, rect.left + 2 * paddingPx, rect.top + y, p)
            // The last drawn rect is kept for hit testing, so handle does nothing until the button
            // has been drawn once.
            bounds = rect
        }

        // Calls the listener when the event falls inside the last drawn rect, which is in
        // RecyclerView coordinates, the same frame as the events passed from the RecyclerView's
        // touch listener.
        fun handle(event: MotionEvent) {
            bounds?.let {
                if (
                    it.contains(
                        event.x,
                        event.y
                    )
                )
                    clickListener.onClick()
            }
        }
    }

    fun interface UnderlayClickListener {
        fun onClick()
    }
}
