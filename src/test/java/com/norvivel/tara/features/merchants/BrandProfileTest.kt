/*
 * Checks a brand's profile screens against the running backend. In the first test, a tapped
 * product opens the brand's product list, whose sort sheet, with its maximum option applied, must
 * order the four prices from highest to lowest. In the second, a stubbed GPS fix makes the
 * profile's branches row open a merchant list with at least one laid-out row. Both tests reach the
 * profile through openProfile, which signs in, waits past the splash, and navigates to brand 103.
 */
package com.norvivel.tara.features.merchants

import android.Manifest
import android.location.Location
import android.location.LocationManager
import androidx.navigation.findNavController
import com.norvivel.tara.R
import com.norvivel.tara.features.AppBackend
import com.norvivel.tara.features.gold.shown
import com.norvivel.tara.features.gold.startGoldApp
import com.norvivel.tara.features.gold.tap
import com.norvivel.tara.features.gold.until
import com.norvivel.tara.features.mainActivity.MainActivity
import com.norvivel.tara.features.merchants.redesign.map.MerchantListFragment
import com.norvivel.tara.features.merchants.redesign.profile.AcceptorProductFilterSortBottomSheet
import com.norvivel.tara.features.merchants.redesign.profile.BrandProfileFragment
import com.norvivel.tara.features.merchants.redesign.profile.BrandProfileFragmentArgs
import com.norvivel.tara.features.merchants.redesign.profile.adapters.ProfileProductPagingAdapter
import com.norvivel.tara.features.merchants.redesign.profile.products.AcceptorProductSearchFragment
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A brand's profile: a tapped product opens the brand's product list, whose sort sheet's Apply lists the dearest first; its branches row lists the branches around the user. */
@RunWith(RobolectricTestRunner::class)
class BrandProfileTest {
    companion object {
        @BeforeClass @JvmStatic fun up() { AppBackend.start() }
        @AfterClass @JvmStatic fun down() = AppBackend.stop()
    }

    /** MainActivity on the profile of the online brand 103 (its products show only for a brand with a website). */
    private fun openProfile(): MainActivity {
        // Signing in comes before the app starts, so the app opens as a signed-in user.
        AppBackend.signIn()
        val main = startGoldApp()
        val nav = main.findNavController(R.id.navHostFragment)
        until("splash move") { nav.currentDestination?.id != R.id.splashFragment }
        nav.navigate(R.id.brandProfileFragment, BrandProfileFragmentArgs(103).toBundle())
        return main
    }

    @Test
    fun theSortSheetsApplyListsTheDearestFirst() {
        val main = openProfile()
        main.shown<BrandProfileFragment>().binding!!.rvProducts.tap(0)
        val search = main.shown<AcceptorProductSearchFragment>().binding!!
        // Reads the prices from the paging adapter's snapshot of the loaded items; finalAmount is
        // asserted non-null for each of them.
        fun prices() = (search.rvProducts.adapter as ProfileProductPagingAdapter).snapshot().items.map { it.finalAmount!! }
        until("the brand's products") { prices().size == 4 }
        // Position 1 of the chips opens the sort sheet in this list.
        search.rvFilterOptions.tap(1)
        val sheet = main.shown<AcceptorProductFilterSortBottomSheet>().binding
        sheet.radioButtonMax.performClick()
        sheet.btnApply.performClick()
        // Requiring all four again stops a partly reloaded list from passing; equal prices still
        // count as sorted.
        until("the dearest first") { prices().size == 4 && prices() == prices().sortedDescending() }
        main.finish()
    }

    @Test
    fun theBranchesRowListsTheBranchesAroundTheUser() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // The permission and a last known GPS fix are set together before the app starts, so the
        // profile can read a location.
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.GPS_PROVIDER,
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 35.6997; longitude = 51.3380 })
        val main = openProfile()
        val profile = main.shown<BrandProfileFragment>()
        // The branch count text stays empty until the profile has loaded, so the offline row is
        // tapped only once it is filled.
        until("the brand's branch count") { profile.binding!!.tvListOfBranches.text.isNotEmpty() }
        profile.binding!!.constraintOffline.performClick()
        val branches = main.shown<MerchantListFragment>().binding!!.rvMerchants
        // A laid-out first row shows the merchant list has received at least one branch.
        until("the branch's row") { branches.findViewHolderForAdapterPosition(0) != null }
        main.finish()
    }
}
