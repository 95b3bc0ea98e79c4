package com.norvivel.tara.features.gold

import android.os.Looper
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import app.format.formatRial
import com.norvivel.tara.R
import com.norvivel.tara.features.AppBackend
import com.norvivel.tara.features.mainActivity.MainActivity
import com.norvivel.tara.features.service.microFinance.gold.GoldProviderSharedViewModel
import com.norvivel.tara.features.service.microFinance.gold.purchase.GoldIpgBottomSheet
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The micro-investing dashboard keeps the server's settings for the gold screens: the wallet charge sheet offers its suggested amounts. */
@RunWith(RobolectricTestRunner::class)
class GoldDashboardSettingsTest {
    companion object {
        @BeforeClass @JvmStatic fun up() { AppBackend.start() }
        @AfterClass @JvmStatic fun down() = AppBackend.stop()
    }

    @Test
    fun theChargeSheetOffersTheServersSuggestedAmounts() {
        AppBackend.signIn()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.HIDE_OVERLAY_WINDOWS")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = activity.findNavController(R.id.navHostFragment)
        nav.navigate(R.id.microInvestingDashboardFragment)
        val shared = ViewModelProvider(activity)[GoldProviderSharedViewModel::class.java]
        val end = System.currentTimeMillis() + 8_000
        while (shared.microInvestingConfigs == null && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        nav.navigate(R.id.goldIpgBottomSheet, bundleOf("deepLinkMedia" to "", "accountNumber" to "1", "accountTitle" to "w", "calculationNeed" to false))
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager.fragments
            .filterIsInstance<GoldIpgBottomSheet>().single()
        assertEquals(listOf(1_000_000L, 5_000_000L, 10_000_000L).map { it.toString().formatRial() },
            sheet.binding.run { listOf(tvAmount1, tvAmount2, tvAmount3) }.map { it.text.toString() })
    }
}
