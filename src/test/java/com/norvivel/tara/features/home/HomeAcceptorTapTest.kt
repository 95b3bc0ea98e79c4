package com.norvivel.tara.features.home

import androidx.recyclerview.widget.ListAdapter
import com.norvivel.tara.R
import com.norvivel.tara.data.merchants.redesign.FeaturedAcceptor
import com.norvivel.tara.features.AppBackend
import com.norvivel.tara.features.home.newDesign.NewHomeFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Home's best-acceptors row from MainActivity, laid out in the pull-to-refresh box's scroll: a tapped acceptor opens its brand profile. */
@RunWith(RobolectricTestRunner::class)
class HomeAcceptorTapTest {
    companion object {
        @BeforeClass @JvmStatic fun up() { AppBackend.start() }
        @AfterClass @JvmStatic fun down() = AppBackend.stop()
    }

    @Test
    fun aTappedBestAcceptorOpensItsBrandProfile() {
        // Home has settled (the PIN screen's loads landed) before the new home opens over it.
        val home = Home("09121110029")
        home.nav.navigate(R.id.home_new_dest)
        val list = home.shown<NewHomeFragment>().binding!!.rvAcceptors
        // The skeleton's adapter gives way to the acceptors' list once the server's answer is there.
        home.until("the acceptors") { (list.adapter as? ListAdapter<*, *>)?.currentList?.isNotEmpty() == true && list.findViewHolderForAdapterPosition(0) != null }
        val first = (list.adapter as ListAdapter<*, *>).currentList.first() as FeaturedAcceptor
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        home.until("the brand profile") { home.nav.currentDestination?.id == R.id.brandProfileFragment }
        assertEquals(first.id, home.nav.currentBackStackEntry?.arguments?.getLong("id"))
        home.close()
    }
}
