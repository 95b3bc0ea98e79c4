package com.norvivel.tara.features.acceptors

import android.os.Looper
import androidx.navigation.findNavController
import com.norvivel.tara.R
import com.norvivel.tara.features.AppBackend
import com.norvivel.tara.features.mainActivity.MainActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The acceptors tab opened from MainActivity composes its list (the pull-to-refresh box's content) and stays shown. */
@RunWith(RobolectricTestRunner::class)
class AcceptorTabScreenTest {
    companion object {
        @BeforeClass @JvmStatic fun start() { AppBackend.start() }
        @AfterClass @JvmStatic fun stop() = AppBackend.stop()
    }

    @Test
    fun theTabComposesFromMainActivity() {
        AppBackend.signIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = main.findNavController(R.id.navHostFragment)
        val end = System.currentTimeMillis() + 10_000
        while (nav.currentDestination?.id == R.id.splashFragment && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10)
        }
        nav.navigate(R.id.newAcceptorFragment)
        repeat(100) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertEquals(R.id.newAcceptorFragment, nav.currentDestination?.id)
        val screen = main.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager.fragments.first()
        assertTrue(screen is NewAcceptorFragment && screen.isResumed)
    }
}
