package com.norvivel.tara.features.home

import android.view.View
import android.widget.TextView
import androidx.core.view.children
import com.norvivel.tara.features.bnpl.scoring.BNPLProgressFragment
import com.norvivel.tara.features.inAppMessaging.InAppMessagingFragment
import com.norvivel.tara.features.termConditionContract.TermConditionContractFragment
import com.norvivel.tara.R
import com.norvivel.tara.features.chatbot.ChatBotFragment
import com.norvivel.tara.features.permission.PermissionRequestBottomSheet
import com.norvivel.tara.features.AppBackend
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.norvivel.tara.features.home.ui.accountServices.AccountServiceNewAdapter
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** HomeFragment from MainActivity with a signed-in user: the cards that the server opened for them, and what home's own views open. */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest {
    companion object {
        @BeforeClass @JvmStatic fun start() { AppBackend.start() }
        @AfterClass @JvmStatic fun stop() = AppBackend.stop()
    }

    /** Home opens on the BNPL card (one card shown), which shows its credit request; a swipe makes the wallet the active card and shows its services in its place. */
    @Test
    fun swipingToTheWalletShowsItsServicesInPlaceOfTheCreditRequest() {
        val home = Home("09121110027")
        val views = home.screen.binding!!
        home.until("the credit request") { views.requestBnpl.rootLayoutRequestBnpl.visibility == View.VISIBLE }
        assertEquals("cards shown at once", 1, views.cardSlider.childCount)
        home.select("00")
        assertEquals(home.screen.accountList[home.screen.currentPosition].accountNumber, home.screen.viewModel.selectedAccount!!.accountNumber)
        assertEquals(View.GONE, views.requestBnpl.rootLayoutRequestBnpl.visibility)
        assertEquals(View.VISIBLE, views.accountServices.visibility)
        val services = views.accountServices.adapter as AccountServiceNewAdapter
        assertTrue((0 until services.itemCount).map { services.getItem(it).name }.containsAll(listOf("legacyCashIn", "cashOut", "p2p", "share")))
        home.close()
    }

    @Test
    fun tappingTheWalletCardOpensItsAccountHub() {
        val home = Home("09121110021")
        home.select("00")
        val number = AppBackend.server.log().single { it.startsWith("new user ${home.mobile}") }.substringAfter("with wallet ")
        home.screen.binding!!.cardSlider.findViewHolderForAdapterPosition(home.screen.currentPosition)!!.itemView.performClick()
        home.until("hub") { home.nav.currentDestination?.id == R.id.loanHubFragment }
        val args = home.nav.currentBackStackEntry!!.arguments!!
        assertEquals(number, args.getString("accountNumber"))
        assertEquals(home.screen.viewModel.selectedAccount!!.contractId, args.getString("contractId"))
        home.close()
    }

    /** The chat-bot icon, shown as the server's config asks, opens the chat-bot's page. */
    @Test
    fun theChatBotIconOpensTheChatBot() {
        val home = Home("09121110024")
        val icon = home.screen.binding!!.actionChatBot
        home.until("the chat-bot icon") { icon.visibility == View.VISIBLE }
        icon.performClick()
        val chat = home.shown<ChatBotFragment>()
        assertEquals("https://pwa.app-host.example/chatbot?device=ANDROID", shadowOf(chat.binding!!.webView).lastLoadedUrl)
        home.close()
    }

    /** The BNPL card of a user without credit shows its request; get credit asks the server and opens the progress at the step it answered. */
    @Test
    fun getCreditOnTheBnplCardOpensTheRequestsProgress() {
        val home = Home("09121110025")
        home.select("400")
        val request = home.screen.binding!!.requestBnpl
        home.until("the request card") { request.rootLayoutRequestBnpl.visibility == View.VISIBLE }
        request.btnGetCredit.performClick()
        val progress = home.shown<BNPLProgressFragment>()
        assertEquals("REQUESTED" to "0", progress.navArgs.step to progress.navArgs.bnplType)
        assertEquals(home.screen.viewModel.selectedAccount!!.contractId, progress.navArgs.contractId)
        home.close()
    }

    /** A lender's loan card whose contract the user has not signed shows the signature card; its button opens the contract's terms. */
    @Test
    fun theSignatureButtonOpensTheContractsTerms() {
        val home = Home("09121110026", authorized = true) {
            postToStub("stub/lender/loan", """{"mobile":"09121110026","title":"Car loan","amount":4000000,"months":4}""")
        }
        home.select("loan")
        val sign = home.screen.binding!!.requestAuthDigitalSignatureContract
        home.until("the signature card") { sign.rootLayoutAuthDigitalSignatureContract.visibility == View.VISIBLE }
        sign.btnGetCredit.performClick()
        home.shown<TermConditionContractFragment>()
        assertEquals(R.id.termConditionContractFragment, home.nav.currentDestination?.id)
        home.close()
    }

    /** The message icon opens the in-app messages: the server's welcome message is a row. */
    @Test
    fun theMessageIconListsTheServersMessages() {
        val home = Home("09121110023")
        home.screen.binding!!.imgMessage.performClick()
        val messages = home.shown<InAppMessagingFragment>()
        fun texts() = messages.binding!!.rvMessage.children.mapNotNull { it.findViewById<TextView>(R.id.content_message)?.text?.toString() }.toList()
        home.until("the message rows") { texts().isNotEmpty() }
        assertEquals(listOf("Welcome! Your wallet is ready."), texts())
        home.close()
    }

    /** A user who has not allowed notifications is asked on home: the sheet's allow button asks the system for them. */
    @Test
    fun homeAsksForNotificationsAndAllowAsksTheSystem() {
        val home = Home("09121110028", notifications = false)
        home.until("the sheet") { (home.screen.childFragmentManager.findFragmentByTag("Permission Request") as? PermissionRequestBottomSheet)?.binding != null }
        val sheet = home.screen.childFragmentManager.findFragmentByTag("Permission Request") as PermissionRequestBottomSheet
        sheet.binding!!.tvYes.run { home.until("the allow seen") { isShown && width > 0 && text.toString() == home.activity.getString(R.string.Allow) }; performClick() }
        home.until("the sheet dismissed") { sheet.isRemoving || !sheet.isAdded }
        assertEquals(listOf(android.Manifest.permission.POST_NOTIFICATIONS), shadowOf(home.activity).lastRequestedPermission.requestedPermissions.toList())
        home.close()
    }
}
