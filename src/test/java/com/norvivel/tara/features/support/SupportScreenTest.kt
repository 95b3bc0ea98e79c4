package com.norvivel.tara.features.support

import android.view.View
import com.norvivel.tara.R
import com.norvivel.tara.features.AppBackend
import com.norvivel.tara.features.home.Home
import com.norvivel.tara.features.service.ServicesFragment
import com.norvivel.tara.features.webView.BrowserBottomSheet
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The services tab's support icon opens the support screen; each of its entries, tapped where it is seen, opens its page: the call centre dials, the others open the pages the server's parameters name. */
@RunWith(RobolectricTestRunner::class)
class SupportScreenTest {
    companion object {
        @BeforeClass @JvmStatic fun start() { AppBackend.start() }
        @AfterClass @JvmStatic fun stop() = AppBackend.stop()
    }

    @Test
    fun eachEntryOpensItsPage() {
        val home = Home("09121110041")
        home.nav.navigate(R.id.serviceHomeFragment)
        home.shown<ServicesFragment>().binding!!.actionChatBot.performClick()
        val support = home.shown<SupportFragment>()
        // The entries' pages come with the server's parameters.
        home.until("the parameters") { support.viewModel.getUrl("SupportOnline").isNotEmpty() }
        fun tap(entry: View) { home.until("the entry seen") { entry.isShown && entry.width > 0 && entry.height > 0 }; entry.performClick(); home.idle() }
        val b = support.binding!!
        tap(b.callCenterButton)
        assertEquals("tel:" + home.activity.getString(R.string.call_center_number), shadowOf(home.activity).nextStartedActivity.dataString)
        for ((entry, url) in listOf(b.helpButton to "https://help.example/support", b.faqButton to "https://help.example/faq", b.onlineSupportButton to "https://help.example/chat")) {
            tap(entry)
            home.until("the page") { home.nav.currentDestination?.id == R.id.browserBottomSheet }
            assertEquals(url, home.nav.currentBackStackEntry!!.arguments!!.getString("url"))
            // Back, which goes to the sheet's window on a device.
            home.shown<BrowserBottomSheet>().dialog!!.onBackPressed()
            home.until("back on support") { home.nav.currentDestination?.id == R.id.supportFragment }
        }
        home.close()
    }
}
