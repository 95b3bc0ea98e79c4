package com.norvivel.tara.features

import android.app.Application
import com.norvivel.tara.data.giftCard.GiftCardRepositoryImpl
import com.norvivel.tara.data.voucher.VoucherRepositoryImpl
import com.norvivel.tara.features.giftCard.activation.myself.ActivationGiftCardMySelfViewModel
import com.norvivel.tara.features.voucher.purchase.GiftCardRecipientViewModel
import giftcard.GiftCardApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import voucher.api.VoucherApi

/** Gift cards and gift vouchers check a national code against a mobile number (Shahkar) before going on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GiftCardsTest {
    private val session = StubSession()
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("test", 0).apply {
        edit().putString("mobile", session.mobile).commit()
    }

    @After
    fun stop() = session.stop()

    @Test
    fun activatingForMyselfChecksMyNationalCode() {
        val viewModel = ActivationGiftCardMySelfViewModel(prefs, GiftCardRepositoryImpl(session.api(GiftCardApi::class.java)))
        viewModel.shahkarCheck("0013542419")
        val report = viewModel.shahkarCheckResult.await()!!.reportShahkar
        assertEquals(session.mobile to true, report.mobile to report.matched)
    }

    @Test
    fun aGiftVoucherRecipientIsMatchedByNationalCode() {
        val viewModel = GiftCardRecipientViewModel(prefs, VoucherRepositoryImpl(session.api(VoucherApi::class.java)))
        viewModel.shahkarCheck("09351112233", "0013542419", "1")
        assertEquals(true, viewModel.shahkarCheckAnotherResult.await()!!.reportShahkar.matched)
        viewModel.shahkarCheck("09351112233", "0013542418", "1")
        assertEquals(false, viewModel.shahkarCheckAnotherResult.await()!!.reportShahkar.matched)
    }
}
