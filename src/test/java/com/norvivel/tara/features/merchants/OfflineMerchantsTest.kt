/*
 * Opens the offline merchants screen in MainActivity after sign-in against the stub backend, which
 * is started once for the class. It then polls the brands list until rows arrive and checks that
 * every acceptor shown is of type OFFLINE.
 */
package com.norvivel.tara.features.merchants

import androidx.navigation.findNavController
import com.norvivel.tara.R
import com.norvivel.tara.features.AppBackend
import com.norvivel.tara.features.gold.shown
import com.norvivel.tara.features.gold.until
import com.norvivel.tara.features.mainActivity.MainActivity
import com.norvivel.tara.features.merchants.offline.OfflineMerchantsFragment
import com.norvivel.tara.features.merchants.offline.OfflineMerchantsFragmentArgs
import com.norvivel.tara.features.merchants.redesign.merchant.AcceptorsAdapter
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The offline merchants screen, opened from MainActivity, lists the acceptors that the server has offline. */
@RunWith(RobolectricTestRunner::class)
class OfflineMerchantsTest {
    companion object {
        @BeforeClass @JvmStatic fun up() { AppBackend.start() }
        @AfterClass @JvmStatic fun down() = AppBackend.stop()
    }

    @Test
    fun listsTheOfflineAcceptors() {
        AppBackend.signIn()
        // setup() drives the activity through create, start and resume, so its nav host exists
        // before the controller is looked up.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        until("splash move") { activity.findNavController(R.id.navHostFragment).currentDestination?.id != R.id.splashFragment }
        // The screen's arguments carry the title "Shops", passed as a bundle just as a navigation
        // action would pass it.
        activity.findNavController(R.id.navHostFragment)
            .navigate(R.id.offlineMerchantsFragment, OfflineMerchantsFragmentArgs(merchantTypeTitle = "Shops").toBundle())
        val screen = activity.shown<OfflineMerchantsFragment>()
        var items = emptyList<com.norvivel.tara.data.merchants.redesign.AcceptorItem>()
        // The adapter is read again on each poll; until it is an AcceptorsAdapter, the list counts
        // as empty.
        until("the offline acceptors") { items = (screen.binding?.rvBrands?.adapter as? AcceptorsAdapter)?.items.orEmpty(); items.isNotEmpty() }
        // distinct() collapses the rows to their set of types, which must be exactly OFFLINE.
        assertEquals(listOf("OFFLINE"), items.map { it.type }.distinct())
    }
}
