package com.norvivel.tara.features.loan

import android.os.Looper
import android.view.View
import com.norvivel.tara.R
import com.norvivel.tara.features.AppBackend
import com.norvivel.tara.features.loan.b2c.condition.LoanConditionsBottomSheet
import com.norvivel.tara.features.loan.bankInquiry.BankInquiryUserIdNumberFragment
import com.norvivel.tara.features.service.ServicesFragment
import com.norvivel.tara.features.service.adapter.ServiceAdapter
import com.norvivel.tara.features.service.loan.CancelLoanRequestBottomSheet
import com.norvivel.tara.features.service.loan.hub.MainLoanHubFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The loan hub of the Services tab's Loans: a request cancelled from the hub starts over on the server. */
@RunWith(RobolectricTestRunner::class)
class LoanJobsTest {
    companion object {
        @BeforeClass @JvmStatic fun up() { AppBackend.start() }
        @AfterClass @JvmStatic fun down() = AppBackend.stop()
    }

    /** The Services tab's Loans, through its conditions, to the hub once it shows the server's step [description]. */
    private fun UserFlow.hub(description: String): MainLoanHubFragment {
        tab(R.id.serviceHomeFragment)
        val list = shown(ServicesFragment::class.java).binding!!.rvService
        val services = list.adapter as ServiceAdapter
        until("the loans service") { services.currentList.any { it.key == "loan" } }
        tap(row(list, services.currentList.indexOfFirst { it.key == "loan" }))
        tap(shown(LoanConditionsBottomSheet::class.java).binding.btnClose)
        return shown(MainLoanHubFragment::class.java).also { h -> until(description) { h.binding?.tvHubDescription?.text?.toString() == description } }
    }

    @Test
    fun aCancelledRequestStartsOverAtTheFirstStep(): Unit = UserFlow { AppBackend.authorize("09123000021") }.use { user ->
        // Start registers the bank inquiry: the hub is then at its third step.
        user.tap(user.hub("Step 1 of 7").binding!!.btnStart)
        user.shown(BankInquiryUserIdNumberFragment::class.java)
        user.activity.onBackPressedDispatcher.onBackPressed()
        val hub = user.shown(MainLoanHubFragment::class.java)
        user.until("the third step") { hub.binding?.tvHubDescription?.text?.toString() == "Step 3 of 7" }
        user.tap(hub.binding!!.btnCancelRequest)
        val sheet = user.shown(CancelLoanRequestBottomSheet::class.java)
        // While the server has not answered yet (its store held here), the sheet shows its progress.
        val store = AppBackend.server.javaClass.getDeclaredField("store").apply { isAccessible = true }.get(AppBackend.server)!!
        synchronized(store) {
            user.tap(sheet.binding.btnYes)
            Thread.sleep(1000); shadowOf(Looper.getMainLooper()).idle()
            assertEquals(View.VISIBLE, sheet.requireView().findViewById<View>(R.id.progressCl).visibility)
        }
        user.until("the sheet closed") { !sheet.isAdded }
        user.tab(R.id.homeFragment)
        user.hub("Step 1 of 7")
    }
}
