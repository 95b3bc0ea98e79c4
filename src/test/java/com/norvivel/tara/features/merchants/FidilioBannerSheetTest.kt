package com.norvivel.tara.features.merchants

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import app.api.merchant.AcceptorsApi
import app.loan.api2.LoanService
import com.norvivel.tara.features.loan.bankInquiry.BankInquiryViewModel
import org.robolectric.RuntimeEnvironment
import com.norvivel.tara.R
import com.norvivel.tara.data.merchants.redesign.BannerItem
import com.norvivel.tara.data.merchants.redesign.StoryDetailDto
import com.norvivel.tara.data.merchants.redesign.StoryItemDto
import com.norvivel.tara.features.merchants.redesign.fidilio.FidilioBannerBottomSheet
import com.norvivel.tara.features.merchants.redesign.fidilio.FidilioBannerBottomSheetArgs
import com.norvivel.tara.features.merchants.redesign.story.StoryPlayerViewModel
import com.norvivel.tara.features.merchants.redesign.story.StorySharedViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The banner sheet shows its banner; Start opens the story player at the banner's story. */
@RunWith(RobolectricTestRunner::class)
class FidilioBannerSheetTest {
    @Test
    fun showsTheBannerAndStartOpensItsStory() {
        val activity = startMain(module {
            viewModel { StoryPlayerViewModel(api<AcceptorsApi> { _, _ -> throw UnsupportedOperationException() }) }
            viewModel { BankInquiryViewModel(api<LoanService> { _, _ -> throw UnsupportedOperationException() }, RuntimeEnvironment.getApplication().getSharedPreferences("t", 0)) }
        })
        val story = StoryItemDto(4, "Shop", icon = "", storyDetail = listOf(StoryDetailDto(null, "Page", null, null, null, "IMAGE", "", 0, 5, 0)))
        ViewModelProvider(activity)[StorySharedViewModel::class.java].apply { storyItem = story; storyId = 4; adapterDataStories = listOf(story); regularStories = listOf(story) }
        val banner = BannerItem(1, "Festival", null, "Start", null, null, null, null, null, "<b>Off</b>", 1, "FIDILIO", false, linkedStoryId = 4)
        val nav = activity.findNavController(R.id.navHostFragment)
        nav.navigate(R.id.fidilioBannerBottomSheet, FidilioBannerBottomSheetArgs(banner).toBundle())
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.filterIsInstance<FidilioBannerBottomSheet>().single()
        assertEquals("Festival", sheet.binding.tvTitle.text.toString())
        assertEquals("Start", sheet.binding.btnStart.getText().toString())
        sheet.binding.btnStart.performClick()
        assertEquals(R.id.storyPlayerFragment, nav.currentDestination?.id)
        assertEquals(4L, nav.currentBackStackEntry?.arguments?.getLong("initialStoryId"))
    }
}
