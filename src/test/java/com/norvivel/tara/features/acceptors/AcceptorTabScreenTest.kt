package com.norvivel.tara.features.acceptors

import android.os.Looper
import androidx.navigation.findNavController
import com.norvivel.tara.R
import com.norvivel.tara.features.AppBackend
import com.norvivel.tara.features.mainActivity.MainActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull

/** The acceptors tab opened from MainActivity composes its blocks (the pull-to-refresh box's list) from the server's content. */
@RunWith(RobolectricTestRunner::class)
class AcceptorTabScreenTest {
    companion object {
        @BeforeClass @JvmStatic fun start() { AppBackend.start() }
        @AfterClass @JvmStatic fun stop() = AppBackend.stop()
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    /** On a screen tall enough for every block, the business-lines block shows the server's food merchants under its title. */
    @Test @Config(qualifiers = "w360dp-h6000dp")
    fun theBusinessLinesBlockShowsTheServersLines() {
        AppBackend.signIn("09121234568")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = main.findNavController(R.id.navHostFragment)
        var shown = emptyList<String>()
        fun until(done: () -> Boolean) {
            val end = System.currentTimeMillis() + 20_000
            do { check(System.currentTimeMillis() < end) { "not shown: $shown" }; shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); Thread.sleep(10) } while (!done())
        }
        until { nav.currentDestination?.id != R.id.splashFragment }
        nav.navigate(R.id.newAcceptorFragment)
        until {
            val compose = main.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager.fragments.first().view
                ?.let { generateSequence(listOf(it)) { vs -> vs.filterIsInstance<ViewGroup>().flatMap { g -> (0 until g.childCount).map(g::getChildAt) }.ifEmpty { null } }.flatten() }
                ?.filterIsInstance<ViewRootForTest>().orEmpty()
            shown = compose.flatMap { it.measureAndLayoutForTest(); texts(it.semanticsOwner.unmergedRootSemanticsNode) }.toList()
            "Food delivery" in shown
        }
        assertEquals(listOf("Golden Bakery", "Apple Cafe", "Food Express", "Nuts and Sweets"), shown.drop(shown.indexOf("Food delivery") + 1).take(4))
    }
}
