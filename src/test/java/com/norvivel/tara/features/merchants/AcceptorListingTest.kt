package com.norvivel.tara.features.merchants

import android.widget.TextView
import com.norvivel.tara.R
import com.norvivel.tara.features.AppBackend
import com.norvivel.tara.features.loan.UserFlow
import com.norvivel.tara.features.merchants.redesign.acceptor.AcceptorFragment
import com.norvivel.tara.features.merchants.redesign.acceptor.acceptorListing.AcceptorListingFragment
import com.norvivel.tara.features.merchants.redesign.acceptor.acceptorListing.adapter.AcceptorListingAdapter
import com.norvivel.tara.features.merchants.redesign.profile.BrandProfileFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The acceptor listing that the acceptors tab's best section's show-all opens (bottom bar's Acceptors tapped, on the stub server). */
@RunWith(RobolectricTestRunner::class)
class AcceptorListingTest {
    companion object {
        @BeforeClass @JvmStatic fun start() { AppBackend.start() }
        @AfterClass @JvmStatic fun stop() = AppBackend.stop()
    }

    /** The listing leads with the server's three top-rated (VIP) acceptors, then its page; a row's tags read as the server's cashback percentages; a tapped row opens its brand profile. */
    @Test
    fun vipAcceptorsLeadTagsReadAsPercentagesAndARowOpensItsBrand() = UserFlow { AppBackend.signIn("09121110081") }.use { f ->
        f.tab(R.id.acceptorFragment)
        val tab = f.shown(AcceptorFragment::class.java)
        f.until("the sections") { tab.binding!!.rvAcceptorSection.adapter === tab.acceptorSectionAdapter && tab.acceptorSectionAdapter.itemCount > 0 }
        f.tap(f.row(tab.binding!!.rvAcceptorSection, 0).findViewById(R.id.action_show_all))
        val rows = f.shown(AcceptorListingFragment::class.java).binding!!.rvAcceptors
        f.until("the listing's rows") { (rows.adapter as? AcceptorListingAdapter)?.itemCount?.let { it > 3 } == true }
        val brands = (rows.adapter as AcceptorListingAdapter).let { a -> (0 until a.itemCount).map { a.getItem(it).brand } }
        assertEquals(listOf("Food Express", "Rose Beauty", "Apple Cafe", "Food Express", "Rose Beauty"), brands.take(5))
        // Rose Beauty (health, fashion) gives 9% cashback.
        assertEquals("9%, 9%", f.row(rows, 1).findViewById<TextView>(R.id.tags).text.toString())
        f.tap(f.row(rows, 1))
        val profile = f.shown(BrandProfileFragment::class.java)
        f.until("Rose Beauty's profile") { profile.binding?.tvTitle?.text?.toString() == "Rose Beauty" }
    }
}
