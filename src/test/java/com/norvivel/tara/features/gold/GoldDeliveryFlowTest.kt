/*
 * Exercises gold delivery requests. goldBought signs in, funds the wallet and buys gold directly
 * through the API, so there is an asset to deliver. continueWithOneItem reaches the item screen by
 * navigating straight to the asset list. The first test accepts the terms, registers a request
 * through the address screen and checks it against the activity's shared view model and the
 * server's history. It cancels that request, then registers a second one and cancels it from the
 * history list. The second test holds too little gold for one item and expects the server's
 * refusal dialog. Server state is always read back with deliveries.
 */
package com.norvivel.tara.features.gold

import androidx.navigation.findNavController
import com.norvivel.tara.R
import com.norvivel.tara.features.AppBackend
import com.norvivel.tara.features.mainActivity.MainActivity
import com.norvivel.tara.features.payments.Wallets
import com.norvivel.tara.features.service.microFinance.gold.requests.GoldRequestHistoryFragment
import com.norvivel.tara.features.service.microFinance.gold.requests.delivery.GoldDeliveryAddressFragment
import com.norvivel.tara.features.service.microFinance.gold.requests.delivery.GoldDeliveryAssetListFragment
import com.norvivel.tara.features.service.microFinance.gold.requests.delivery.GoldDeliveryAssetSelectFragment
import com.norvivel.tara.features.service.microFinance.gold.requests.delivery.GoldDeliveryRequestDetailFragment
import com.norvivel.tara.features.service.microFinance.gold.requests.delivery.GoldDeliverySharedViewModel
import com.norvivel.tara.databinding.ItemDeliveryDateBinding
import com.norvivel.tara.databinding.ItemDeliveryGoldBinding
import androidx.lifecycle.ViewModelProvider
import com.norvivel.tara.features.service.microFinance.gold.requests.terms.GoldRequestTermsFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import android.widget.TextView
import com.norvivel.tara.appUtilities.util.ui.dialogs.SingleButtonDialog

/** The provider's request terms, then a gold bar ordered for delivery through the screens (asset, item, date and time, request detail; the server records the picked day) cancelled on its detail screen, then a second one cancelled from the history. */
@RunWith(RobolectricTestRunner::class)
class GoldDeliveryFlowTest {
    companion object {
        @BeforeClass @JvmStatic fun up() { AppBackend.start() }
        @AfterClass @JvmStatic fun down() = AppBackend.stop()
    }

    /** A signed-in user's wallet, funded with [funds], buys gold for [spent]: the app and the provider's id. */
    private fun goldBought(mobile: String, funds: Long, spent: Long): Pair<MainActivity, Long> {
        // Sign-in comes before the activity starts so the app opens as that user.
        AppBackend.signIn(mobile)
        val wallet = Wallets.main(mobile).also { Wallets.fund(it, funds) }
        val activity = startGoldApp()
        // The provider id comes from the shared view model the provider page filled, so buyGold
        // can only run after onGoldProvider.
        val providerId = activity.onGoldProvider().selectedProvider!!.id
        buyGold(providerId, wallet, spent)
        return activity to providerId
    }

    /** The delivery's first asset, one gold item added and Continue tapped; returns the item screen. */
    private fun MainActivity.continueWithOneItem(): GoldDeliveryAssetSelectFragment {
        findNavController(R.id.navHostFragment).navigate(R.id.goldDeliveryAssetListFragment)
        shown<GoldDeliveryAssetListFragment>().binding!!.rvAssets.tap(0)
        val select = shown<GoldDeliveryAssetSelectFragment>()
        val items = select.binding!!.rvDeliveryGold
        // The item list loads asynchronously; the first row's holder must exist before its binding
        // is read.
        until("gold items") { items.findViewHolderForAdapterPosition(0) != null }
        // One tap on increase puts one of the first item in the request before Continue.
        ItemDeliveryGoldBinding.bind(items.findViewHolderForAdapterPosition(0)!!.itemView).btnIncrease.performClick()
        select.binding!!.buttonContinue.performClick()
        return select
    }

