package com.norvivel.tara.features.payments

import com.norvivel.tara.data.ipg.CashInShahkarRequest
import com.norvivel.tara.data.transfer.CheckingAccountTransferRequestDto
import com.norvivel.tara.features.AppBackend
import com.norvivel.tara.features.await
import com.norvivel.tara.features.cashIn.CashInViewModel
import com.norvivel.tara.features.cashIn.KycCashInNationalCodeViewModel
import com.norvivel.tara.features.cashOut.CashOutViewModel
import com.norvivel.tara.features.cashOut.Resource
import com.norvivel.tara.features.ipg.IPG_PAYMENT_RESULT_SUCCESS
import com.norvivel.tara.features.ipg.IpgViewModel
import com.norvivel.tara.features.transfer.CreditTransferViewModel
import android.os.Looper
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.tara.R
import com.norvivel.tara.features.mainActivity.MainActivity
import com.norvivel.tara.features.turnover.TurnoverFragmentArgs
import java.math.BigInteger
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** Money in and out of the wallet through the app's view models from Koin, against the stub server. */
@RunWith(RobolectricTestRunner::class)
class WalletJobsTest : BackendTest() {
    private val koin get() = GlobalContext.get()

    private fun confirmNationalCode(code: String): Boolean? =
        koin.get<KycCashInNationalCodeViewModel>().run { shahkarCheck(CashInShahkarRequest(code)); result.await() }

    @Test
    fun cashInThroughTheGatewayRaisesTheBalance() {
        AppBackend.signIn("09121110003")
        val wallet = Wallets.main("09121110003")
        val cashIn = koin.get<CashInViewModel>().apply { ipgCharge(300_000, wallet, "WALLET") }
        val gateway = cashIn.ipgChargeResult.await()!!
        Wallets.openGateway(gateway.ipgRedirectUrl)
        val ipg = koin.get<IpgViewModel>().apply { purchaseById(gateway.uid) }
        assertEquals(IPG_PAYMENT_RESULT_SUCCESS, ipg.mpgVerifyChargeResult.await()!!.result)
        assertEquals(300_000L, Wallets.balance(wallet))
    }

    @Test
    fun aCardPaymentVerifiedRaisesTheBalance() {
        AppBackend.signIn("09121110015")
        val wallet = Wallets.main("09121110015")
        val ipg = koin.get<IpgViewModel>()
        ipg.mpgVerifyCharge(null, true, 200_000, "6037991234561234", "T1", "approved", "00", "C1", "R1", null, "tara", System.currentTimeMillis(), true)
        assertEquals(true, ipg.mpgVerifyChargeResult.await()!!.success)
        assertEquals(200_000L, Wallets.balance(wallet))
    }

    @Test
    fun aConfirmedNationalCodeRaisesTheCashInLevel() {
        AppBackend.signIn("09121110004")
        val cashIn = koin.get<CashInViewModel>()
        cashIn.getCashInLevel()
        assertEquals(0, cashIn.levelResult.await()!!.level)
        koin.get<KycCashInNationalCodeViewModel>().run {
            shahkarCheck(CashInShahkarRequest("0013542418"))
            assertEquals("The national code does not match this mobile number", errorResult.await())
        }
        assertEquals(true, confirmNationalCode("0013542419"))
        cashIn.getCashInLevel()
        assertEquals(1, cashIn.levelResult.await()!!.level)
    }

    @Test
    fun aCashOutToAnIbanLowersTheBalanceByItsAmountAndFee() {
        AppBackend.signIn("09121110005")
        confirmNationalCode("0013542419")
        val wallet = Wallets.main("09121110005").also { Wallets.fund(it, 1_000_000) }
        val bban = "0170000000123456789012"
        val iban = "%02d".format(98 - BigInteger(bban + "182700").mod(BigInteger.valueOf(97)).toInt()) + bban
        val cashOut = koin.get<CashOutViewModel>()
        cashOut.requestCashOut("300,000", "0013542419", "1370/01/15", wallet, iban)
        assertEquals("Melli", (cashOut.cashOutResult.await() as Resource.Success).data!!.bankName)
        cashOut.checkTransferStatus("")
        assertEquals("2", (cashOut.errorResult.await() as Resource.Success).data!!.status)
        assertEquals(1_000_000L - 300_000 - 5_000, Wallets.balance(wallet))
    }

    @Test
    fun aTransferMovesMoneyToTheOtherUsersWallet() {
        AppBackend.signIn("09121110007")
        val theirs = Wallets.main("09121110007")
        AppBackend.signIn("09121110006")
        val mine = Wallets.main("09121110006").also { Wallets.fund(it, 1_000_000) }
        val transfer = koin.get<CreditTransferViewModel>()
        transfer.checkingAccountTransferRequestDto = CheckingAccountTransferRequestDto(250_000)
        transfer.checkingAccountToTransfer("09129999999", mine)
        assertEquals(true, transfer.dismissResult.await())
        transfer.checkingAccountToTransfer("09121110007", mine)
        val trace = transfer.checkingAccountTransferResult.await()!!.trace
        transfer.confirmAccountToTransfer(trace)
        assertEquals(theirs, transfer.confirmAccountTransferResult.await()!!.dstAccountNumber)
        assertEquals(750_000L, Wallets.balance(mine))
        AppBackend.signIn("09121110007")
        assertEquals(250_000L, Wallets.balance(theirs))
    }

    @Test
    fun theTurnoverScreenFromMainActivityListsTheWalletsLines() {
        AppBackend.signIn("09121110017")
        val wallet = Wallets.main("09121110017").also { Wallets.fund(it, 300_000) }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = activity.findNavController(R.id.navHostFragment)
        fun idleUntil(done: () -> Boolean) { for (i in 0 until 200) { shadowOf(Looper.getMainLooper()).idle(); if (done()) return; Thread.sleep(25) } }
        idleUntil { nav.currentDestination?.label != "SplashFragment" }
        nav.navigate(R.id.turnoverFragment, TurnoverFragmentArgs(wallet, "Main wallet", "300000").toBundle())
        var list: RecyclerView? = null
        idleUntil { list = activity.findViewById(R.id.rvTurnovers); (list?.childCount ?: 0) > 0 }
        assertEquals("Wallet charge", list!!.getChildAt(0).findViewById<TextView>(R.id.tvTitle).text.toString())
    }
}
