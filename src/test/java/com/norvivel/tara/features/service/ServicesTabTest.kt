package com.norvivel.tara.features.service

import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.navigation.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import app.config.db.ConfigRepository
import app.dispatch.ProfileRepository
import app.network.ServiceApi2
import app.remote2.MerchantsRemoteService
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.services.ServiceItem
import com.norvivel.tara.features.merchants.api
import com.norvivel.tara.features.merchants.startMain
import com.norvivel.tara.features.service.adapter.ServiceAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The services tab lays the server's services out in their sequence on a three-column grid, each taking its spanCount. */
@RunWith(RobolectricTestRunner::class)
class ServicesTabTest {
    private fun service(id: Int, sequence: Int, span: Int?) =
        ServiceItem(id, "s$id", "S$id", null, sequence, 1, true, false, null, null, null, span, null, null)

    @Test
    fun servicesAreListedInSequenceWithTheirSpans() {
        val services = listOf(service(1, 2, null), service(2, 1, 3), service(3, 3, 2))
        val activity = startMain(module {
            viewModel {
                ServicesViewModel(
                    RuntimeEnvironment.getApplication().getSharedPreferences("t", 0),
                    api<MerchantsRemoteService> { _, _ -> ApiResponseWrapper.Success(emptyList<Any>()) },
                    api<ServiceApi2> { _, _ -> ApiResponseWrapper.Success(services) },
                    api { _, _ -> error("no payment here") },
                    api<ProfileRepository> { _, _ -> MutableLiveData(null) },
                    api<ConfigRepository> { _, _ -> MutableLiveData(emptyList<Any>()) },
                )
            }
        })
        activity.findNavController(R.id.navHostFragment).navigate(R.id.serviceHomeFragment)
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments
            .filterIsInstance<ServicesFragment>().single()
        val list = fragment.binding!!.rvService
        val end = System.currentTimeMillis() + 30_000
        while ((list.adapter as ServiceAdapter).itemCount < 3 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10)
        }
        assertEquals(listOf(2, 1, 3), (list.adapter as ServiceAdapter).currentList.map { it.id })
        val spans = (list.layoutManager as GridLayoutManager).spanSizeLookup
        assertEquals(listOf(3, 1, 2), (0..2).map { spans.getSpanSize(it) })
    }
}