    @Test
    fun aDeliveryRequestIsRegisteredAndCancelledFromTheHistory() {
        // 100,000,000 funded and 90,000,000 spent leaves gold for one item, unlike the second
        // test's 500,000.
        val (activity, providerId) = goldBought("09121110003", 100_000_000, 90_000_000)
        val nav = activity.findNavController(R.id.navHostFragment)
        nav.navigate(R.id.goldRequestTermsFragment)
        val terms = activity.shown<GoldRequestTermsFragment>()
        // Waits until the WebView's last loaded HTML holds the server's terms text.
        until("terms") { shadowOf(terms.binding.webView).lastLoadDataWithBaseURL?.data?.contains("kept in your name") == true }
        terms.binding.btnAccept.performClick()
        // The delivery steps start only once accepting has left the terms destination.
        until("the terms closed") { nav.currentDestination?.id != R.id.goldRequestTermsFragment }
        // The date and day labels of the picked date row; each request call overwrites them.
        var picked = "" to ""
        // Repeats the same steps for each request: one item, the first date, the first time,
        // submit. It returns the request detail screen.
        fun request(): GoldDeliveryRequestDetailFragment {
            activity.continueWithOneItem()
            val address = activity.shown<GoldDeliveryAddressFragment>()
            address.binding!!.rvDate.tap(0)
            // The labels are read after the tap, so they belong to the row that was selected.
            picked = ItemDeliveryDateBinding.bind(address.binding!!.rvDate.findViewHolderForAdapterPosition(0)!!.itemView).run { labelDate.text.toString() to labelDay.text.toString() }
            address.binding!!.rvTime.tap(0)
            address.binding!!.buttonSubmit.performClick()
            return activity.shown()
        }
        val detail = request()
        // The view model is scoped to the activity, so this is the instance the delivery screens
        // used; submit must have set deliveryComplete.
        val registered = ViewModelProvider(activity)[GoldDeliverySharedViewModel::class.java].deliveryComplete!!
        assertEquals(registered.commodityObject.title, detail.binding!!.assetTitle.text.toString())
        // The server must list exactly one request, the one just registered, still REGISTERED.
        assertEquals(listOf(registered.id to "REGISTERED"), deliveries(providerId).map { it.id to it.status })
        // The server records the picked day.
        assertEquals(picked, deliveries(providerId).single().scheduledDelivery!!.run { date to day })
        detail.binding!!.buttonCancel.performClick()
        // The cancel is checked on the server first; then the screen must leave the detail before
        // a new request starts.
        until("cancelled on completion") { deliveries(providerId).single().status == "CANCELED" }
        until("the detail left") { nav.currentDestination?.id != R.id.goldDeliveryRequestDetailFragment }
        // This request's detail screen is not kept; the history list reopens it below.
        request()
        nav.navigate(R.id.goldRequestHistoryFragment)
        // Row 0 of the history is tapped; the check below then needs every request, the earlier
        // one included, to be CANCELED.
        activity.shown<GoldRequestHistoryFragment>().binding!!.rvRequests.tap(0)
        activity.shown<GoldDeliveryRequestDetailFragment>().binding!!.buttonCancel.performClick()
        until("cancelled from history") { deliveries(providerId).all { it.status == "CANCELED" } }
    }

    @Test
    fun aDeliveryOfMoreGoldThanHeldShowsTheServersRefusal() {
        val (activity) = goldBought("09121110008", 1_000_000, 500_000)
        // A 1 gram bar from a few milligrams: the server refuses to start the delivery.
        val select = activity.continueWithOneItem()
        // The refusal arrives as a SingleButtonDialog, and the test waits until it is showing
        // before reading its title.
        until("the refusal") { (ShadowDialog.getLatestDialog() as? SingleButtonDialog)?.isShowing == true }
        // The title must be the server's message, built from the wallet name shown on the item
        // screen.
        assertEquals("Not enough gold in " + select.binding!!.tvWalletName.text,
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.title).text.toString())
    }
}
