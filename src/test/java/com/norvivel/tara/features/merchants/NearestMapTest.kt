package com.norvivel.tara.features.merchants

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.navigation.findNavController
import com.norvivel.tara.R
import com.norvivel.tara.features.AppBackend
import com.norvivel.tara.features.mainActivity.MainActivity
import com.norvivel.tara.features.merchants.redesign.map.redesign.NearestMapFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.maplibre.android.camera.CameraUpdateFactory
import org.maplibre.android.geometry.LatLng
import org.maplibre.android.style.sources.GeoJsonSource
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import com.norvivel.tara.maplibre.ShadowGeoJsonSource
import java.time.Duration

/** The map of nearest merchants from MainActivity: the camera's idle asks the server for the branches around its centre, they fill the list and the pins, and a tapped pin opens its merchant. */
@RunWith(RobolectricTestRunner::class)
class NearestMapTest {
    companion object {
        @BeforeClass @JvmStatic fun start() { AppBackend.start() }
        @AfterClass @JvmStatic fun stop() = AppBackend.stop()
    }

    private fun until(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        do { check(System.currentTimeMillis() < end) { "no $what" }; shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } while (!done())
    }

    @Test
    fun theCameraIdleLoadsTheBranchesAroundItAndATappedPinOpensItsMerchant() {
        AppBackend.signIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = main.findNavController(R.id.navHostFragment)
        until("splash move") { nav.currentDestination?.id != R.id.splashFragment }
        nav.navigate(R.id.nearestMapFragment)
        val map = { main.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager.fragments.filterIsInstance<NearestMapFragment>().firstOrNull() }
        until("style") { map()?.hasInitialCamera == true }

        map()!!.map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(35.6997, 51.3380), 14.0))
        val screen = map()!!
        until("branches listed") { screen.merchants.isNotEmpty() && screen.listAdapter.itemCount == screen.merchants.size }
        assertTrue(screen.merchants.all { it.address.orEmpty().endsWith("Tehran") })
        assertEquals(screen.merchants.size, screen.listAdapter.itemCount)
        val pins = Shadow.extract<ShadowGeoJsonSource>(screen.mapStyle.getSourceAs<GeoJsonSource>(screen.clusterSourceId)).features
        assertEquals(screen.merchants.map { it.id.toString() }, pins.map { it.getStringProperty("id") })

        val pinned = screen.merchants.last()
        val at = screen.map.projection.toScreenLocation(LatLng(pinned.lat.toDouble(), pinned.lon.toDouble()))
        val t = SystemClock.uptimeMillis()
        screen.binding!!.mapView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at.x, at.y, 0))
        screen.binding!!.mapView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, at.x, at.y, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(pinned.id.toString(), screen.selectedMerchantId)
        assertEquals(View.VISIBLE, screen.binding!!.sheetDetail.root.visibility)
        assertEquals(pinned.name ?: pinned.title, screen.binding!!.sheetDetail.tvTitle.text.toString())
    }
}
