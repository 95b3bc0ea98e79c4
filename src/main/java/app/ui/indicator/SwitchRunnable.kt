/*
 * Runs one of several posted tasks, picked by kind when run() is called. Kind 0 rebuilds a dots
 * indicator against its pager, kinds 1 to 7 hand the target to library or helper calls, and any
 * other kind turns off the loading state of a map fragment.
 */
package app.ui.indicator

import android.app.Activity
import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.core.processing.DefaultSurfaceProcessor
import androidx.camera.video.Recorder
import androidx.camera.video.internal.encoder.Encoder
import androidx.core.app.ActivityCompat
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayerImplInternal
import com.google.android.exoplayer2.m_2
import com.google.android.exoplayer2.util.Log
import com.google.firebase.perf.metrics.AppStartTrace
import com.norvivel.tara.appUtilities.util.ui.components.indicator.BaseDotsIndicator
import com.norvivel.tara.features.merchants.redesign.map.redesign.NearestMapFragment

// Runs one of several posted tasks, chosen by kind
class SwitchRunnable(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {

    /**
     * Wraps a player message as kind 6; the ExoPlayerImplInternal argument is not kept.
     */
    constructor(internal: ExoPlayerImplInternal, message: m_2) : this(message, 6)

    override fun run() {
        when (kind) {
            0 -> {
                val indicator = target as BaseDotsIndicator
                val dots = indicator.dots
                // Adds or removes dots until their number matches the pager's page count; with 3
                // dots and 5 pages, addDot runs for 0 and 1.
                if (dots.size < indicator.pager!!.count) {
                    val toAdd = indicator.pager!!.count - dots.size
                    for (i in 0 until toAdd) {
                        indicator.addDot(i)
                    }
                } else if (dots.size > indicator.pager!!.count) {
                    val toRemove = dots.size - indicator.pager!!.count
                    for (i in 0 until toRemove) {
                        indicator.removeDot(i)
                    }
                }
                indicator.refreshDotColors()
                // Dots for the pages before the current one get the base dotsSize width.
                for (i in 0 until indicator.pager!!.currentItem) {
                    indicator.setWidth(dots[i], indicator.dotsSize.toInt())
                }
                // Swaps in a fresh page-change listener, then replays a scroll at offset 0 on the
                // current page so the indicator shows the current position straight away.
                if (indicator.pager!!.isNotEmpty) {
                    indicator.pager!!.removeOnPageChangeListener()
                    val helper = indicator.buildOnPageChangedListener()
                    indicator.pager!!.addOnPageChangeListener(helper)
                    helper.onPageScrolled(indicator.pager!!.currentItem, 0.0f)
                }
            }
            1 -> DefaultSurfaceProcessor.c(target as DefaultSurfaceProcessor)
            2 -> (target as DeferrableSurface).decrementUseCount()
            3 -> Recorder.j(target as Encoder)
            4 -> ActivityCompat.a(target as Activity)
            5 -> AppStartTrace.a(target as AppStartTrace)
            6 -> {
                val message = target as m_2
                try {
                    synchronized(message) {}
                    try {
                        message.a.handleMessage(message.d, message.e)
                    } finally {
                        // Runs whether handleMessage returns or throws.
                        message.b(true)
                    }
                } catch (e: ExoPlaybackException) {
                    // A playback error is logged and rethrown unchecked, so it propagates out of
                    // run() instead of being swallowed.
                    Log.e("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e)
                    throw RuntimeException(e)
                }
            }
            7 -> (target as im.crisp.client.internal.v.b.b_2).c()
            else -> (target as NearestMapFragment).showLoading(false)
        }
    }
}
