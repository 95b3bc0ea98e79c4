package com.norvivel.tara.features.merchants

import android.Manifest
import android.location.LocationManager
import android.os.Looper
import androidx.navigation.findNavController
import app.remote2.MerchantsRemoteService
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.merchants.MerchantListItemDto
import com.norvivel.tara.data.merchants.MerchantsSearchResponseDto
import com.norvivel.tara.features.merchants.brands.BrandDetailsFragment
import com.norvivel.tara.features.merchants.brands.BrandDetailsFragmentArgs
import com.norvivel.tara.features.merchants.list.ui.offline.BrandDetailsViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A brand's branches: with GPS off and its prompt declined, the first page loads without a location. */
@RunWith(RobolectricTestRunner::class)
class BrandDetailsTest {
    @Test
    fun decliningGpsLoadsTheBranchesWithoutALocation() {
        val asked = mutableListOf<List<Any?>>()
        fun branch(id: String) = MerchantListItemDto(id, null, "Branch $id", null, "B$id", "Street $id", "35.7", "51.4", 3, null)
        val service = api<MerchantsRemoteService> { name, args ->
            check(name == "getAllOfflineBranches"); asked += args
            ApiResponseWrapper.Success(MerchantsSearchResponseDto(1, 2, listOf(branch("1"), branch("2"))))
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        val activity = startMain(module { viewModel { BrandDetailsViewModel(RuntimeEnvironment.getApplication().getSharedPreferences("t", 0), service) } })
        activity.findNavController(R.id.navHostFragment).navigate(R.id.brandDetailsFragment,
            BrandDetailsFragmentArgs(longArrayOf(), "100", "CLUB", 3, "Brand").toBundle())
        shadowOf(Looper.getMainLooper()).idle()
        val screen = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments.filterIsInstance<BrandDetailsFragment>().single()
        screen.dialog.binding!!.tvNo.performClick()
        val end = System.currentTimeMillis() + 30_000
        while (screen.adapter.itemCount == 0 && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertEquals(listOf(3, "CLUB", 0), asked.single().take(3))
        assertEquals(null, asked.single()[8])
        assertEquals(2, screen.adapter.itemCount)
    }
}
