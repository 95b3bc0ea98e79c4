package com.norvivel.tara.features.notification

import com.norvivel.tara.R
import com.norvivel.tara.features.AppBackend
import com.norvivel.tara.features.home.Home
import com.norvivel.tara.features.inAppMessaging.InAppMessagingFragment
import com.norvivel.tara.features.service.ServicesFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The services tab's message icon opens the notifications: the user's messages from the server. */
@RunWith(RobolectricTestRunner::class)
class NotificationsTest {
    companion object {
        @BeforeClass @JvmStatic fun start() { AppBackend.start() }
        @AfterClass @JvmStatic fun stop() = AppBackend.stop()
    }

    @Test
    fun theServicesTabsMessageIconOpensTheMessages() {
        val home = Home("09121110042")
        home.nav.navigate(R.id.serviceHomeFragment)
        home.shown<ServicesFragment>().binding!!.imgMessage.performClick()
        val messages = home.shown<InAppMessagingFragment>()
        home.until("the messages") { messages.adapter.snapshot().size > 1 }
        assertEquals(R.id.inAppMessagingFragment, home.nav.currentDestination?.id)
        home.close()
    }
}
