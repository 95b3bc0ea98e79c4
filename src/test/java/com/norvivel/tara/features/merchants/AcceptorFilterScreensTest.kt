/*
 * Drives the merchant screens of a signed-in app against the backend that AppBackend runs for the
 * whole class, covering the acceptor listing's filter, the city picker's search, the filter screen
 * across an activity recreation, and the price sheets of a brand's product list and of the search
 * results. Each test signs in, starts MainActivity, waits until navigation has left the splash
 * destination, and navigates straight to the screen under test. It then clicks views through their
 * bindings and polls after each step until the expected state shows. Two tests carry their own
 * polling helper that returns the value it waited for; the others poll with conditions.
 */
package com.norvivel.tara.features.merchants

import android.graphics.Rect
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import com.norvivel.tara.R
import com.norvivel.tara.features.AppBackend
import com.norvivel.tara.features.authorization.AuthorizationViewModel
import com.norvivel.tara.features.awaitLoads
import com.norvivel.tara.features.mainActivity.MainActivity
import com.norvivel.tara.features.merchants.redesign.acceptor.acceptorListing.AcceptorListingFragment
import com.norvivel.tara.features.merchants.redesign.filter.CitySelectorDialog
import com.norvivel.tara.features.merchants.redesign.filter.FilteringAcceptorsFragment
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.norvivel.tara.features.gold.shown
import com.norvivel.tara.features.gold.startGoldApp
import com.norvivel.tara.features.gold.tap
import com.norvivel.tara.features.gold.until
import com.norvivel.tara.features.merchants.redesign.acceptor.acceptorListing.adapter.AcceptorListingAdapter
import com.norvivel.tara.features.merchants.redesign.profile.BrandProfileFragment
import com.norvivel.tara.features.merchants.redesign.profile.BrandProfileFragmentArgs
import com.norvivel.tara.features.merchants.redesign.profile.products.AcceptorProductSearchFragment
import com.norvivel.tara.features.merchants.redesign.search.productFilter.ProductFilterPriceBottomSheet
import com.norvivel.tara.features.merchants.redesign.search.redesign.SearchAcceptorFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The acceptor listing's filter: its city row opens the picker with the server's cities; a city ticked there and applied lists only that city's acceptors; the filter screen outlives a recreation of the activity. A brand's product list: the price range dragged and applied is the one its price sheet reopens with, and its Cancel clears it. The search's price chip opens the price sheet. */
@RunWith(RobolectricTestRunner::class)
class AcceptorFilterScreensTest {
    /**
     * The backend starts once before the first test of the class and stops after the last, so
     * every test talks to the same running instance.
     */
    companion object {
        @BeforeClass @JvmStatic fun start() { AppBackend.start() }
        @AfterClass @JvmStatic fun stop() = AppBackend.stop()
    }

    /** The app of a signed-in user, past its splash. */
    private fun signedInApp() = AppBackend.signIn().let { startGoldApp() }.also { main ->
        until("splash move") { main.findNavController(R.id.navHostFragment).currentDestination?.id != R.id.splashFragment }
    }

    /**
     * Reads the brand of every row the listing's adapter holds, in row order. If the adapter is
     * not yet an AcceptorListingAdapter, the safe cast gives null and the result is an empty list,
     * which the callers' waits read as not loaded. The binding is asserted non-null, so this must
     * only run while the listing's view exists.
     */
    private fun brands(listing: AcceptorListingFragment) =
        (listing.binding!!.rvAcceptors.adapter as? AcceptorListingAdapter)?.let { a -> (0 until a.itemCount).map { a.getItem(it).brand } }.orEmpty()

