package com.norvivel.tara.features.support

import com.norvivel.tara.R
import com.norvivel.tara.features.AppBackend
import com.norvivel.tara.features.home.Home
import com.norvivel.tara.features.service.ServicesFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The services tab's support icon opens the support screen, whose online support opens the page the server's parameters name. */
@RunWith(RobolectricTestRunner::class)
class SupportScreenTest {
    companion object {
        @BeforeClass @JvmStatic fun start() { AppBackend.start() }
        @AfterClass @JvmStatic fun stop() = AppBackend.stop()
    }

    @Test
    fun onlineSupportOpensTheServersSupportPage() {
        val home = Home("09121110041")
        home.nav.navigate(R.id.serviceHomeFragment)
        home.shown<ServicesFragment>().binding!!.actionChatBot.performClick()
        val support = home.shown<SupportFragment>()
        // The entries' pages come with the server's parameters.
        home.until("the parameters") { support.viewModel.getUrl("SupportOnline").isNotEmpty() }
        support.binding!!.onlineSupportButton.performClick()
        home.until("the page") { home.nav.currentDestination?.id == R.id.browserBottomSheet }
        assertEquals("https://help.example/chat", home.nav.currentBackStackEntry!!.arguments!!.getString("url"))
        home.close()
    }
}
