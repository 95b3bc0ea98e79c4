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
import com.norvivel.tara.data.services.ServiceActivationResponse
import com.norvivel.tara.data.services.ServiceCondition
import com.norvivel.tara.data.services.ServiceItem
import com.norvivel.tara.data.services.ServiceMetaData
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

/** A service tap on the services tab opens the service's conditions when the user has no contract yet, else its result; bills, gift-card activation and crypto guarantee open their first screens. */
@RunWith(RobolectricTestRunner::class)
class ServiceEntryTest {
    private fun service(key: String, newContract: Boolean): ServiceItem {
        val r = ServiceActivationResponse(newContract, "t", "s", "1", "ACTIVATION")
        return ServiceItem(1, key, key, null, 1, 1, true, false, null, null, null, 1, null,
            ServiceMetaData(null, null, null, null, "ok", listOf(ServiceCondition(null, "c", null)), r, r, r, r))
    }

    @Test
    fun aServiceOpensItsConditionsOrItsResult() {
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
        val opened = listOf("pensionFund" to true, "pensionFund" to false, "charity" to true, "kindness" to false, "dynamic" to true,
            "bills" to false, "giftActivation" to false, "assetGuarantee" to false).map { (key, new) ->
            fragment.handleServiceClick(service(key, new))
            shadowOf(Looper.getMainLooper()).idle()
            nav.currentDestination!!.label.toString().also { nav.popBackStack(R.id.serviceFragment, false); shadowOf(Looper.getMainLooper()).idle() }
        }
        assertEquals(listOf("pensionFundConditionsBottomSheet", "PensionFundResultBottomSheet", "CharityConditionsBottomSheet",
            "KindnessResultBottomSheet", "DynamicServiceConditionsBottomSheet", "favoriteBillFragment",
            "ActivationLandingGiftCodeFragment", "loanCryptoHistoryFragment"), opened)
    }
}
