package com.norvivel.tara

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.tara.databinding.ItemDynamicServiceInfoBinding
import com.norvivel.tara.features.AppBackend
import com.norvivel.tara.features.loan.bankInquiry.BankInquiryPostalCodeFragment
import com.norvivel.tara.features.loan.bankInquiry.BankInquiryUserIdNumberFragment
import com.norvivel.tara.features.mainActivity.MainActivity
import com.norvivel.tara.features.service.adapter.ServiceAdapter
import com.norvivel.tara.features.service.ServicesFragment
import com.norvivel.tara.features.service.dynamicService.conditions.DynamicServiceConditionsBottomSheet
import com.norvivel.tara.features.service.dynamicService.info.DynamicServiceInfoFragment
import com.norvivel.tara.features.service.dynamicService.result.DynamicServiceResultActivationBottomSheet
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Steps that read a resource or take an action by a literal number of the code (pinned in res/values/public.xml), from MainActivity on the stub server. */
@RunWith(RobolectricTestRunner::class)
class LiteralResourcesTest {
    companion object {
        @BeforeClass @JvmStatic fun up() { AppBackend.start() }
        @AfterClass @JvmStatic fun down() = AppBackend.stop()
    }

    private lateinit var controller: ActivityController<MainActivity>
    private val activity get() = controller.get()
    private val nav get() = activity.findNavController(R.id.navHostFragment)

    private fun open(user: () -> Unit) {
        user()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.HIDE_OVERLAY_WINDOWS")
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    @After fun close() { controller.pause().stop().destroy() }

    private fun until(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "no $what at ${activity.currentDestination}: ${AppBackend.server.log().takeLast(4)}" }
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10)
        }
    }

    private fun <T : Fragment> shown(type: Class<T>): T {
        var found: T? = null
        until(type.simpleName) {
            found = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager.fragments.filterIsInstance(type).lastOrNull()
            found?.isResumed == true
        }
        return found!!
    }

    @Test
    fun theBankInquiryIdNumberAndPostalCodeStepsTakeTyping() {
        open { AppBackend.authorize("09121210101") }
        nav.navigate(R.id.bankInquiryUserIdNumberFragment)
        val id = shown(BankInquiryUserIdNumberFragment::class.java).binding!!
        id.etUserIdNumber.innerEditText.setText("1234567")
        assertTrue(id.btnContinue.isEnabled)
        nav.navigate(R.id.bankInquiryPostalCodeFragment)
        val postal = shown(BankInquiryPostalCodeFragment::class.java).binding!!
        postal.etPostalCode.innerEditText.setText("1234567890")
        assertTrue(postal.btnContinue.isEnabled)
    }

    @Test
    fun aDynamicServicesAnswerOpensItsResultSheet() {
        open { AppBackend.authorize("09121210102") }
        nav.navigate(R.id.serviceHomeFragment)
        val services = shown(ServicesFragment::class.java)
        val adapter = services.binding!!.rvService.adapter as ServiceAdapter
        until("the dynamic service") { adapter.currentList.any { it.key == "dynamic" } }
        services.handleServiceClick(adapter.currentList.first { it.key == "dynamic" })
        shown(DynamicServiceConditionsBottomSheet::class.java).binding.btnUnderstand.performClick()
        val info = shown(DynamicServiceInfoFragment::class.java)
        val rows = info.binding!!.rvInputs
        until("the input form") { info.adapter.currentList.isNotEmpty() }
        val spec = View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY)
        rows.measure(spec, spec); rows.layout(0, 0, 1000, 1000)
        for (i in 0 until info.adapter.itemCount)
            ItemDynamicServiceInfoBinding.bind(rows.findViewHolderForAdapterPosition(i)!!.itemView).input.innerEditText.setText("123456789$i")
        info.binding!!.btnInquiry.performClick()
        val result = shown(DynamicServiceResultActivationBottomSheet::class.java)
        assertEquals("Your account is open", result.binding!!.tvDescription.text.toString())
    }
}
