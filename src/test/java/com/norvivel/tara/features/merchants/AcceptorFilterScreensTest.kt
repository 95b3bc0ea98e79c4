package com.norvivel.tara.features.merchants

import android.graphics.Rect
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import com.norvivel.tara.R
import com.norvivel.tara.features.AppBackend
import com.norvivel.tara.features.mainActivity.MainActivity
import com.norvivel.tara.features.merchants.redesign.acceptor.acceptorListing.AcceptorListingFragment
import com.norvivel.tara.features.merchants.redesign.filter.CitySelectorDialog
import com.norvivel.tara.features.merchants.redesign.filter.FilteringAcceptorsFragment
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import android.view.View
import com.norvivel.tara.features.merchants.redesign.acceptor.acceptorListing.adapter.AcceptorListingAdapter
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The acceptor listing's filter: its city row opens the picker with the server's cities; a city ticked there and applied lists only that city's acceptors. */
@RunWith(RobolectricTestRunner::class)
class AcceptorFilterScreensTest {
    companion object {
        @BeforeClass @JvmStatic fun start() { AppBackend.start() }
        @AfterClass @JvmStatic fun stop() = AppBackend.stop()
    }

    private fun brands(listing: AcceptorListingFragment) =
        (listing.binding!!.rvAcceptors.adapter as? AcceptorListingAdapter)?.let { a -> (0 until a.itemCount).map { a.getItem(it).brand } }.orEmpty()

    @Test
    fun aCityTickedInThePickerAndAppliedFiltersTheListing() {
        AppBackend.signIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = main.findNavController(R.id.navHostFragment)
        fun <T> until(what: String, get: () -> T?): T {
            val end = System.currentTimeMillis() + 30_000
            while (true) {
                shadowOf(Looper.getMainLooper()).idle()
                get()?.let { return it }
                check(System.currentTimeMillis() < end) { "no $what" }; Thread.sleep(10)
            }
        }
        until("splash move") { nav.currentDestination?.id?.takeIf { it != R.id.splashFragment } }
        nav.navigate(R.id.acceptorListingFragment, bundleOf("shouldHideFilter" to false))
        val listing = until("listing") { main.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager.fragments.filterIsInstance<AcceptorListingFragment>().firstOrNull() }
        val all = until("the listing") { brands(listing).takeIf { it.isNotEmpty() } }
        listing.binding!!.btnFiltering.performClick()
        val filter = until("filter screen") { main.supportFragmentManager.fragments.filterIsInstance<FilteringAcceptorsFragment>().firstOrNull()?.takeIf { it.isResumed } }
        filter.binding.constraintTitleCity.performClick()
        val cities = until("city picker") { main.supportFragmentManager.fragments.filterIsInstance<CitySelectorDialog>().firstOrNull()?.takeIf { it.isResumed } }
        until("cities") { cities.verticalCitiesAdapter.items.takeIf { it.isNotEmpty() } }
        assertTrue(cities.verticalCitiesAdapter.items.map { it.name }.containsAll(listOf("Tehran", "Isfahan", "Shiraz")))
        val rows = cities.binding.rvCity
        // More cities than fit: the last one scrolls wholly into the screen.
        val last = until("the last city's row") { rows.scrollToPosition(cities.verticalCitiesAdapter.itemCount - 1); rows.findViewHolderForAdapterPosition(cities.verticalCitiesAdapter.itemCount - 1) }.itemView
        assertTrue(Rect().let { last.getGlobalVisibleRect(it) && it.height() == last.height })
        val row = cities.verticalCitiesAdapter.items.indexOfFirst { it.name == "Isfahan" }
        until("Isfahan's row") { rows.scrollToPosition(row); rows.findViewHolderForAdapterPosition(row) }.itemView.findViewById<View>(R.id.checkbox).performClick()
        cities.binding.btnApply.performClick()
        until("chosen city") { filter.filteringCitiesAdapter.itemCount.takeIf { it == 1 } }
        filter.binding.btnApply.performClick()
        val filtered = until("Isfahan's acceptors") { brands(listing).takeIf { it.isNotEmpty() && it != all } }
        assertTrue(all.containsAll(filtered))
    }

    /** The picker's search matches each typed query against all the server's cities, not against the previous query's matches. */
    @Test
    fun aChangedSearchInThePickerShowsItsCities() {
        AppBackend.signIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = main.findNavController(R.id.navHostFragment)
        fun <T> until(what: String, get: () -> T?): T {
            val end = System.currentTimeMillis() + 30_000
            while (true) {
                shadowOf(Looper.getMainLooper()).idle()
                get()?.let { return it }
                check(System.currentTimeMillis() < end) { "no $what" }; Thread.sleep(10)
            }
        }
        until("splash move") { nav.currentDestination?.id?.takeIf { it != R.id.splashFragment } }
        nav.navigate(R.id.acceptorListingFragment, bundleOf("shouldHideFilter" to false))
        val listing = until("listing") { main.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager.fragments.filterIsInstance<AcceptorListingFragment>().firstOrNull() }
        until("the listing") { brands(listing).takeIf { it.isNotEmpty() } }
        listing.binding!!.btnFiltering.performClick()
        val filter = until("filter screen") { main.supportFragmentManager.fragments.filterIsInstance<FilteringAcceptorsFragment>().firstOrNull()?.takeIf { it.isResumed } }
        filter.binding.constraintTitleCity.performClick()
        val cities = until("city picker") { main.supportFragmentManager.fragments.filterIsInstance<CitySelectorDialog>().firstOrNull()?.takeIf { it.isResumed } }
        until("cities") { cities.verticalCitiesAdapter.items.takeIf { it.isNotEmpty() } }
        fun search(query: String) = cities.binding.searchView.apply { performClick(); queryInput.setText(query); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)) }
        search("Isf")
        until("Isfahan alone") { cities.verticalCitiesAdapter.items.map { it.name }.takeIf { it == listOf("Isfahan") } }
        search("Teh")
        until("Tehran alone") { cities.verticalCitiesAdapter.items.map { it.name }.takeIf { it == listOf("Tehran") } }
    }
}
