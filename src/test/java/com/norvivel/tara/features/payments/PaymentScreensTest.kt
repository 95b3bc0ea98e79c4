package com.norvivel.tara.features.payments

import android.os.Looper
import android.view.View.MeasureSpec
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.tara.R
import com.norvivel.tara.features.AppBackend
import com.norvivel.tara.features.accountBarcode.AccountBarcodeBottomSheet
import com.norvivel.tara.features.await
import com.norvivel.tara.features.mainActivity.MainActivity
import com.norvivel.tara.data.transactions.PaymentStatusCode
import com.norvivel.tara.features.purchaseDetails.PurchaseDetailsAdapter
import com.norvivel.tara.features.purchaseDetails.PurchaseDetailsBottomSheet
import com.norvivel.tara.features.transactionHistory.ui.TransactionViewHolder
import com.norvivel.tara.features.transactionHistory.ui.TransactionsHistoryFragment
import com.norvivel.tara.features.simCardCharge.ChargeFragment
import com.norvivel.tara.features.simCardCharge.ChargeNetMobileStepFragment
import com.norvivel.tara.features.simCardCharge.ChargeNetMobileStepViewModel
import com.warrenstrange.googleauth.GoogleAuthenticator
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Payment and account screens walked from MainActivity, signed in on the stub server, with the arguments the screens before them put. */
@RunWith(RobolectricTestRunner::class)
class PaymentScreensTest : BackendTest() {
    private lateinit var activity: MainActivity
    private val nav by lazy { activity.findNavController(R.id.navHostFragment) }

    private fun start(mobile: String) {
        AppBackend.signIn(mobile)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.HIDE_OVERLAY_WINDOWS")
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    private inline fun <reified T : Fragment> screen(done: (T) -> Boolean = { true }): T {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            val shown = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager.fragments.lastOrNull()
            if (shown is T && done(shown)) return shown
            check(System.currentTimeMillis() < end) { "${T::class.java.simpleName}: still on ${nav.currentDestination?.label}" }
            Thread.sleep(10)
        }
    }

    private fun RecyclerView.tap(position: Int) { lay(); findViewHolderForAdapterPosition(position)!!.itemView.performClick() }

    private fun RecyclerView.lay() {
        measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY)); layout(0, 0, 1080, 1920)
    }

    @Test
    fun theWalletsBarcodeCarriesItsAccountAndTheCurrentCodeOfItsSecret() {
        start("09121110031")
        val wallet = Wallets.mainAccount("09121110031")
        nav.navigate(R.id.accountBarcodeBottomSheet, bundleOf("accountInfo" to wallet))
        val sheet = screen<AccountBarcodeBottomSheet> { it.binding.code.text.length > 8 }
        val shown = sheet.binding.code.text.toString().replace(" ", "")
        // The sheet's last tick may have been in the TOTP window before this one.
        val codes = listOf(0, 2_000).map { wallet.accountNumber + "%06d".format(GoogleAuthenticator().getTotpPassword(wallet.secretInfo.key, System.currentTimeMillis() - it)) }
        assertTrue(shown.takeLast(wallet.accountNumber.length + 6) in codes)
    }

    @Test
    fun aSimTopUpWalksFromTheNumberToTheOperatorsAmounts() {
        start("09121110032")
        val wallet = Wallets.main("09121110032")
        val config = GlobalContext.get().get<ChargeNetMobileStepViewModel>().apply { topUpInitial() }.chargeResult.await()!!
        nav.navigate(R.id.chargeNetMobileStepFragment, bundleOf("accountNumber" to wallet, "chargeData" to config))
        val number = screen<ChargeNetMobileStepFragment>()
        number.binding!!.contactsInput.etInput.setText("09351234567")
        number.selectedOperator = config.operatorChargeTypeObjectList!!.first { it.englishName == "MTN" }
        number.binding!!.btnChargeNetMobileContinue.performClick()
        val charge = screen<ChargeFragment>()
        assertEquals("09351234567", charge.binding!!.tvMobileNumber.text.toString())
        assertEquals(listOf(1, 2), listOf(charge.normal, charge.extra))
        charge.binding!!.rvChargeAmount.tap(0)
        assertEquals(50_000L, charge.chargeAmount)
    }

    @Test
    fun aMerchantsRequestShowsInTheTransactionsTabAndOpensItsInvoice() {
        start("09121110033")
        merchantAsks("09121110033", 180_000)
        nav.navigate(R.id.transactionsFragment)
        val history = screen<TransactionsHistoryFragment> { it.adapter.itemCount > 0 }
        val row = history.adapter.snapshot().items.single()
        assertEquals(PaymentStatusCode.WAITING to 180_000L, row.paymentStatusCode to row.amount)
        history.binding!!.transactionList.run { lay(); (findViewHolderForAdapterPosition(0) as TransactionViewHolder).binding.tvPurchaseDetails.performClick() }
        val sheet = screen<PurchaseDetailsBottomSheet> { (it.binding.rvPurchaseDetails.adapter?.itemCount ?: 0) > 0 }
        val items = (sheet.binding.rvPurchaseDetails.adapter as PurchaseDetailsAdapter).currentList
        assertEquals(listOf("Coffee beans" to 180_000L, items.last().name to 180_000L), items.map { it.name to it.fee })
    }
}
