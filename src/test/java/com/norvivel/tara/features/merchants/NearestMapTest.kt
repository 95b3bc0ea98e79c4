/*
 * Walks the nearest-merchants map inside the app that startGoldApp launches, against the
 * AppBackend stub server, which is started once for the class and whose log records the reports
 * sent to it. Each test signs in, waits until navigation has left the splash, navigates to the map
 * and then polls with until rather than sleeping, because camera idles, server answers and pin
 * icons all arrive asynchronously. The first two tests wait for the initial camera's search to
 * settle before moving the camera, so later answers are the ones checked. Pins are read from the
 * shadow of the cluster GeoJSON source and compared, id by id and in order, with the fragment's
 * merchants.
 */
package com.norvivel.tara.features.merchants

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.navigation.findNavController
import com.norvivel.tara.R
import com.norvivel.tara.features.AppBackend
import com.norvivel.tara.features.mainActivity.MainActivity
import com.norvivel.tara.features.gold.shown
import com.norvivel.tara.features.gold.until
import com.norvivel.tara.features.merchants.redesign.map.redesign.NearestMapFragment
import com.norvivel.tara.features.merchants.redesign.map.redesign.report.WrongLocationReportConfirmSheet
import com.norvivel.tara.features.merchants.redesign.map.redesign.report.WrongLocationReportSheet
import com.norvivel.tara.features.permission.PermissionRequestBottomSheet
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.maplibre.android.camera.CameraUpdateFactory
import org.maplibre.android.geometry.LatLng
import org.maplibre.android.style.sources.GeoJsonSource
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadow.api.Shadow
import com.norvivel.tara.maplibre.ShadowGeoJsonSource

/** The map of nearest merchants from MainActivity: the camera's idle asks the server for the branches around its centre, they fill the list and the pins, a tapped pin opens its merchant, whose wrong location is reported to the server and confirmed. */
@RunWith(RobolectricTestRunner::class)
class NearestMapTest {
    /**
     * One backend serves every test in the class: it is started before the first test and stopped
     * after the last.
     */
    companion object {
        @BeforeClass @JvmStatic fun start() { AppBackend.start() }
        @AfterClass @JvmStatic fun stop() = AppBackend.stop()
    }

