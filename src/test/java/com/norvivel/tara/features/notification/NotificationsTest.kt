package com.norvivel.tara.features.notification

import android.view.View
import android.widget.TextView
import androidx.core.view.children
import com.norvivel.tara.R
import com.norvivel.tara.data.inAppMessaging.MessageUiModel
import com.norvivel.tara.data.voucher.AmountAccountNumber
import com.norvivel.tara.data.voucher.PurchaseVoucherBodyDto
import com.norvivel.tara.features.AppBackend
import com.norvivel.tara.features.home.Home
import com.norvivel.tara.features.inAppMessaging.InAppMessagingFragment
import com.norvivel.tara.features.payments.Wallets
import com.norvivel.tara.features.service.ServicesFragment
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import voucher.api.VoucherRepository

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

    /** On Robolectric's 320x470dp screen the list ends above the bottom bar: scrolled to its end, the last message (the gift card's) lies whole on the screen and its link opens the gift card's activation. */
    @Test
    fun theLastMessageScrollsIntoViewAndItsLinkOpens() {
        val mobile = "09121110043"
        val home = Home(mobile, authorized = true) {
            // A Tara gift card bought for the user: the server's message of it comes after the welcome and the KYC review.
            val wallet = Wallets.main(mobile).also { Wallets.fund(it, 1_000_000) }
            runBlocking { GlobalContext.get().get<VoucherRepository>().purchaseVoucher(PurchaseVoucherBodyDto("g-tara", "1000000", "Sara Ahmadi", listOf(AmountAccountNumber("1000000", wallet)), "0012345679", null)) }
        }
        home.screen.binding!!.imgMessage.performClick()
        val messages = home.shown<InAppMessagingFragment>()
        val list = messages.binding!!.rvMessage
        home.until("the messages") { messages.adapter.snapshot().filterIsInstance<MessageUiModel.MessageModel>().size == 3 && list.childCount > 0 }
        val last = messages.adapter.itemCount - 1
        fun bottom(v: View) = IntArray(2).also { v.getLocationOnScreen(it) }[1] + v.height
        val screenEnd = bottom(home.activity.findViewById(R.id.navHostFragment))
        home.until("the last row above y=$screenEnd") { list.scrollBy(0, list.height); list.findViewHolderForAdapterPosition(last)?.itemView?.let { bottom(it) <= screenEnd } == true }
        val row = list.findViewHolderForAdapterPosition(last)!!.itemView
        assertEquals(true, row.findViewById<TextView>(R.id.content_message).text.startsWith("A gift card"))
        row.findViewById<View>(R.id.link_message).performClick()
        home.until("the gift card's activation") { home.nav.currentDestination?.id == R.id.activationLandingGiftCodeFragment }
        home.close()
    }
}
