package com.norvivel.tara.features.auth

import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.util.ui.components.SearchView
import com.norvivel.tara.features.AppBackend
import com.norvivel.tara.features.auth.city.CityFragment
import com.norvivel.tara.features.auth.city.ProvinceCityHubFragment
import com.norvivel.tara.features.auth.city.ProvinceFragment
import com.norvivel.tara.features.mainActivity.MainActivity
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import com.norvivel.tara.features.auth.hub.AuthorizationHubFragment
import com.norvivel.tara.features.auth.hub.HubViewModel
import com.norvivel.tara.features.auth.nationalCode.NationalCodeFragment
import com.norvivel.tara.features.auth.nationalCode.NationalCodeViewModel
import com.norvivel.tara.features.auth.takePicture.UploadFileViewModel
import com.norvivel.tara.features.await
import com.norvivel.tara.features.videoCapture.VideoCaptureFragment
import com.norvivel.tara.features.videoCapture.VideoCaptureViewModel
import java.io.File
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** KYC through the app's view models from Koin, on the stub server: identity data, the ID card, the video, and the hub's status. */
@RunWith(RobolectricTestRunner::class)
class KycTest {
    companion object {
        @BeforeClass @JvmStatic fun start() { AppBackend.start() }
        @AfterClass @JvmStatic fun stop() = AppBackend.stop()
    }

    private inline fun <reified T : Any> vm(): T = GlobalContext.get().get()

    private fun sendIdentity() = vm<NationalCodeViewModel>().run {
        updateProfile("Sara", "Ahmadi", 631152000000L, "0012345679", 8L, 801L)
        updateProfileResult.await()
    }

    private fun hubStatus() = vm<HubViewModel>().run { statusHub(); statusesHubResult.await()!! }

    @Test
    fun identityStepSendsTheUsersDataAndTheServersProfileShowsIt() {
        AppBackend.signIn("09120000001")
        val start = open(R.id.authorizationHubFragment) as AuthorizationHubFragment
        until { start.binding!!.imgHub.drawable != null }
        start.binding!!.btnStart.performClick()
        until { start.findNavController().currentDestination?.id == R.id.fLNameFragment }
        val screen = open(R.id.nationalCodeFragment_nationalCode) as NationalCodeFragment
        screen.binding!!.etNationalCode.setText("0012345679")
        until { AppBackend.server.log().contains("shahkar: 09120000001 matches national code 0012345679") }
        val hub = vm<HubViewModel>()
        hub.getUserProfileInfo()
        val profile = hub.userProfileInfoResult.await()!!.profile!!
        assertEquals(listOf("Sara", "Ahmadi", "0012345679", 631152000000L), listOf(profile.name, profile.family, profile.nationalCode, profile.birthDate))
        assertEquals("CONFIRMED", hubStatus().status_shahkar)
    }

    @Test
    fun idCardAndVideoUploadsPutTheUserUnderReviewThenAuthorized() {
        AppBackend.signIn("09120000002")
        sendIdentity()
        val file = { name: String -> File.createTempFile(name, ".bin").apply { writeBytes(name.toByteArray()) } }
        val card = vm<UploadFileViewModel>()
        card.uploadFilesImage(file("front"), file("back"))
        assertEquals(true, card.uploadFileResult.await())
        assertEquals("ID_CARD_UPLOADED", hubStatus().current)
        val screen = open(R.id.videoCaptureFragment) as VideoCaptureFragment
        until { screen.binding?.videoText?.text.toString().startsWith("I, Sara Ahmadi,") }
        val video = vm<VideoCaptureViewModel>()
        video.uploadFileStep1(file("video"), "VIDEO", "kyc.video", "kyc_video")
        assertEquals(true, video.uploadFileResult.await())
        assertEquals(listOf("CONFIRMED", "CONFIRMED"), hubStatus().run { listOf(status_video, current) })
        val hub = open(R.id.authorizationHubFragment) as AuthorizationHubFragment
        until { hub.binding!!.imgHub.drawable != null }
        assertFalse(hub.binding!!.btnStart.isEnabled)
        assertEquals(hub.getString(R.string.auth_step_completed), hub.binding!!.tvProfileTime.text.toString())
    }

    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun until(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check() && System.currentTimeMillis() < end) { idle(20); Thread.sleep(10) }
        assertTrue(check())
    }

    /** A KYC step opened from MainActivity with the names and birthday of the earlier steps. */
    private fun open(destination: Int): Fragment {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findNavController(R.id.navHostFragment).navigate(destination,
            bundleOf("firstName" to "Sara", "lastName" to "Ahmadi", "birthDay" to 631152000000L, "nationalCode" to "", "hasDeepLink" to false))
        idle(100)
        return activity.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager.primaryNavigationFragment!!
    }

    private fun pick(list: RecyclerView, search: SearchView, query: String, expected: List<String>, name: (Any) -> String?) {
        val adapter = list.adapter as ListAdapter<*, *>
        until { adapter.itemCount > 0 }
        search.queryInput.setText(query)
        until { adapter.currentList.map(name) == expected }
        val spec = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY)
        list.measure(spec, spec); list.layout(0, 0, 1000, 1000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle(100)
    }

    @Test
    fun addressStepPicksProvinceAndCityFromTheServersListsThroughTheirSearchViews() {
        val hub = open(R.id.provinceCityHubFragment) as ProvinceCityHubFragment
        val fragments = { hub.requireActivity().supportFragmentManager.fragments }
        hub.binding!!.actionProvince.performClick(); idle(100)
        val provinces = fragments().filterIsInstance<ProvinceFragment>().single()
        pick(provinces.binding.rvCity, provinces.binding.searchView, "Fa", listOf("Fars")) { (it as com.norvivel.tara.data.location.ProvinceDto).name }
        assertEquals("Fars", hub.binding!!.etProvince.text)
        hub.binding!!.actionCity.performClick(); idle(100)
        val cities = fragments().filterIsInstance<CityFragment>().single()
        pick(cities.binding.rvCity!!, cities.binding.searchView, "Shi", listOf("Shiraz")) { (it as com.norvivel.tara.data.location.CityDto).name }
        assertEquals("Shiraz", hub.binding!!.etCity.text)
        assertTrue(hub.binding!!.btnContinue.isEnabled)
    }
}
