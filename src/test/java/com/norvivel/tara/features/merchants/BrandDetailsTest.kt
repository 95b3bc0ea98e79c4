/*
 * Checks a brand's branch list when location is permitted but GPS is off. The screen then raises a
 * GPS prompt; declining it must still bring the brand's two branches from the backend. Tapping one
 * must start a geo intent built from that branch's coordinates.
 */
package com.norvivel.tara.features.merchants

import android.Manifest
import android.location.LocationManager
import androidx.navigation.findNavController
import com.norvivel.tara.R
import com.norvivel.tara.features.AppBackend
import com.norvivel.tara.features.gold.shown
import com.norvivel.tara.features.gold.startGoldApp
import com.norvivel.tara.features.gold.tap
import com.norvivel.tara.features.gold.until
import com.norvivel.tara.features.merchants.brands.BrandDetailsFragment
import com.norvivel.tara.features.merchants.brands.BrandDetailsFragmentArgs
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A brand's branches (the home's offline brand detail): with GPS off and its prompt declined, the server lists the brand's branches without a location, and a tapped branch opens in the map app. */
@RunWith(RobolectricTestRunner::class)
class BrandDetailsTest {
    companion object {
        @BeforeClass @JvmStatic fun up() { AppBackend.start() }
        @AfterClass @JvmStatic fun down() = AppBackend.stop()
    }

    @Test
    fun decliningGpsListsTheBrandsBranchesWithoutALocation() {
        val app = RuntimeEnvironment.getApplication()
        // Granting the permission while disabling the GPS provider is the setup under which the
        // screen raises its GPS prompt.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        AppBackend.signIn()
        val main = startGoldApp()
        val nav = main.findNavController(R.id.navHostFragment)
        until("splash move") { nav.currentDestination?.id != R.id.splashFragment }
        nav.navigate(R.id.brandDetailsFragment, BrandDetailsFragmentArgs(longArrayOf(), "", "CLUB", 100, "Golden Bakery").toBundle())
        val screen = main.shown<BrandDetailsFragment>()
        // The prompt's view is non-null once the dialog has been shown.
        until("the GPS prompt") { screen.dialog.view != null }
        // tvNo declines the prompt, so the list has to load without a location.
        screen.dialog.binding!!.tvNo.performClick()
        until("the brand's two branches") { screen.adapter.itemCount == 2 }
        // Tapping a branch opens it at its location in the map app.
        val branch = screen.adapter.getItem(0)
        screen.binding!!.rvOfflineMerchants.tap(0)
        // The expected URI is built from the branch's own lat and lon; for example, 35.7 and 51.4
        // give geo:35.7,51.4?q=35.7,51.4. If no activity was started, nextStartedActivity is null
        // and the comparison fails.
        assertEquals("geo:${branch.lat},${branch.lon}?q=${branch.lat},${branch.lon}", shadowOf(app).nextStartedActivity?.dataString)
        // Finishing the activity ends it before the next test starts another.
        main.finish()
    }
}
