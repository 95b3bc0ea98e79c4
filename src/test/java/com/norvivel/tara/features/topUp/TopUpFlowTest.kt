/*
 * Drives top-up flows for a signed-in user whose main wallet is funded through the gateway. It
 * covers a SIM charge for a typed number, a number picked from a stub phone book, the enabling of
 * the continue button, and an internet package bought after a refusal. chargeNumberStep opens the
 * top-up landing for the wallet and taps its SIM charge. Afterwards the server's log and the
 * wallet's balance show what was delivered and what was charged.
 */
package com.norvivel.tara.features.topUp

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import com.norvivel.tara.R
import com.norvivel.tara.features.AppBackend
import com.norvivel.tara.features.payments.ScreenTest
import com.norvivel.tara.features.payments.Wallets
import com.norvivel.tara.features.simCardCharge.ChargeFragment
import com.norvivel.tara.features.simCardCharge.ChargeNetMobileStepFragment
import com.norvivel.tara.features.simCardCharge.TopUpFinalStepFragment
import com.norvivel.tara.features.topUp.internet.numberStep.InternetPurchaseNumberFragment
import com.norvivel.tara.features.topUp.internet.numberStep.SimCardTypeBottomSheet
import com.norvivel.tara.features.topUp.operatorPackages.OperatorPackagesFragment
import com.norvivel.tara.features.topUp.purchase.PurchasePackageFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** A SIM top-up and an internet package bought from the top-up landing for a typed number, the wallet paying what the server charged. */
@RunWith(RobolectricTestRunner::class)
class TopUpFlowTest : ScreenTest() {
    /** The top-up landing of the wallet, its SIM charge tapped: the number step. */
    private fun chargeNumberStep(wallet: String): ChargeNetMobileStepFragment {
        // The landing reads the wallet from the accountNumber argument.
        nav.navigate(R.id.topUpLandingFragment, bundleOf("accountNumber" to wallet))
        screen<TopUpLandingFragment>().binding!!.actionCharge.tap()
        return screen<ChargeNetMobileStepFragment>()
    }

    @Test
    fun aSimTopUpForATypedNumberIsPaidFromTheWalletAndOpensItsReceipt() {
        start("09121110032")
        val wallet = Wallets.main("09121110032").also { Wallets.fund(it, 1_000_000) }
        val number = chargeNumberStep(wallet)
        number.binding!!.contactsInput.etInput.setText("09351234567")
        // The operator is picked from the typed number's prefix as soon as the text is set, before
        // continue is tapped.
        assertEquals("MTN", number.selectedOperator?.englishName)
        number.binding!!.btnChargeNetMobileContinue.tap()
        val charge = screen<ChargeFragment>()
        assertEquals("09351234567", charge.binding!!.tvMobileNumber.text.toString())
        charge.binding!!.btnContinue.tap()
        // Tapping continue with no amount chosen shows a toast and sends nothing, so the log has
        // no topup/check request yet.
        assertEquals(activity.getString(R.string.error_amount_not_specified), ShadowToast.getTextOfLatestToast())
        assertEquals(false, AppBackend.server.log().any { "topup/check" in it })
        charge.binding!!.rvChargeAmount.tap(0)
        charge.binding!!.btnContinue.tap()
        // Waits for the payment cards to be listed, so row 0 exists to tap.
        val pay = screen<TopUpFinalStepFragment> { (it.binding!!.rvCards.adapter?.itemCount ?: 0) > 0 }
        pay.binding!!.rvCards.tap(0)
        pay.binding!!.btnPay.tap()
        until("receipt") { nav.currentDestination?.id == R.id.ipgReceiptSheet }
        assertTrue(AppBackend.server.log().any { it.endsWith("delivered to 09351234567") })
        // The wallet was funded with 1,000,000 and ends at 945,000, which is the 55,000 the server
        // charged.
        assertEquals(1_000_000L - 55_000, Wallets.balance(wallet))
    }

    @Test
    fun aContactPickedFromThePhoneBookIsTheNumberCharged() {
        start("09121110047")
        val number = chargeNumberStep(Wallets.main("09121110047"))
        // Registers PhoneBook under the contacts authority, so the app's query of the returned URI
        // reads its single row.
        Robolectric.setupContentProvider(PhoneBook::class.java, ContactsContract.AUTHORITY)
        number.binding!!.contactsInput.btnSelectContact.tap()
        // The phone's number picker gives back only the picked entry's address.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().setData(ContentUris.withAppendedId(Phone.CONTENT_URI, 1)))
        // The picked entry's +98 935 123 4567 must arrive on the charge screen as 09351234567, as
        // the next assertion requires.
        number.binding!!.btnChargeNetMobileContinue.tap()
        assertEquals("09351234567", screen<ChargeFragment>().binding!!.tvMobileNumber.text.toString())
    }

