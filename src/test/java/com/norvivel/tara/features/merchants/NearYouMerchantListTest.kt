/*
 * Checks the near-you list with location permission granted and a stubbed last known GPS fix. The
 * acceptors screen is shown first, so that it puts the location into UserLocationSharedViewModel.
 * The list is opened only after that view model's latitude is set. Tapping the first row must open
 * the brand profile whose id argument equals that row's acceptorId.
 */
package com.norvivel.tara.features.merchants

import android.Manifest
import android.location.Location
import android.location.LocationManager
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.norvivel.tara.R
import com.norvivel.tara.features.AppBackend
import com.norvivel.tara.features.gold.shown
import com.norvivel.tara.features.gold.startGoldApp
import com.norvivel.tara.features.gold.tap
import com.norvivel.tara.features.gold.until
import com.norvivel.tara.features.merchants.redesign.UserLocationSharedViewModel
import com.norvivel.tara.features.merchants.redesign.acceptor.AcceptorFragment
import com.norvivel.tara.features.merchants.redesign.acceptor.NearYouMerchantListFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The near-you list (opened as the graph names it; no first-commit step opens it) around the location that the acceptors
 * screen took from the device: the server's nearest branches as rows; a tapped one opens its brand's profile.
 */
@RunWith(RobolectricTestRunner::class)
class NearYouMerchantListTest {
    companion object {
        @BeforeClass @JvmStatic fun up() { AppBackend.start() }
        @AfterClass @JvmStatic fun down() = AppBackend.stop()
    }

    @Test
    fun theListShowsTheBranchesAroundTheUserAndOpensATappedOnesBrand() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // The permission and the last known fix are set before the app starts, so the acceptors
        // screen has a location to read.
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 35.6997; longitude = 51.3380 })
        AppBackend.signIn()
        val main = startGoldApp()
        val nav = main.findNavController(R.id.navHostFragment)
        until("splash move") { nav.currentDestination?.id != R.id.splashFragment }
        nav.navigate(R.id.acceptorFragment)
        main.shown<AcceptorFragment>()
        // The view model is scoped to the activity, so the one the acceptors screen filled is the
        // one read here.
        until("the user's location") { ViewModelProvider(main)[UserLocationSharedViewModel::class.java].lat != null }
        nav.navigate(R.id.nearYouMerchantListFragment)
        val list = main.shown<NearYouMerchantListFragment>()
        list.binding!!.rvMerchants.tap(0)
        // The tapped item is read from position 0 of the adapter's current list after the tap; its
        // acceptorId is what the profile must receive.
        val tapped = list.adapter!!.currentList[0]
        until("the brand's profile") { nav.currentDestination?.id == R.id.brandProfileFragment }
        // getLong gives 0 for a missing key, so a profile opened without an id fails the
        // comparison.
        assertEquals(tapped.acceptorId, nav.currentBackStackEntry?.arguments?.getLong("id"))
        main.finish()
    }
}
