package com.norvivel.tara.features.merchants

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import app.api.merchant.AcceptorsApi
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.merchants.redesign.StoryDetailDto
import com.norvivel.tara.data.merchants.redesign.StoryItemDto
import com.norvivel.tara.features.mainActivity.MainActivity
import com.norvivel.tara.features.merchants.redesign.story.StoryPlayerFragment
import com.norvivel.tara.features.merchants.redesign.story.StoryPlayerViewModel
import com.norvivel.tara.features.merchants.redesign.story.StorySharedViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The story player: pages play in order with their titles, the last page marks the story seen and closes the player. */
@RunWith(RobolectricTestRunner::class)
class StoryPlayerTest {
    @Test
    fun pagesPlayInOrderAndTheLastOneMarksTheStorySeen() {
        val seen = mutableListOf<String>()
        val api = api<AcceptorsApi> { name, args -> check(name == "seenStory"); seen += args[0] as String; ApiResponseWrapperExtra.Success(Unit) }
        val activity = startMain(module { viewModel { StoryPlayerViewModel(api) } })
        fun page(title: String) = StoryDetailDto(null, title, null, null, null, "IMAGE", "", 0, 5, 0)
        val story = StoryItemDto(9, "Shop", icon = "", storyDetail = listOf(page("First"), page("Second")))
        ViewModelProvider(activity)[StorySharedViewModel::class.java].apply {
            storyItem = story; storyId = 9; adapterDataStories = listOf(story); lastPlayingStoryIndex = 0; regularStories = listOf(story)
        }
        val nav = activity.findNavController(R.id.navHostFragment)
        val opener = nav.currentDestination?.id
        nav.navigate(R.id.storyPlayerFragment)
        // The player opens without running the main looper, so page timers stay still and only the taps move pages.
        val host = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.apply { executePendingTransactions() }
        val player = host.fragments.filterIsInstance<StoryPlayerFragment>().single()
        assertEquals("First", player.binding!!.usernameTV.text.toString())
        player.binding!!.skip.performClick()
        assertEquals("Second", player.binding!!.usernameTV.text.toString())
        player.binding!!.reverse.performClick()
        assertEquals("First", player.binding!!.usernameTV.text.toString())
        player.binding!!.skip.performClick()
        player.binding!!.skip.performClick()
        val end = System.currentTimeMillis() + 5_000
        while (seen.isEmpty() && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertEquals(listOf("9"), seen)
        assertEquals(true, story.seen)
        assertEquals(opener, nav.currentDestination?.id)
    }
}
