package com.norvivel.tara.features.home

import com.norvivel.tara.features.AppBackend
import com.norvivel.tara.features.ipg.IpgBottomSheet
import com.norvivel.tara.features.payments.Wallets
import com.norvivel.tara.features.webView.redesigned.BrowserFragment
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The wallet's money jobs from its services on home, each to the balance the server keeps. */
@RunWith(RobolectricTestRunner::class)
class WalletServicesTest {
    companion object {
        @BeforeClass @JvmStatic fun start() { AppBackend.start() }
        @AfterClass @JvmStatic fun stop() = AppBackend.stop()
    }

    /** The legacy cash-in sheet shows the server's suggested amounts; a typed amount opens the gateway, whose paid page charges the wallet. */
    @Test
    fun aTypedAmountPaidAtTheGatewayChargesTheWallet() {
        val home = Home("09121110031")
        home.select("00")
        home.tapService("legacyCashIn")
        val sheet = home.shown<IpgBottomSheet>()
        home.until("the server's amounts") { sheet.binding.tvAmount3.text.startsWith("2,000,000") }
        sheet.binding.etAmount.setText("200000")
        assertEquals("200,000", sheet.binding.etAmount.text.toString())
        sheet.binding.btnPurchase.performClick()
        val page = shadowOf(home.shown<BrowserFragment>().binding!!.webView).lastLoadedUrl
        Wallets.openGateway(page)
        assertEquals(200_000L, Wallets.balance(Wallets.main(home.mobile)))
        home.close()
    }
}
