/*
 * Checks that picking a tag on the tag detail screen sets the shared acceptor filter. The tags are
 * fetched from the stub server through the same AcceptorsApi the app resolves from Koin, then
 * passed to the screen as its arguments. Tapping the second row should close the screen, leaving
 * that tag's key as the filter held by the activity-scoped view model.
 */
package com.norvivel.tara.features.merchants

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.api.merchant.AcceptorsApi
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.merchants.redesign.TagResponse
import com.norvivel.tara.features.AppBackend
import com.norvivel.tara.features.gold.shown
import com.norvivel.tara.features.gold.tap
import com.norvivel.tara.features.gold.until
import com.norvivel.tara.features.mainActivity.MainActivity
import com.norvivel.tara.features.merchants.redesign.filter.FilteringAcceptorsSharedViewModel
import com.norvivel.tara.features.merchants.redesign.tag.TagDetailFragment
import com.norvivel.tara.features.merchants.redesign.tag.TagDetailFragmentArgs
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The tag list with the server's tags: a picked tag becomes the acceptor filter and the list closes. */
@RunWith(RobolectricTestRunner::class)
class TagDetailTest {
    companion object {
        @BeforeClass @JvmStatic fun up() { AppBackend.start() }
        @AfterClass @JvmStatic fun down() = AppBackend.stop()
    }

    @Test
    fun aPickedTagFiltersTheAcceptors() {
        // The call is made blocking, and the cast to Success throws if the server's answer is
        // anything else, ending the test there.
        val tags = runBlocking { GlobalContext.get().get<AcceptorsApi>().getAllTags() as ApiResponseWrapperExtra.Success<TagResponse> }.value
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = activity.findNavController(R.id.navHostFragment)
        until("splash move") { nav.currentDestination?.id != R.id.splashFragment }
        // The fetched response goes in as the screen's argument, so it lists exactly those tags,
        // in the same order.
        nav.navigate(R.id.tagDetailFragment, TagDetailFragmentArgs(tags).toBundle())
        // Row 1 is the second tag; its key is the one expected below.
        activity.shown<TagDetailFragment>().requireView().findViewById<RecyclerView>(R.id.rvTags).tap(1)
        // The screen closing on its own is the sign that the pick was accepted.
        until("the list closed") { nav.currentDestination?.id != R.id.tagDetailFragment }
        // A ViewModelProvider on the activity returns the activity-scoped instance, which is where
        // the picked filter is read from.
        val filter = ViewModelProvider(activity)[FilteringAcceptorsSharedViewModel::class.java]
        assertEquals(tags.tagObjectList[1].key, filter.merchantFilterData)
    }
}
