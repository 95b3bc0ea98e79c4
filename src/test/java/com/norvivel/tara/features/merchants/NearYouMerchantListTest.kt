package com.norvivel.tara.features.merchants

import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import app.api.merchant.AcceptorsApi
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.merchants.redesign.NearestMerchantItem
import com.norvivel.tara.data.merchants.redesign.NearestMerchantResponse
import com.norvivel.tara.features.merchants.redesign.UserLocationSharedViewModel
import com.norvivel.tara.features.merchants.redesign.acceptor.NearYouMerchantListFragment
import com.norvivel.tara.features.merchants.redesign.acceptor.NearYouMerchantListViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The near-you list asks around the user's position (rounded to three decimals) and shows the last 12 merchants. */
@RunWith(RobolectricTestRunner::class)
class NearYouMerchantListTest {
    @Test
    fun theListAsksAroundTheUserAndShowsTheLastTwelve() {
        val asked = mutableListOf<List<Any?>>()
        val merchants = (1L..14L).map { NearestMerchantItem(it, "Shop $it", null, null, null, null, "35.7", "51.4", null, null, null, null, "1 km", null, null, null, null, null, null, null) }
        val service = api<AcceptorsApi> { name, args ->
            check(name == "getNearestMerchantList"); asked += args
            ApiResponseWrapperExtra.Success(NearestMerchantResponse("0", "", "", merchants))
        }
        val activity = startMain(module { viewModel { NearYouMerchantListViewModel(service) } })
        ViewModelProvider(activity)[UserLocationSharedViewModel::class.java].apply { lat = 35.71234; lng = 51.40567 }
        activity.findNavController(R.id.navHostFragment).navigate(R.id.nearYouMerchantListFragment)
        val host = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.apply { executePendingTransactions() }
        val screen = host.fragments.filterIsInstance<NearYouMerchantListFragment>().single()
        val end = System.currentTimeMillis() + 30_000
        while (screen.adapter!!.itemCount == 0 && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }

        assertEquals(listOf(listOf<Any?>(35.712, 51.406, 35.712, 51.406, 2, null, null)), asked)
        assertEquals((3L..14L).toList(), screen.adapter!!.currentList.map { it.id })
        assertEquals(View.GONE, screen.binding!!.emptyListStateViewLayout.visibility)
    }
}
