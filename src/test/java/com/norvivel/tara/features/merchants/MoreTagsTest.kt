package com.norvivel.tara.features.merchants

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.norvivel.tara.R
import com.norvivel.tara.features.AppBackend
import com.norvivel.tara.features.gold.shown
import com.norvivel.tara.features.gold.startGoldApp
import com.norvivel.tara.features.gold.tap
import com.norvivel.tara.features.gold.until
import com.norvivel.tara.features.merchants.redesign.acceptor.AcceptorFragment
import com.norvivel.tara.features.merchants.redesign.acceptor.tags.MoreTagFragment
import com.norvivel.tara.features.merchants.redesign.acceptor.tags.MoreTagSharedViewModel
import com.norvivel.tara.features.merchants.redesign.filter.FilteringAcceptorsSharedViewModel
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The acceptors screen's more-categories label lists the server's tags; a tapped tag becomes the acceptor filter and the list closes. */
@RunWith(RobolectricTestRunner::class)
class MoreTagsTest {
    companion object {
        @BeforeClass @JvmStatic fun up() { AppBackend.start() }
        @AfterClass @JvmStatic fun down() = AppBackend.stop()
    }

    @Test
    fun aTappedTagBecomesTheCategoryFilter() {
        AppBackend.signIn()
        val main = startGoldApp()
        val nav = main.findNavController(R.id.navHostFragment)
        until("splash move") { nav.currentDestination?.id != R.id.splashFragment }
        nav.navigate(R.id.acceptorFragment)
        val acceptors = main.shown<AcceptorFragment>()
        val tags = ViewModelProvider(main)[MoreTagSharedViewModel::class.java].tags
        until("the server's tags") { tags.size > 1 }
        acceptors.binding!!.labelMoreTags.performClick()
        main.shown<MoreTagFragment>().binding!!.rvMoreTag.tap(1)
        until("the list closed") { nav.currentDestination?.id == R.id.acceptorFragment }
        val filter = ViewModelProvider(main)[FilteringAcceptorsSharedViewModel::class.java]
        assertEquals(listOf("MERCHANT_CATEGORIES", tags[1].key, tags[1].name), listOf(filter.merchantFilterRootType, filter.merchantFilterData, filter.title))
        main.finish()
    }
}