    @Test
    fun theCameraIdleLoadsTheBranchesAroundItAndATappedPinOpensItsMerchant() {
        AppBackend.signIn()
        val main = com.norvivel.tara.features.gold.startGoldApp()
        val nav = main.findNavController(R.id.navHostFragment)
        // The map is pushed only after the current destination is no longer splashFragment, so it
        // lands on top of wherever the splash moved to.
        until("splash move") { nav.currentDestination?.id != R.id.splashFragment }
        nav.navigate(R.id.nearestMapFragment)
        // A lambda rather than a value: it looks the fragment up again among the nav host's
        // children on each call and yields null until the fragment has been created.
        val map = { main.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager.fragments.filterIsInstance<NearestMapFragment>().firstOrNull() }
        // The initial camera's own search answered first, so its late answer cannot replace the one asked below.
        until("style and the initial camera's branches") { map()?.run { hasInitialCamera && !isUpdatingResults && viewModel.nearBranchesResult.value != null } == true }

        // Moving the camera ends in a camera idle, and that idle is what sends the search for
        // branches around the new centre.
        map()!!.map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(35.6997, 51.3380), 14.0))
        val screen = map()!!
        // Every address ending in "Tehran" and no update in flight means the list now holds the
        // answer for this camera, not the initial one.
        until("Tehran's branches listed") { screen.merchants.isNotEmpty() && screen.merchants.all { it.address.orEmpty().endsWith("Tehran") } && !screen.isUpdatingResults }
        // The list under the map has exactly one row per merchant the fragment holds.
        assertEquals(screen.merchants.size, screen.listAdapter.itemCount)
        // The shadow keeps the features last set on the cluster source, so these are the pins as
        // drawn, in the order they were given.
        val pins = Shadow.extract<ShadowGeoJsonSource>(screen.mapStyle.getSourceAs<GeoJsonSource>(screen.clusterSourceId)).features
        // The pins must match the merchants one for one and in the same order, matched by each
        // pin's "id" property.
        assertEquals(screen.merchants.map { it.id.toString() }, pins.map { it.getStringProperty("id") })

        val pinned = screen.merchants.last()
        // The last merchant's coordinates are projected to pixels on the map view, so the touch
        // below lands on its pin.
        val at = screen.map.projection.toScreenLocation(LatLng(pinned.lat.toDouble(), pinned.lon.toDouble()))
        val t = SystemClock.uptimeMillis()
        // A down at time t and an up at the same point 50 ms later make one short tap, which the
        // map handles as a click on that pin.
        screen.binding!!.mapView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at.x, at.y, 0))
        screen.binding!!.mapView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, at.x, at.y, 0))
        until("the pin's sheet") { screen.binding!!.sheetDetail.root.visibility == View.VISIBLE }
        assertEquals(pinned.id.toString(), screen.selectedMerchantId)
        // A merchant without a name shows its title.
        assertEquals(pinned.name ?: pinned.title, screen.binding!!.sheetDetail.tvTitle.text.toString())

        screen.binding!!.sheetDetail.buttonReport.performClick()
        // The report sheet's button sends the wrong-location report; the confirm sheet that
        // follows is shown only after that.
        main.shown<WrongLocationReportSheet>().binding.btnReport.performClick()
        main.shown<WrongLocationReportConfirmSheet>()
        // The server logs the report under the merchant's title with the WRONG_LOCATION type.
        assertTrue(AppBackend.server.log().contains("report on ${pinned.title}: WRONG_LOCATION"))
    }

    @Test
    fun movingTheCameraToShirazThenTehranLeavesTehransPinsAndList() {
        // On a device an exception left to the main thread ends the app; here it is kept and checked.
        val crashes = ArrayList<Throwable>()
        // Exceptions thrown on this thread are collected here instead of failing the run at once,
        // so they can be asserted at the end.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes.add(e) }
        AppBackend.signIn()
        val main = com.norvivel.tara.features.gold.startGoldApp()
        val nav = main.findNavController(R.id.navHostFragment)
        until("splash move") { nav.currentDestination?.id != R.id.splashFragment }
        nav.navigate(R.id.nearestMapFragment)
        val screen = main.shown<NearestMapFragment>()
        until("style and the initial camera's branches") { screen.hasInitialCamera && !screen.isUpdatingResults && screen.viewModel.nearBranchesResult.value != null }

        // Tehran is asked for while Shiraz's pins still wait on their icons.
        screen.map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(29.5918, 52.5837), 14.0))
        // Only waits for Shiraz's list, not for its pins' icons, so Tehran's search overlaps
        // Shiraz's pending icon work.
        until("Shiraz's branches") { screen.merchants.isNotEmpty() && screen.merchants.all { it.address.orEmpty().endsWith("Shiraz") } }
        screen.map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(35.6997, 51.3380), 14.0))
        // Re-read on each call because the source's features are replaced whenever new pins are
        // set.
        val pins = { Shadow.extract<ShadowGeoJsonSource>(screen.mapStyle.getSourceAs<GeoJsonSource>(screen.clusterSourceId)).features }
        // A pin whose icon property is "merchant-" followed by its own id has its chip image in
        // place; every Tehran pin has to reach that state.
        until("Tehran's pins with their chips") { screen.merchants.all { it.address.orEmpty().endsWith("Tehran") } && pins().isNotEmpty() && pins().all { it.getStringProperty("icon") == "merchant-" + it.getStringProperty("id") } }
        until("Tehran's list") { screen.listAdapter.currentList == screen.merchants }
        // The handler is removed before asserting, so a failure here leaves no collector on the
        // thread for later tests.
        Thread.currentThread().uncaughtExceptionHandler = null
        // Comparing against the joined stack traces puts every collected crash in the failure
        // message; an empty string means none.
        assertEquals("", crashes.joinToString { it.stackTraceToString() })
        assertEquals(screen.merchants.map { it.id.toString() }, pins().map { it.getStringProperty("id") })
    }

    @Test
    fun theMyLocationButtonWithoutThePermissionAsksForIt() {
        AppBackend.signIn()
        val main = com.norvivel.tara.features.gold.startGoldApp()
        val nav = main.findNavController(R.id.navHostFragment)
        until("splash move") { nav.currentDestination?.id != R.id.splashFragment }
        nav.navigate(R.id.nearestMapFragment)
        val screen = main.shown<NearestMapFragment>()
        // No location permission is granted in this test, so the button has to ask for it.
        screen.binding!!.actionMyLocation.performClick()
        lateinit var sheet: PermissionRequestBottomSheet
        // The sheet is found by its "location" tag and captured through also; the wait ends once
        // its view exists, since requireView below needs it.
        until("the permission sheet") { (screen.childFragmentManager.findFragmentByTag("location") as? PermissionRequestBottomSheet)?.also { sheet = it }?.view != null }
        assertEquals(main.getString(R.string.location_permission), sheet.requireView().findViewById<TextView>(R.id.title).text.toString())
    }
}
