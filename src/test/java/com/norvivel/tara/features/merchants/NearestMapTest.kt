package com.norvivel.tara.features.merchants

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.api.merchant.AcceptorsApi
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.merchants.redesign.NearestMerchantItem
import com.norvivel.tara.data.merchants.redesign.NearestMerchantResponse
import com.norvivel.tara.data.merchants.redesign.TagResponse
import com.norvivel.tara.features.merchants.redesign.map.redesign.NearestMapFragment
import com.norvivel.tara.features.merchants.redesign.map.redesign.NearestMapViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy
import android.os.Bundle
import android.util.AttributeSet
import org.maplibre.android.MapLibre
import org.maplibre.android.maps.MapView
import org.maplibre.android.maps.OnMapReadyCallback
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** The nearest-merchants map screen: merchants the API answers for the camera reach the list under the map; a tapped pin is selected. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [NearestMapTest.NoNativeMapLibre::class, NearestMapTest.NoGlMapView::class],
    instrumentedPackages = ["org.maplibre.android"])
class NearestMapTest {
    /** The JVM has no MapLibre native library: the map view stays blank and the logic around it runs. */
    @Implements(MapLibre::class)
    class NoNativeMapLibre {
        companion object { @JvmStatic @Implementation fun getInstance(context: Context): MapLibre? = null }
    }

    @Implements(MapView::class)
    class NoGlMapView : org.robolectric.shadows.ShadowViewGroup() {
        @Implementation fun __constructor__(context: Context, attrs: AttributeSet?) {}
        @Implementation fun onCreate(state: Bundle?) {}
        @Implementation fun getMapAsync(callback: OnMapReadyCallback) {}
        @Implementation fun onStart() {}
        @Implementation fun onResume() {}
        @Implementation fun onPause() {}
        @Implementation fun onStop() {}
        @Implementation fun onDestroy() {}
    }

    private val asked = mutableListOf<List<Any?>>()

    private fun merchant(id: Long) = NearestMerchantItem(
        id, "Shop $id", null, null, null, null, "35.7", "51.4", null, null, null, null,
        "${id * 100} m", null, null, "Street $id", null, null, null, null, cashbackPercentage = "5.0"
    )

    private val api = Proxy.newProxyInstance(AcceptorsApi::class.java.classLoader, arrayOf(AcceptorsApi::class.java)) { _, method, args ->
        when (method.name) {
            "getNearestMerchantList" -> { asked += args.dropLast(1); ApiResponseWrapperExtra.Success(NearestMerchantResponse("ok", "", "", listOf(merchant(1), merchant(2)))) }
            "getAllTags" -> ApiResponseWrapperExtra.Success(TagResponse())
            else -> throw UnsupportedOperationException(method.name)
        }
    } as AcceptorsApi

    @After fun tearDown() { stopKoin() }

    @Test
    fun merchantsForTheCameraFillTheListAndATappedPinIsSelected() {
        startKoin { modules(module {
            viewModel { NearestMapViewModel(RuntimeEnvironment.getApplication().getSharedPreferences("p", Context.MODE_PRIVATE), api) }
        }) }
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.Theme_Tara)
        val fragment = NearestMapFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        fragment.viewModel.userLat = 35.7
        fragment.viewModel.userLng = 51.4
        fragment.refreshResults()
        val end = System.currentTimeMillis() + 10_000
        while (fragment.resultCount == 0 && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }

        assertEquals(listOf(35.7, 51.4), asked.last().take(2))
        assertEquals(2, fragment.resultCount)
        assertEquals(2, fragment.listAdapter.itemCount)
        fragment.highlightMerchant("2")
        assertEquals("5\u066A", NearestMapFragment.formatCashback(fragment.merchants[1].cashbackPercentage!!) + "\u066A")
        assertEquals("2", fragment.selectedMerchantId)
    }
}
