package com.norvivel.tara.features

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import app.discount.api.DiscountApi
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.norvivel.tara.R
import com.norvivel.tara.data.discount.DiscountCodesRepositoryExtraImpl
import com.norvivel.tara.features.accountBarcode.AccountBarcodeBottomSheet
import com.norvivel.tara.features.home.Home
import com.norvivel.tara.features.payments.Wallets
import com.warrenstrange.googleauth.GoogleAuthenticator
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit

/** The wallet card's purchase service: the sheet's barcode carries the server's prefix, the account and its one-time code; its discount check shows the code enabled on the wallet, and disables it. */
@RunWith(RobolectricTestRunner::class)
class AccountBarcodeTest {
    companion object {
        @BeforeClass @JvmStatic fun up() { AppBackend.start() }
        @AfterClass @JvmStatic fun down() = AppBackend.stop()
    }

    private fun ImageView.decoded(): String? = (drawable as? BitmapDrawable)?.bitmap?.let { b ->
        val pixels = IntArray(b.width * b.height).also { b.getPixels(it, 0, b.width, 0, 0, b.width, b.height) }
        runCatching { MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(b.width, b.height, pixels)))).text }.getOrNull()
    }

    private fun discounts() = GlobalContext.get().get<Retrofit>(named("RETROFIT_AUTHENTICATED")).create(DiscountApi::class.java)

    @Test
    fun theBarcodeCarriesThePrefixTheAccountAndItsCodeAndTheEnabledCodeIsShownAndDisabled() {
        val home = Home("09121110051") {
            // The user enabled the welcome code on the wallet (the discount codes screen's job).
            runBlocking { DiscountCodesRepositoryExtraImpl(discounts()).enableDiscountCode(1, Wallets.mainAccount("09121110051").contractId!!.toLong()) }
        }
        home.select("00")
        home.tapService("purchase")
        val sheet = home.shown<AccountBarcodeBottomSheet>()
        val wallet = Wallets.mainAccount(home.mobile)
        home.until("the code") { sheet.binding.barcode.decoded()?.matches(Regex("tara:${wallet.accountNumber}\\d{6}")) == true }
        assertTrue(GoogleAuthenticator().authorize(wallet.secretInfo.key, sheet.binding.barcode.decoded()!!.takeLast(6).toInt()))
        // The discount check shows the enabled code's card in place of the button; its disable frees the code on the server.
        sheet.binding.btnSheetBarcodeCheckDiscount.performClick()
        val card = sheet.binding.itemDiscountInfo
        home.until("the enabled code") { card.isVisible && card.findViewById<TextView>(R.id.txtItemDiscountName).text.toString() == "10% off your first purchases" }
        card.findViewById<View>(R.id.btnDiableDiscount).performClick()
        home.until("the code disabled") { !card.isVisible && sheet.binding.btnSheetBarcodeCheckDiscount.isVisible }
        assertEquals(null, runBlocking { discounts().getDiscountDetail(wallet.accountNumber).discountId })
        home.close()
    }
}
