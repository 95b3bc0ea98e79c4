package com.norvivel.tara.features.service

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.norvivel.tara.R
import com.norvivel.tara.features.AppBackend
import com.norvivel.tara.features.mainActivity.MainActivity
import com.norvivel.tara.features.service.adapter.ServiceAdapter
import com.norvivel.tara.features.service.charity.conditions.CharityConditionsBottomSheet
import com.norvivel.tara.features.service.charity.result.CharityResultBottomSheet
import com.norvivel.tara.features.service.dynamicService.conditions.DynamicServiceConditionsBottomSheet
import com.norvivel.tara.features.service.dynamicService.info.DynamicServiceInfoFragment
import com.norvivel.tara.features.service.pensionFund.PensionFundConditionsBottomSheet
import com.norvivel.tara.features.service.pensionFund.PensionFundNationalCodeFragment
import com.norvivel.tara.features.service.pensionFund.PensionFundNumberFragment
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Services that open an account, tapped on the services tab from MainActivity against the stub server. */
@RunWith(RobolectricTestRunner::class)
class ServiceActivationFlowTest {
    companion object {
        @BeforeClass @JvmStatic fun up() { AppBackend.start() }
        @AfterClass @JvmStatic fun down() = AppBackend.stop()
    }

    private lateinit var activity: MainActivity

    private fun until(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "no $what at ${activity.currentDestination}: ${AppBackend.server.log().takeLast(4)}" }
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10)
        }
    }

    private fun <T : Fragment> shown(type: Class<T>): T {
        var found: T? = null
        until(type.simpleName) {
            found = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager.fragments.filterIsInstance(type).lastOrNull()
            found != null
        }
        return found!!
    }

    /** Opens the services tab and taps the server's service of that key. */
    private fun tap(key: String) {
        val old = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager.fragments.toSet()
        activity.findNavController(R.id.navHostFragment).navigate(R.id.serviceHomeFragment)
        var tab: ServicesFragment? = null
        until("a new services tab") { tab = shown(ServicesFragment::class.java).takeUnless { it in old }; tab != null }
        val adapter = tab!!.binding!!.rvService.adapter as ServiceAdapter
        until("service $key") { adapter.currentList.any { it.key == key } }
        tab!!.handleServiceClick(adapter.currentList.first { it.key == key })
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun charityShowsItsConditionsAndOnceActivatedItsAccount() {
        AppBackend.signIn("09121110301")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.HIDE_OVERLAY_WINDOWS")
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        tap("charity")
        val conditions = shown(CharityConditionsBottomSheet::class.java)
        assertEquals("Open a Charity account", conditions.binding.tvSubTitle.text.toString())
        conditions.binding.btnConfirm.performClick()
        shown(CharityResultBottomSheet::class.java)
        val account = ViewModelProvider(activity)[ServicesSharedViewModel::class.java].accountNumber!!
        tap("charity")
        assertEquals("Your account $account is active", shown(CharityResultBottomSheet::class.java).binding.tvSubTitle.text.toString())
    }

    private fun open(key: String, user: () -> Unit) {
        user()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.HIDE_OVERLAY_WINDOWS")
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        tap(key)
    }

    @Test
    fun pensionFundGoesFromItsConditionsThroughTheNationalCodeTheServerAcceptsToTheCardNumber() {
        open("pensionFund") { AppBackend.authorize("09121110302") }
        shown(PensionFundConditionsBottomSheet::class.java).binding.btnUnderstand.performClick()
        val code = shown(PensionFundNationalCodeFragment::class.java)
        code.binding!!.etNationalCode.setText("0012345678")
        code.binding!!.btnInquiry.performClick()
        until("the refusal") { AppBackend.server.log().any { it.endsWith("-> 400 The national code is not valid") } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("PensionFundNationalCodeFragment", activity.currentDestination)
        code.binding!!.etNationalCode.setText("0012345679")
        code.binding!!.btnInquiry.performClick()
        shown(PensionFundNumberFragment::class.java)
    }

    @Test
    fun aDynamicServiceGoesFromItsConditionsToTheServersInputForm() {
        open("dynamic") { AppBackend.signIn("09121110303") }
        shown(DynamicServiceConditionsBottomSheet::class.java).binding.btnUnderstand.performClick()
        val info = shown(DynamicServiceInfoFragment::class.java)
        until("the input form") { info.adapter.currentList.isNotEmpty() }
        assertEquals(listOf("nationalCode", "postalCode"), info.adapter.currentList.map { it.key })
    }
}
