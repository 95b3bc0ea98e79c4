/*
 * Draws one bar per story page and drives them in turn. startProgress on a bar fills it over the
 * page's duration; when that animation ends, the view calls onNext and starts the next bar, or
 * calls onComplete after the last. The view and its bars share state: current is the index of the
 * running bar, set by the bar itself when it starts, and jumpStatus marks a skip or reverse in
 * progress. setStoriesCount must come first, and the first bar runs only when a caller starts it,
 * for example through getProgressWithIndex(0). pause and resume act only on the running bar's
 * animation.
 */
package com.norvivel.tara.features.merchants.redesign.story

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.ScaleAnimation
import android.view.animation.Transformation
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.norvivel.tara.R

/**
 * The row of bars over a story, one bar per page: the current bar fills over the page's duration,
 * then the listener hears onNext (or onComplete after the last page). skip and reverse jump a page.
 */
class StoriesProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    interface StoriesListener {
        fun onNext()
        fun onPrev()
        fun onComplete()
    }

    val progressBars = ArrayList<PausableProgressBar>()
    /**
     * -1 means no bar has started. skip, reverse, pause and resume then do nothing, since
     * getOrNull(-1) is null.
     */
    var current = -1
    /**
     * True only inside skip or reverse; onBarFinished ignores bar ends reported while it is set.
     */
    var jumpStatus = false
    /**
     * The per-page duration in milliseconds, handed to each bar that setStoriesCount makes.
     */
    private var storyDuration = 2000L
    private var listener: StoriesListener? = null

    /** The filling part of the current bar. */
    val animator: View? get() = progressBars.getOrNull(current)?.frontProgressView

    init {
        orientation = HORIZONTAL
    }

    fun setStoriesListener(listener: StoriesListener) {
        this.listener = listener
    }

    fun setStoriesCount(count: Int) {
        // Rebuilding drops the old bars and resets current, so a count of 0 leaves an empty row in
        // which every control does nothing.
        removeAllViews()
        progressBars.clear()
        current = -1
        repeat(count) { index ->
            val bar = PausableProgressBar(context, index, this).also { it.duration = storyDuration }
            progressBars += bar
            // Each bar has width 0 and weight 1, so the bars split the row equally. For example, 4
            // bars take a quarter each, less the gaps set on every bar after the first.
            addView(bar, LayoutParams(0, resources.getDimensionPixelSize(R.dimen.story_progress_height), 1f).apply {
                if (index > 0) marginStart = resources.getDimensionPixelSize(R.dimen.story_progress_gap)
            })
        }
    }

    fun setStoryDuration(duration: Long) {
        storyDuration = duration
        // Updates the existing bars too, but a running animation keeps the duration it was created
        // with.
        progressBars.forEach { it.duration = duration }
    }

    /**
     * Throws IndexOutOfBoundsException for an index outside 0 until the bar count.
     */
    fun getProgressWithIndex(index: Int): PausableProgressBar = progressBars[index]

    fun skip() {
        // Fills the current bar and moves on. On the last page, next calls onComplete instead and
        // current stays on that filled bar.
        val bar = progressBars.getOrNull(current) ?: return
        jumpStatus = true
        bar.finish(filled = true)
        jumpStatus = false
        next()
    }

    fun reverse() {
        val bar = progressBars.getOrNull(current) ?: return
        jumpStatus = true
        bar.finish(filled = false)
        val previous = progressBars.getOrNull(current - 1)
        // Both the current bar and the one before are emptied. For example, at index 2, bars 2 and
        // 1 are cleared, then bar 1 restarts, which sets current to 1 and shows bar 0 full. On the
        // first page there is no previous bar, so the current one restarts.
        previous?.finish(filled = false)
        jumpStatus = false
        listener?.onPrev()
        // The membership check skips the restart when onPrev has replaced the bars, for example
        // through setStoriesCount.
        if (bar in progressBars) (previous ?: bar).startProgress()
    }

    fun pause() {
        // Holds only the running animation; with no bar running, this does nothing.
        progressBars.getOrNull(current)?.progressAnimation?.pause()
    }

    fun resume() {
        progressBars.getOrNull(current)?.progressAnimation?.resume()
    }

    internal fun onBarFinished(index: Int) {
        // Advances only for the running bar and only outside a jump, so the end of a stale bar
        // can't move the story.
        if (!jumpStatus && index == current) next()
    }

    private fun next() {
        // For example, with 3 bars and current 1, bar 2 starts; with current 2, onComplete is
        // called.
        if (current + 1 < progressBars.size) {
            val nextBar = progressBars[current + 1]
            // onNext is called before the next bar starts, so the listener still sees current at
            // the finished page.
            listener?.onNext()
            // Skips the start if the listener replaced the bars during onNext.
            if (nextBar in progressBars) nextBar.startProgress()
        } else {
            listener?.onComplete()
        }
    }

    /** One page's bar: a faint track, the part filling while the page shows, and the full bar of a page already seen. */
    class PausableProgressBar(context: Context, private val index: Int, private val parentView: StoriesProgressView) :
        FrameLayout(context) {
        /**
         * Starts invisible and is shown only while this bar's animation runs and render is true.
         */
        val frontProgressView = View(context).apply { setBackgroundResource(R.color.story_progress_filled); visibility = INVISIBLE }
        /**
         * GONE while the page is unseen; made visible once the page is seen, covering the track.
         */
        val maxProgressView = View(context).apply { setBackgroundResource(R.color.story_progress_filled); visibility = GONE }
        var progressAnimation: PausableScaleAnimation? = null
        var duration = 2000L
        /**
         * false hides the fill without stopping the animation. Setting it back to true shows the
         * fill only if an animation is still running.
         */
        var render = true
            set(value) {
                field = value
                frontProgressView.visibility = if (value && progressAnimation != null) VISIBLE else INVISIBLE
            }

        init {
            // The track is white at alpha 0x66 of 0xFF, about 40% opaque.
            addView(View(context).apply { setBackgroundColor(Color.argb(0x66, 0xFF, 0xFF, 0xFF)) }, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            addView(frontProgressView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            addView(maxProgressView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }

        fun startProgress() {
            // Clears any earlier run first, so a restarted bar begins empty.
            finish(filled = false)
            // The bar makes itself current, which is how skip, reverse and onBarFinished find it.
            parentView.current = index
            // Every earlier bar is shown full; bars after this index keep whatever state they had.
            for (i in 0 until index) parentView.progressBars[i].maxProgressView.visibility = VISIBLE
            val animation = PausableScaleAnimation().apply {
                duration = this@PausableProgressBar.duration
                interpolator = LinearInterpolator()
                // fillAfter keeps the fill drawn at full width after the animation ends.
                fillAfter = true
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {}
                    override fun onAnimationRepeat(animation: Animation) {}
                    override fun onAnimationEnd(animation: Animation) {
                        // Ends of a replaced animation are ignored, so only the animation this bar
                        // still holds can advance the story.
                        if (progressAnimation !== animation) return
                        progressAnimation = null
                        maxProgressView.visibility = VISIBLE
                        parentView.onBarFinished(index)
                    }
                })
            }
            progressAnimation = animation
            frontProgressView.visibility = if (render) VISIBLE else INVISIBLE
            frontProgressView.startAnimation(animation)
        }

        /** Stops this bar and shows it full (a page seen) or empty. */
        fun finish(filled: Boolean) {
            // The listener is removed before cancel so the cancel reports no end to onBarFinished.
            progressAnimation?.let { it.setAnimationListener(null); it.cancel() }
            progressAnimation = null
            frontProgressView.clearAnimation()
            frontProgressView.visibility = INVISIBLE
            maxProgressView.visibility = if (filled) VISIBLE else GONE
        }
    }

    /** Grows from the start edge to full width; pause holds it where it is. */
    class PausableScaleAnimation :
        ScaleAnimation(0f, 1f, 1f, 1f, RELATIVE_TO_SELF, 0f, RELATIVE_TO_SELF, 0f) {
        private var elapsedAtPause = 0L
        private var paused = false

        override fun getTransformation(currentTime: Long, outTransformation: Transformation, scale: Float): Boolean {
            // On the first frame after pause, the elapsed time is recorded. For example, paused
            // 800 ms into a 2000 ms run, elapsedAtPause becomes 800.
            if (paused && elapsedAtPause == 0L) elapsedAtPause = currentTime - startTime
            // While paused, startTime moves forward each frame so the elapsed time stays at 800
            // and the fill holds. After resume the run continues from there, with 1200 ms left.
            if (paused) startTime = currentTime - elapsedAtPause
            return super.getTransformation(currentTime, outTransformation, scale)
        }

        fun pause() {
            if (paused) return
            // Zeroed so the next frame records a fresh pause point.
            elapsedAtPause = 0L
            paused = true
        }

        fun resume() {
            paused = false
        }
    }
}
