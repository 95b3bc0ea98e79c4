package com.norvivel.tara.features.merchants

import android.view.View
import androidx.navigation.findNavController
import com.norvivel.tara.R
import com.norvivel.tara.features.AppBackend
import com.norvivel.tara.features.gold.shown
import com.norvivel.tara.features.gold.startGoldApp
import com.norvivel.tara.features.gold.until
import com.norvivel.tara.features.merchants.redesign.acceptor.AcceptorFragment
import com.norvivel.tara.features.merchants.redesign.fidilio.FidilioBannerBottomSheet
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The acceptors screen's first banner opens its sheet with the server's banner; Start opens the story player at the banner's story. */
@RunWith(RobolectricTestRunner::class)
class FidilioBannerSheetTest {
    companion object {
        @BeforeClass @JvmStatic fun up() { AppBackend.start() }
        @AfterClass @JvmStatic fun down() = AppBackend.stop()
    }

    @Test
    fun theBannerOpensItsSheetAndStartOpensItsStory() {
        AppBackend.signIn()
        val main = startGoldApp()
        val nav = main.findNavController(R.id.navHostFragment)
        until("splash move") { nav.currentDestination?.id != R.id.splashFragment }
        nav.navigate(R.id.acceptorFragment)
        val acceptors = main.shown<AcceptorFragment>()
        until("the banners") { acceptors.binding!!.imgBanner1.visibility == View.VISIBLE }
        acceptors.binding!!.imgBanner1.performClick()
        val sheet = main.shown<FidilioBannerBottomSheet>()
        assertEquals("Start", sheet.binding.btnStart.getText().toString())
        sheet.binding.btnStart.performClick()
        until("the story player") { nav.currentDestination?.id == R.id.storyPlayerFragment }
        assertEquals(sheet.args.bannerItem.linkedStoryId, nav.currentBackStackEntry?.arguments?.getLong("initialStoryId"))
        main.finish()
    }
}
