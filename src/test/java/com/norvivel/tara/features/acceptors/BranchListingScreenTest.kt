package com.norvivel.tara.features.acceptors

import android.os.Looper
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import com.norvivel.tara.R
import com.norvivel.tara.features.AppBackend
import com.norvivel.tara.features.acceptors.branchlisting.BranchListingArgs
import com.norvivel.tara.features.acceptors.branchlisting.BranchListingFragment
import com.norvivel.tara.features.acceptors.listing.DynamicListingArgs
import com.norvivel.tara.features.mainActivity.MainActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The near-branches listing opened from MainActivity with the tab's "Near you" block lists the server's branches around the user. */
@RunWith(RobolectricTestRunner::class)
class BranchListingScreenTest {
    companion object {
        @BeforeClass @JvmStatic fun start() { AppBackend.start() }
        @AfterClass @JvmStatic fun stop() = AppBackend.stop()
    }

    @Test
    fun theNearBranchesListingOpensWithTheBranchesAroundTheUser() {
        AppBackend.signIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = main.findNavController(R.id.navHostFragment)
        fun <T> until(what: String, get: () -> T?): T {
            val end = System.currentTimeMillis() + 20_000
            while (true) {
                shadowOf(Looper.getMainLooper()).idle()
                get()?.let { return it }
                check(System.currentTimeMillis() < end) { "no $what" }; Thread.sleep(10)
            }
        }
        until("splash move") { nav.currentDestination?.id?.takeIf { it != R.id.splashFragment } }
        val block = DynamicListingArgs("Near you", 2L, 2L, "NEAREST_MERCHANT", listOf("geoHash", "camGeoHash", "distance"), "DYNAMIC", "NEAREST_MERCHANT", 2)
        nav.navigate(R.id.branchListingFragment, bundleOf("branchListingArgs" to BranchListingArgs(block, 35.6997, 51.338, 2)))
        val screen = until("screen") { main.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager.fragments.filterIsInstance<BranchListingFragment>().firstOrNull()?.takeIf { it.isResumed } }
        val state = until("branches") { screen.viewModel.state.value.takeIf { it.branches.isNotEmpty() || it.isError } }
        assertEquals(false, state.isError)
        assertEquals(true, state.branches.all { it.title.contains("Tehran") })
        assertEquals(R.id.branchListingFragment, nav.currentDestination?.id)
    }
}
