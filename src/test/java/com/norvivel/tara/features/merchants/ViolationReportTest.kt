package com.norvivel.tara.features.merchants

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import app.api.merchant.AcceptorsApi
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra
import com.norvivel.tara.data.merchants.redesign.ReportRequest
import com.norvivel.tara.data.merchants.redesign.ReportResponse
import com.norvivel.tara.features.merchants.redesign.map.redesign.report.ViolationReasonBottomSheet
import com.norvivel.tara.features.merchants.redesign.map.redesign.report.ViolationReasonViewModel
import com.norvivel.tara.features.merchants.redesign.map.redesign.report.ViolationReportSharedViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Reporting a merchant: the reason sheet sends the report built on the earlier screens, then opens the result sheet. */
@RunWith(RobolectricTestRunner::class)
class ViolationReportTest {
    @Test
    fun theReasonIsSentWithTheChosenViolationAndTheResultSheetOpens() {
        val sent = mutableListOf<ReportRequest>()
        val api = api<AcceptorsApi> { name, args ->
            check(name == "reportViolation"); sent += args[0] as ReportRequest; ApiResponseWrapperExtra.Success(ReportResponse("OK", "", ""))
        }
        val activity = startMain(module { viewModel { ViolationReasonViewModel(api) } })
        ViewModelProvider(activity)[ViolationReportSharedViewModel::class.java].apply { acceptorId = 3; merchantId = 4; violationCode = "WRONG_PLACE" }
        val nav = activity.findNavController(R.id.navHostFragment)
        nav.navigate(R.id.violationReasonBottomSheet)
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments
            .filterIsInstance<ViolationReasonBottomSheet>().single()

        sheet.binding.etReason.setText("")
        assertFalse(sheet.binding.btnConfirm.isEnabled)
        sheet.binding.etReason.setText("Closed for a year")
        sheet.binding.btnConfirm.performClick()
        val end = System.currentTimeMillis() + 5_000
        while (nav.currentDestination?.id != R.id.reportResultBottomSheet && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10)
        }
        assertEquals(listOf(ReportRequest(3, 4, "WRONG_PLACE", "Closed for a year")), sent)
        assertEquals(R.id.reportResultBottomSheet, nav.currentDestination?.id)
    }
}
