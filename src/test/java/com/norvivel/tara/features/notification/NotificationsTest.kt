package com.norvivel.tara.features.notification

import android.view.View
import android.widget.TextView
import androidx.core.view.children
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

/** The services tab's message icon opens the notifications: the user's messages from the server; a message's link opens its screen. */
@RunWith(RobolectricTestRunner::class)
class NotificationsTest {
    companion object {
        @BeforeClass @JvmStatic fun start() { AppBackend.start() }
        @AfterClass @JvmStatic fun stop() = AppBackend.stop()
    }

    @Test
    fun theServicesTabsMessageIconOpensTheMessagesAndALinkItsScreen() {
        val home = Home("09121110042", authorized = true)
        home.nav.navigate(R.id.serviceHomeFragment)
        home.shown<ServicesFragment>().binding!!.imgMessage.performClick()
        val messages = home.shown<InAppMessagingFragment>()
        home.until("the messages") { messages.adapter.snapshot().size > 1 }
        assertEquals(R.id.inAppMessagingFragment, home.nav.currentDestination?.id)
        // The KYC review's message links /auLevel: an authorized user's profile.
        val review = { messages.binding!!.rvMessage.children.firstOrNull { it.findViewById<TextView>(R.id.content_message)?.text?.startsWith("Your identity") == true } }
        home.until("the review's message") { review() != null }
        review()!!.findViewById<View>(R.id.link_message).performClick()
        home.until("the profile") { home.nav.currentDestination?.id == R.id.profileFragment }
        home.close()
    }
}
