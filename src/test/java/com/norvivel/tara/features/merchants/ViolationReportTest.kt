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
import com.norvivel.tara.features.merchants.redesign.map.redesign.report.ViolationTypesViewModel
import com.norvivel.tara.data.merchants.redesign.ViolationTypeItem
import com.norvivel.tara.data.merchants.redesign.ViolationTypeResponse
import androidx.recyclerview.widget.RecyclerView
import android.view.View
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
        val end = System.currentTimeMillis() + 30_000
        while (nav.currentDestination?.id != R.id.reportResultBottomSheet && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10)
        }
        assertEquals(listOf(ReportRequest(3, 4, "WRONG_PLACE", "Closed for a year")), sent)
        assertEquals(R.id.reportResultBottomSheet, nav.currentDestination?.id)
    }

    @Test
    fun aTypeWithADescriptionAsksTheReasonAndAnyOtherIsReportedAtOnce() {
        val sent = mutableListOf<ReportRequest>()
        val types = arrayListOf(ViolationTypeItem(1, "NO_POS", "No card reader", false), ViolationTypeItem(2, "OTHER", "Other", true))
        val api = api<AcceptorsApi> { name, args ->
            when (name) {
                "getViolationType" -> ApiResponseWrapperExtra.Success(ViolationTypeResponse("OK", "", "", types))
                "reportViolation" -> { sent += args[0] as ReportRequest; ApiResponseWrapperExtra.Success(ReportResponse("OK", "", "")) }
                else -> error(name)
            }
        }
        val activity = startMain(module { viewModel { ViolationTypesViewModel(api) }; viewModel { ViolationReasonViewModel(api) } })
        ViewModelProvider(activity)[ViolationReportSharedViewModel::class.java].apply { acceptorId = 3; merchantId = 4 }
        val nav = activity.findNavController(R.id.navHostFragment)
        nav.navigate(R.id.violationTypesFragment, android.os.Bundle().apply { putLong("acceptorId", 3) })
        fun rows(): RecyclerView = activity.findViewById<RecyclerView?>(R.id.rvTypes)!!.apply {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        }
        fun row(i: Int): View = rows().run { scrollToPosition(i); rows().findViewHolderForAdapterPosition(i)!!.itemView }
        val end = System.currentTimeMillis() + 30_000
        while ((activity.findViewById<RecyclerView?>(R.id.rvTypes)?.adapter?.itemCount ?: 0) < 2 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10)
        }

        row(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.violationReasonBottomSheet, nav.currentDestination?.id)
        assertEquals("OTHER", ViewModelProvider(activity)[ViolationReportSharedViewModel::class.java].violationCode)
        nav.popBackStack()
        shadowOf(Looper.getMainLooper()).idle()
        row(0).performClick()
        while (sent.isEmpty() && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertEquals(listOf(ReportRequest(3, 4, "NO_POS", null)), sent)
    }
}
