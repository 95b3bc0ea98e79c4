package com.norvivel.tara.features.merchants

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.api.merchant.AcceptorsApi
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.merchants.redesign.TagResponse
import com.norvivel.tara.features.AppBackend
import com.norvivel.tara.features.mainActivity.MainActivity
import com.norvivel.tara.features.merchants.redesign.filter.FilteringAcceptorsSharedViewModel
import com.norvivel.tara.features.merchants.redesign.tag.TagDetailFragmentArgs
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The tag list with the server's tags: a picked tag becomes the acceptor filter and the list closes. */
@RunWith(RobolectricTestRunner::class)
class TagDetailTest {
    companion object {
        @BeforeClass @JvmStatic fun up() { AppBackend.start() }
        @AfterClass @JvmStatic fun down() = AppBackend.stop()
    }

    @Test
    fun aPickedTagFiltersTheAcceptors() {
        val tags = runBlocking { GlobalContext.get().get<AcceptorsApi>().getAllTags() as ApiResponseWrapperExtra.Success<TagResponse> }.value
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = activity.findNavController(R.id.navHostFragment)
        nav.navigate(R.id.tagDetailFragment, TagDetailFragmentArgs(tags).toBundle())
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<RecyclerView>(R.id.rvTags).findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val filter = ViewModelProvider(activity)[FilteringAcceptorsSharedViewModel::class.java]
        assertEquals(tags.tagObjectList[1].key, filter.merchantFilterData)
        assertNotEquals(R.id.tagDetailFragment, nav.currentDestination?.id)
    }
}