    /**
     * Ticks Isfahan in the city picker and applies both the picker and the filter screen, then
     * expects the listing to change to brands it had already shown unfiltered. On the way it
     * checks that the picker holds the three named cities and that its last row can be scrolled
     * fully into view.
     */
    @Test
    fun aCityTickedInThePickerAndAppliedFiltersTheListing() {
        AppBackend.signIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = main.findNavController(R.id.navHostFragment)
        // Polls for a value. Each round runs the tasks queued on the main looper and returns get's
        // result as soon as it is non-null. Otherwise it sleeps 10 ms and retries, and once 30
        // seconds have passed check fails with "no <what>". Because it returns what it found, one
        // step both waits for a fragment and keeps it, as with the listing below.
        fun <T> until(what: String, get: () -> T?): T {
            val end = System.currentTimeMillis() + 30_000
            while (true) {
                // Robolectric runs posted main-thread work only when the looper is idled, so
                // without this the UI would not advance between polls.
                shadowOf(Looper.getMainLooper()).idle()
                get()?.let { return it }
                check(System.currentTimeMillis() < end) { "no $what" }; Thread.sleep(10)
            }
        }
        // takeIf turns the splash destination into null, so the wait ends only once the graph sits
        // on some other destination; a null destination also keeps it waiting.
        until("splash move") { nav.currentDestination?.id?.takeIf { it != R.id.splashFragment } }
        nav.navigate(R.id.acceptorListingFragment, bundleOf("shouldHideFilter" to false))
        // The listing is a child of the nav host fragment, so it is looked up in the host's child
        // fragment manager, not the activity's.
        val listing = until("listing") { main.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager.fragments.filterIsInstance<AcceptorListingFragment>().firstOrNull() }
        // all is the unfiltered baseline that the filtered listing is compared against at the end.
        val all = until("the listing") { brands(listing).takeIf { it.isNotEmpty() } }
        listing.binding!!.btnFiltering.performClick()
        // The filter screen and the city picker are found in the activity's own fragment manager,
        // and the waits also require them to be resumed before their bindings are clicked.
        val filter = until("filter screen") { main.supportFragmentManager.fragments.filterIsInstance<FilteringAcceptorsFragment>().firstOrNull()?.takeIf { it.isResumed } }
        filter.binding.constraintTitleCity.performClick()
        val cities = until("city picker") { main.supportFragmentManager.fragments.filterIsInstance<CitySelectorDialog>().firstOrNull()?.takeIf { it.isResumed } }
        // The picker's adapter is empty until the cities arrive, so the assertion below first
        // waits for a non-empty list.
        until("cities") { cities.verticalCitiesAdapter.items.takeIf { it.isNotEmpty() } }
        assertTrue(cities.verticalCitiesAdapter.items.map { it.name }.containsAll(listOf("Tehran", "Isfahan", "Shiraz")))
        val rows = cities.binding.rvCity
        // More cities than fit: the last one scrolls wholly into the screen.
        val last = until("the last city's row") { rows.scrollToPosition(cities.verticalCitiesAdapter.itemCount - 1); rows.findViewHolderForAdapterPosition(cities.verticalCitiesAdapter.itemCount - 1) }.itemView
        // getGlobalVisibleRect is true when any part of the view is visible. Comparing the visible
        // height with the row's full height is what shows the row is not clipped.
        assertTrue(Rect().let { last.getGlobalVisibleRect(it) && it.height() == last.height })
        // indexOfFirst would give -1 for a missing Isfahan, but the containsAll assertion above
        // has already required it.
        val row = cities.verticalCitiesAdapter.items.indexOfFirst { it.name == "Isfahan" }
        // As with the last row, the scroll is requested on every poll until a view holder for that
        // position is laid out; the click goes to the row's checkbox.
        until("Isfahan's row") { rows.scrollToPosition(row); rows.findViewHolderForAdapterPosition(row) }.itemView.findViewById<View>(R.id.checkbox).performClick()
        cities.binding.btnApply.performClick()
        // Exactly one entry in the filter screen's city list shows that only the ticked city came
        // back from the picker, before the filter itself is applied.
        until("chosen city") { filter.filteringCitiesAdapter.itemCount.takeIf { it == 1 } }
        filter.binding.btnApply.performClick()
        // A non-empty list that differs from the baseline is required, so neither the old rows
        // still showing nor a briefly empty list during the reload count as the result.
        val filtered = until("Isfahan's acceptors") { brands(listing).takeIf { it.isNotEmpty() && it != all } }
        // The check compares brand names, so it asserts a subset of names, not of rows.
        assertTrue(all.containsAll(filtered))
    }

