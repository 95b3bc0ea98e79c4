package com.norvivel.tara.features.home

import android.os.SystemClock
import android.view.MotionEvent
import com.norvivel.tara.features.AppBackend
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Home's card slider shows one card; a swipe on it makes the other card the active one. */
@RunWith(RobolectricTestRunner::class)
class CardSliderSwipeTest {
    companion object {
        @BeforeClass @JvmStatic fun start() { AppBackend.start() }
        @AfterClass @JvmStatic fun stop() = AppBackend.stop()
    }

    @Test
    fun swipingTheSliderMakesTheOtherCardActive() {
        val home = Home("09121110041")
        val slider = home.screen.binding!!.cardSlider
        assertEquals("cards shown at once", 1, slider.childCount)
        val from = home.screen.currentPosition
        val to = if (from == 0) 1 else 0
        // The finger moves up to bring the next card in, down to bring the one before.
        val (y0, y1) = if (to > from) slider.height * 0.8f to slider.height * 0.1f else slider.height * 0.1f to slider.height * 0.8f
        val t = SystemClock.uptimeMillis()
        fun touch(action: Int, y: Float, dt: Long) =
            MotionEvent.obtain(t, t + dt, action, slider.width / 2f, y, 0).also { slider.dispatchTouchEvent(it); it.recycle() }
        touch(MotionEvent.ACTION_DOWN, y0, 0)
        for (i in 1..10) touch(MotionEvent.ACTION_MOVE, y0 + (y1 - y0) * i / 10, i * 100L)
        touch(MotionEvent.ACTION_UP, y1, 1_100)
        home.until("card $to active") { home.screen.currentPosition == to }
        assertEquals(home.screen.accountList[to].accountNumber, home.screen.viewModel.selectedAccount!!.accountNumber)
        home.close()
    }
}
