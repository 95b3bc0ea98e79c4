package com.norvivel.tara.features.service

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.navigation.findNavController
import app.config.db.ConfigRepository
import app.dispatch.ProfileRepository
import app.network.ServiceApi2
import app.remote2.MerchantsRemoteService
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.services.ServiceItem
import com.norvivel.tara.features.merchants.api
import com.norvivel.tara.features.merchants.startMain
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The services tab's bills, gift-card activation and crypto-guarantee items open those services' first screens. */
@RunWith(RobolectricTestRunner::class)
class ServicesTabEntriesTest {
    @Test
    fun billsGiftActivationAndCryptoOpenTheirScreens() {
        val activity = startMain(module {
            viewModel {
                ServicesViewModel(
                    RuntimeEnvironment.getApplication().getSharedPreferences("t", 0),
                    api<MerchantsRemoteService> { _, _ -> ApiResponseWrapper.Success(emptyList<Any>()) },
                    api<ServiceApi2> { _, _ -> ApiResponseWrapper.Success(emptyList<ServiceItem>()) },
                    api { _, _ -> error("no payment here") },
                    api<ProfileRepository> { _, _ -> MutableLiveData(null) },
                    api<ConfigRepository> { _, _ -> MutableLiveData(emptyList<Any>()) },
                )
            }
        })
        val nav = activity.findNavController(R.id.navHostFragment)
        nav.navigate(R.id.serviceHomeFragment)
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments
            .filterIsInstance<ServicesFragment>().single()
        val opened = listOf("bills", "giftActivation", "assetGuarantee").map { key ->
            fragment.handleServiceClick(ServiceItem(1, key, key, null, 1, 1, true, false, null, null, null, 1, null, null))
            shadowOf(Looper.getMainLooper()).idle()
            nav.currentDestination!!.id.also { nav.popBackStack(R.id.serviceFragment, false); shadowOf(Looper.getMainLooper()).idle() }
        }
        assertEquals(listOf(R.id.favoriteBillFragment, R.id.activationLandingGiftCodeFragment, R.id.loanCryptoHistoryFragment), opened)
    }
}