    /** The phone's contacts: every phone entry is +98 935 123 4567. */
    class PhoneBook : ContentProvider() {
        /**
         * Returns one row with the formatted number whatever the URI, selection or order, so any
         * entry id resolves to it.
         */
        override fun query(uri: Uri, columns: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            MatrixCursor(columns).apply { addRow(arrayOf("+98 935 123 4567")) }
        /**
         * The remaining members are no-ops that the ContentProvider contract requires.
         */
        override fun onCreate() = true
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    @Test
    fun continueTurnsOffAgainWhenADigitOfAFullNumberIsDeleted() {
        start("09121110032")
        val number = chargeNumberStep(Wallets.main("09121110032"))
        val input = number.binding!!.contactsInput.etInput
        input.setText("09351234567")
        assertTrue(number.binding!!.btnChargeNetMobileContinue.isEnabled)
        // Backspace: ten digits still match MTN's prefix, but are no number to charge.
        input.text!!.delete(10, 11)
        assertFalse(number.binding!!.btnChargeNetMobileContinue.isEnabled)
    }

    @Test
    fun anInternetPackageOfAChipsCategoryRefusedForTheWalletThenACheaperOneIsBought() {
        start("09121110034")
        // The 700,000 funded is refused for the 20 GB package and covers the 1 GB one.
        val wallet = Wallets.main("09121110034").also { Wallets.fund(it, 700_000) }
        nav.navigate(R.id.topUpLandingFragment, bundleOf("accountNumber" to wallet))
        screen<TopUpLandingFragment>().binding!!.actionNet.tap()
        val number = screen<InternetPurchaseNumberFragment>()
        number.binding!!.inputContacts.etInput.setText("09351234567")
        assertEquals("MTN", number.operatorType?.englishName)
        number.binding!!.buttonContinue.tap()
        val sim = screen<SimCardTypeBottomSheet>()
        (sim.binding!!.radioGroup.getChildAt(0) as RadioButton).tap()
        sim.binding!!.btnContinue.tap()
        // buy opens the chosen package's purchase screen, checks its description and pays with the
        // first card. It returns the purchase screen so that a refused payment can be paid again.
        fun buy(row: Int, title: String): PurchasePackageFragment {
            val packages = screen<OperatorPackagesFragment> { it.packageAdapter.itemCount > 0 }.binding!!.packageList
            // A package row takes taps from a second after it shows (by the wall clock).
            packages.row(row); Thread.sleep(1_100)
            packages.tap(row)
            val purchase = screen<PurchasePackageFragment> { (it.binding!!.rvCards.adapter?.itemCount ?: 0) > 0 }
            assertEquals(title, purchase.binding!!.tvDescription.text.toString())
            purchase.binding!!.rvCards.tap(0)
            purchase.binding!!.btnPay.tap()
            return purchase
        }
        fun refusal() {
            // The refusal arrives as an AlertDialog after the server's 400; tapping its positive
            // button closes it.
            until("the refusal") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            assertEquals("Insufficient balance in Main wallet", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).tap()
        }
        // The chips read the packages' categories; Monthly lists its two packages.
        val tags = screen<OperatorPackagesFragment> { it.packageAdapter.itemCount == 4 }.binding!!.tagList
        // Waiting for all four packages means every category is loaded before the chips are read;
        // tags.row lays out each chip so its label can be read.
        assertEquals(listOf("همه", "Weekly", "Monthly", "3 months"), (0 until 4).map { tags.row(it).findViewById<TextView>(R.id.tag).text.toString() })
        tags.tap(2)
        screen<OperatorPackagesFragment> { it.packageAdapter.itemCount == 2 }
        val refused = buy(1, "20 GB, 30 days")
        refusal()
        // Pay takes a tap again once the refusal is shown.
        refused.binding!!.btnPay.tap()
        refusal()
        // Both attempts reached the server and came back 400.
        assertEquals(2, AppBackend.server.log().count { "package/purchase -> 400" in it })
        refused.binding!!.btnBack.tap()
        // Back on the packages, chip 0 brings back all four, and row 0 among them is the 1 GB
        // package.
        screen<OperatorPackagesFragment> { it.packageAdapter.itemCount > 0 }.binding!!.tagList.tap(0)
        screen<OperatorPackagesFragment> { it.packageAdapter.itemCount == 4 }
        buy(0, "1 GB, 7 days")
        // A paid package ends on the transaction details, not on the gateway receipt that the SIM
        // charge reaches.
        until("receipt") { nav.currentDestination?.id == R.id.transactionDetailsFragment }
        assertTrue(AppBackend.server.log().any { it.endsWith("1 GB, 7 days delivered to 09351234567") })
        // 700,000 less the 165,000 charged leaves 535,000, so the refused attempts left the
        // balance unchanged.
        assertEquals(700_000L - 165_000, Wallets.balance(wallet))
    }
}
