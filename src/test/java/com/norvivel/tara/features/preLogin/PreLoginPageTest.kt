/*
 * Opens MainActivity without signing in, waits out the splash and navigates to the pre-login page.
 * It checks the page's list against the server's hero, services, categories and top stores, then
 * lays the list out and taps the start button to reach onboarding. The stub server runs for the
 * whole class, and the local until idles the main looper between polls for up to a minute.
 */
package com.norvivel.tara.features.preLogin

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.findNavController
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.preLogin.PreLoginUiItem
import com.norvivel.tara.features.AppBackend
import com.norvivel.tara.features.mainActivity.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import prelogin.PreLoginRepository

/** The page before login, built from the server's sections, tags and product slider; any section leads on to onboarding. */
@RunWith(RobolectricTestRunner::class)
class PreLoginPageTest {
    /**
     * The class extends neither ScreenTest nor BackendTest, so it starts and stops the stub server
     * itself, once around all its tests.
     */
    companion object {
        @BeforeClass @JvmStatic fun start() { AppBackend.start() }
        @AfterClass @JvmStatic fun stop() = AppBackend.stop()
    }

    private fun exactly(px: Int) = View.MeasureSpec.makeMeasureSpec(px, View.MeasureSpec.EXACTLY)

    @Test
    fun thePageShowsTheServersSectionsAndLeadsToOnboarding() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.HIDE_OVERLAY_WINDOWS")
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val nav = controller.get().findNavController(R.id.navHostFragment)
        // The until checks below compare this manager's primary fragment tag with the current back
        // stack entry's id; the two are equal once the destination's screen is in place.
        val screens = controller.get().supportFragmentManager.primaryNavigationFragment!!.childFragmentManager
        fun until(what: String, done: () -> Boolean) {
            val end = System.currentTimeMillis() + 60_000
            while (!done()) { assertTrue(what, System.currentTimeMillis() < end); shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        }
        // The splash's device check (off the main thread) moves on and its screen is shown first, or it would leave this page.
        until("splash") { nav.currentDestination?.id != R.id.splashFragment && screens.primaryNavigationFragment?.tag == nav.currentBackStackEntry?.id }
        nav.navigate(R.id.preLoginFragment)
        // The adapter fills from the server asynchronously, so both a page not yet shown and an
        // empty list keep the loop waiting.
        until("page") { (screens.primaryNavigationFragment as? PreLoginFragment)?.adapter?.itemCount ?: 0 > 0 }
        val page = screens.primaryNavigationFragment as PreLoginFragment
        val items = page.adapter.currentList
        assertEquals("Buy now, pay in installments", items.filterIsInstance<PreLoginUiItem.HeroSection>().single().title)
        assertEquals(listOf("Bills", "Top-up and internet", "Vouchers and gift cards", "Gold", "Loans", "Asset-backed credit"),
            items.filterIsInstance<PreLoginUiItem.ServicesSection>().single().items.map { it.title })
        // The expected keys come from the repository, so the categories are checked against
        // whatever the server returns; the cast fails the test on any answer other than Success.
        val tags = runBlocking { (GlobalContext.get().get<PreLoginRepository>().getTags() as ApiResponseWrapper.Success).value.tagObjectList }
        assertEquals(tags.map { it.key }, items.filterIsInstance<PreLoginUiItem.CategoriesSection>().single().items.map { it.key })
        assertTrue(items.filterIsInstance<PreLoginUiItem.TopStoresSection>().single().items.isNotEmpty())
        // The rows as shown: the hero's title, and the start button leading on.
        val list = page.binding!!.rvContent
        // A 6000 px tall layout gives the list room to create the rows checked below; associateBy
        // keeps the last child of each view type.
        list.measure(exactly(1080), exactly(6000)); list.layout(0, 0, 1080, 6000)
        val rows = (0 until list.childCount).map { list.getChildAt(it) }.associateBy { list.getChildViewHolder(it).itemViewType }
        // Among the laid-out rows, view type 2 holds the hero's title and view type 1 holds the
        // start button, as these lookups require.
        assertEquals("Buy now, pay in installments", rows[2]!!.findViewById<TextView>(R.id.title).text.toString())
        val start = rows[1]!!.findViewById<View>(R.id.btnStart)
        assertTrue("the start button is shown", start.isShown)
        start.performClick()
        until("onboarding") { screens.primaryNavigationFragment?.tag == nav.currentBackStackEntry?.id }
        assertEquals(R.id.onBoardingScreenFragment, nav.currentDestination?.id)
        controller.pause().stop().destroy()
    }
}