    /** The picker's search matches each typed query against all the server's cities, not against the previous query's matches. */
    @Test
    fun aChangedSearchInThePickerShowsItsCities() {
        AppBackend.signIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = main.findNavController(R.id.navHostFragment)
        // Same polling helper as in the test above: it idles the main looper, returns the first
        // non-null value, and gives up after 30 seconds.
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
        // Each call opens the search view, replaces the query text, and advances the main looper's
        // clock by 200 ms, so work the search posts with a delay up to that long runs before the
        // next poll.
        fun search(query: String) = cities.binding.searchView.apply { performClick(); queryInput.setText(query); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)) }
        search("Isf")
        // Only a list equal to exactly ["Isfahan"] ends the wait.
        until("Isfahan alone") { cities.verticalCitiesAdapter.items.map { it.name }.takeIf { it == listOf("Isfahan") } }
        // Teh is typed straight after Isf. Tehran is not among Isf's matches, so getting it proves
        // the new query was matched against the full city list.
        search("Teh")
        until("Tehran alone") { cities.verticalCitiesAdapter.items.map { it.name }.takeIf { it == listOf("Tehran") } }
    }

    /** The filter screen shows the user's cards; open when the activity is recreated (a rotation) it comes back, and its Apply closes it. */
    @Test
    fun theFilterScreenComesBackAfterARecreation() {
        AppBackend.signIn()
        // The PIN screen's loads have stored the user's cards before the app starts.
        GlobalContext.get().get<AuthorizationViewModel>().awaitLoads()
        // The controller is kept rather than the activity because recreate swaps in a new
        // activity; every lookup goes through controller.get() to reach the current one.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // A function, not a value, so each call searches whichever activity the controller holds
        // at that moment and returns a resumed filter screen or null.
        fun filter() = controller.get().supportFragmentManager.fragments.filterIsInstance<FilteringAcceptorsFragment>().firstOrNull()?.takeIf { it.isResumed }
        val nav = controller.get().findNavController(R.id.navHostFragment)
        until("splash move") { nav.currentDestination?.id != R.id.splashFragment }
        nav.navigate(R.id.acceptorListingFragment, bundleOf("shouldHideFilter" to false))
        val listing = controller.get().shown<AcceptorListingFragment>()
        until("the listing") { brands(listing).isNotEmpty() }
        listing.binding!!.btnFiltering.performClick()
        until("filter screen") { filter() != null }
        // Waiting for the first card row means the cards are on screen before the recreation.
        until("a card's row") { filter()!!.binding.rvCards.findViewHolderForAdapterPosition(0) != null }
        // recreate destroys the activity and builds a new one from its saved state; the filter
        // screen has to come back from that state to be found by filter().
        controller.recreate()
        until("filter screen after the recreation") { filter() != null }
        filter()!!.binding.btnApply.performClick()
        // Closing is checked as the absence of any FilteringAcceptorsFragment, resumed or not,
        // from the new activity's fragment manager.
        until("filter screen closed") { controller.get().supportFragmentManager.fragments.none { it is FilteringAcceptorsFragment } }
    }

    /** A brand's product list: the price sheet's upper thumb dragged down and Apply tapped marks the price chip and lists the range's products alone; the sheet reopened by the price chip shows that range; its Cancel clears it, the mark and the range. */
    @Test
    fun aPriceRangeAppliedIsTheOneThePriceSheetReopensWithAndCancelClearsIt() {
        val main = signedInApp()
        val nav = main.findNavController(R.id.navHostFragment)
        // Brand 103 is opened directly with its generated navigation arguments.
        nav.navigate(R.id.brandProfileFragment, BrandProfileFragmentArgs(103).toBundle())
        main.shown<BrandProfileFragment>().binding!!.rvProducts.tap(0)
        val search = main.shown<AcceptorProductSearchFragment>().binding!!
        // The unfiltered list holds 4 products; the later waits count against this number.
        until("the brand's products") { (search.rvProducts.adapter?.itemCount ?: 0) == 4 }
        // Position 0 of this list's chips is the one that opens the price sheet.
        search.rvFilterOptions.tap(0)
        val sheet = main.shown<ProductFilterPriceBottomSheet>()
        val slider = sheet.binding.amountSlider
        // toList takes a snapshot, so full keeps the range from before the drag.
        val full = slider.values.toList()
        // The finger takes the upper thumb at the track's end and drags it to the middle.
        val t = SystemClock.uptimeMillis()
        // Every event shares the down time t, is stamped dt later, and sits at half the slider's
        // height; each is recycled once it has been dispatched.
        fun touch(action: Int, x: Float, dt: Long) = MotionEvent.obtain(t, t + dt, action, x, slider.height / 2f, 0).also { e -> slider.dispatchTouchEvent(e); e.recycle() }
        // width minus trackSidePadding is the track's right end, where the upper thumb sits while
        // the full range is selected.
        touch(MotionEvent.ACTION_DOWN, slider.width - slider.trackSidePadding.toFloat(), 0)
        // Each move steps left by a tenth of the track, 50 ms apart. Move i lands trackWidth × 0.1
        // × i from the track's end, so the fifth is half a track in, the track's middle.
        for (i in 1..5) touch(MotionEvent.ACTION_MOVE, slider.width - slider.trackSidePadding - slider.trackWidth * 0.1f * i, i * 50L)
        // The up event ends the drag at the middle of the view, 300 ms after the down.
        touch(MotionEvent.ACTION_UP, slider.width / 2f, 300)
        val picked = slider.values.toList()
        // The drag must have changed the range; otherwise the checks below would pass with the
        // full range.
        assertNotEquals(full, picked)
        sheet.binding.btnApply.performClick()
        // A null view means the sheet has been dismissed and its view destroyed.
        until("the sheet closed") { sheet.view == null }
        // Reads the chip's selected state fresh on each call; the holder is asserted present, so
        // the chip row must be laid out.
        fun priceChipMarked() = search.rvFilterOptions.findViewHolderForAdapterPosition(0)!!.itemView.isSelected
        until("the price chip marked") { priceChipMarked() }
        // 1..3 rules out both an empty list and all four products, so the range must have narrowed
        // the list.
        until("the range's products alone") { search.rvProducts.adapter!!.itemCount in 1..3 }
        // The chips take one tap a second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        search.rvFilterOptions.tap(0)
        val again = main.shown<ProductFilterPriceBottomSheet>()
        // The reopened sheet starts from the applied range, not the full one.
        assertEquals(picked, again.binding.amountSlider.values)
        again.binding.btnCancel.performClick()
        until("the sheet closed again") { again.view == null }
        until("the price chip unmarked") { !priceChipMarked() }
        // Cancel clears the range, so all 4 products come back.
        until("all the brand's products again") { search.rvProducts.adapter!!.itemCount == 4 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        search.rvFilterOptions.tap(0)
        // The third opening, after Cancel, shows the full range from before the drag.
        assertEquals(full, main.shown<ProductFilterPriceBottomSheet>().binding.amountSlider.values)
    }

    /** The search's results: their price chip opens the price sheet. */
    @Test
    fun theSearchsPriceChipOpensThePriceSheet() {
        val main = signedInApp()
        val nav = main.findNavController(R.id.navHostFragment)
        nav.navigate(R.id.searchAcceptorFragment_redesign)
        val search = main.shown<SearchAcceptorFragment>()
        val b = search.binding!!
        // Typing Food fills the suggestions, and tapping the first one leads to the results.
        b.searchViewAcceptors.queryEditText.setText("Food")
        b.layoutSuggestion.rvSearchSuggestion.tap(0)
        // Both conditions are needed: the fragment's currentState must read "result" and the first
        // result row must be laid out before the chips are tapped.
        until("results") { search.currentState == "result" && b.layoutResult.rvSearchResult.findViewHolderForAdapterPosition(0) != null }
        // In the search results the price chip sits at position 1, unlike the product list, where
        // it is at 0.
        b.layoutResult.rvFilterOptions.tap(1)
        // Finding the price sheet here is the test's only check.
        main.shown<ProductFilterPriceBottomSheet>()
    }
}
