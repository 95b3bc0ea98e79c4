/*
 * Drives the direct debit screens of a signed-in user against the stub backend. The first test
 * picks a bank and changes the limits on its sheet. It then fetches the gateway address the app
 * launched over HTTP in place of a browser, finds the resulting contract in the token list, checks
 * its details and removes it. The second test seeds a merchant permission through the stub's
 * endpoint, opens the wallet's permission list and deletes that permission after its confirmation.
 * Each test signs in with its own mobile number.
 */
package com.norvivel.tara.features.bnpl

import androidx.core.os.bundleOf
import com.norvivel.tara.R
import com.norvivel.tara.features.AppBackend
import com.norvivel.tara.features.bnpl.directDebit.DirectDebitBanksFragment
import com.norvivel.tara.features.bnpl.directDebit.DirectDebitTokensFragment
import com.norvivel.tara.features.bnpl.directDebit.sheets.BankTokenBottomSheet
import com.norvivel.tara.features.bnpl.directDebit.sheets.DirectDebitActiveTokenBottomSheet
import com.norvivel.tara.features.bnpl.directDebit.sheets.RemoveAuthorizationConfirmationBottomSheet
import com.norvivel.tara.features.directDebit.PermissionConfirmBottomSheet
import com.norvivel.tara.features.directDebit.PermissionDirectDebitDetailsFragment
import com.norvivel.tara.features.directDebit.PermissionDirectDebitFragment
import com.norvivel.tara.features.loan.UserFlow
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Direct debit from MainActivity on the stub server: a bank's contract signed at its gateway, listed and removed; a merchant's permission deleted. */
@RunWith(RobolectricTestRunner::class)
class DirectDebitFlowTest {
    companion object {
        @BeforeClass @JvmStatic fun up() { AppBackend.start() }
        @AfterClass @JvmStatic fun down() = AppBackend.stop()
    }

    /**
     * Sends a synchronous GET and closes the response unread, so whatever the request causes
     * happens on the server's side alone.
     */
    private fun open(url: String) = OkHttpClient().newCall(Request.Builder().url(url).build()).execute().close()

    @Test
    fun aContractSignedAtTheBanksGatewayIsListedAndRemoved(): Unit = UserFlow { AppBackend.signIn("09121110311") }.use { user ->
        // No screen of the first commit leads to the bank list: the flow starts there.
        user.nav.navigate(R.id.directDebitBanksFragment)
        val banks = user.shown(DirectDebitBanksFragment::class.java)
        // The Saman row is found by its englishBankName in the adapter's list, so the test does
        // not depend on the order of the four banks.
        user.until("the banks") { banks.bankAdapter!!.itemCount == 4 }
        user.tap(user.row(banks.binding!!.rvBanks, banks.bankAdapter!!.currentList.indexOfFirst { it.englishBankName == "Saman" }))
        val sheet = user.shown(BankTokenBottomSheet::class.java)
        // The sheet starts at a frequency of 12; one tap on the increasing arrow makes it 13, the
        // value the contract's details must show later.
        user.until("the bank's limits") { sheet.binding.tvWithdrawalFrequency.text.toString() == "12" }
        user.tap(sheet.binding.imgWithdrawalFrequencyIncreasing)
        user.tap(sheet.binding.imgWithdrawalLimitPerMonthDecreasing)
        user.tap(sheet.binding.btGoToIpg)
        var gateway: String? = null
        // Robolectric records activities the app starts; nextStartedActivity hands out the next
        // one, or null, and its data URI is the gateway address.
        user.until("the bank's page") { gateway = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.data?.toString(); gateway != null }
        // Visiting the gateway is what signs the contract on the stub, so the token list can only
        // hold it after this call.
        open(gateway!!)
        // The sheet closes itself once the bank's page opens.
        user.until("the sheet closed") { user.nav.currentDestination?.id == R.id.directDebitBanksFragment }
        user.nav.navigate(R.id.directDebitTokensFragment)
        val tokens = user.shown(DirectDebitTokensFragment::class.java)
        val list = tokens.binding!!.rvTokens
        // Exactly one contract is expected, the one just signed.
        user.until("the contract") { list.adapter!!.itemCount == 1 }
        user.tap(user.row(list, 0))
        val token = user.shown(DirectDebitActiveTokenBottomSheet::class.java)
        // 13 here is the frequency set on the bank's sheet, 12 plus one tap.
        user.until("the contract's details") { token.binding.WithdrawFrequence.text.toString() == "13" }
        assertEquals("Saman", token.binding.bankName.text.toString())
        user.tap(token.binding.buttonRemoveAccess)
        user.tap(user.shown(RemoveAuthorizationConfirmationBottomSheet::class.java).binding.buttonConfirm)
        // Leaving the confirmation sheet's destination marks the end of the removal.
        user.until("the removal") { user.nav.currentDestination?.id != R.id.removeAuthorizationConfirmationBottomSheet }
        // Popping inclusively drops the old tokens screen, so the navigate below builds a new one
        // that loads the list again.
        user.nav.popBackStack(R.id.directDebitTokensFragment, true)
        user.nav.navigate(R.id.directDebitTokensFragment)
        // shown is called on every check so that it reads the newly built screen, not a stale one.
        user.until("an empty list") { user.shown(DirectDebitTokensFragment::class.java).binding?.rvTokens?.adapter?.itemCount == 0 }
    }

    /**
     * The seeded permission has a count of 2, which the details screen shows below.
     */
    @Test
    fun aMerchantsPermissionIsDeletedAfterItsConfirmation(): Unit = UserFlow { AppBackend.signIn("09121110312") }.use { user ->
        OkHttpClient().newCall(Request.Builder().url(AppBackend.server.baseUrl() + "stub/merchant/permission")
            .post("""{"mobile":"09121110312","acceptorId":100,"amount":700000,"count":2}""".toRequestBody("application/json".toMediaType())).build()).execute().close()
        // The permission list is opened for the account number "wallet".
        user.nav.navigate(R.id.permissionDirectDebitFragment, bundleOf("accountNumber" to "wallet"))
        val permissions = user.shown(PermissionDirectDebitFragment::class.java)
        user.until("the permission") { permissions.permissionAdapter.currentList.size == 1 }
        user.tap(user.row(permissions.binding!!.rvPermissionDirectDebit, 0))
        val details = user.shown(PermissionDirectDebitDetailsFragment::class.java)
        assertEquals("2", details.binding!!.tvWithdrawCount.text.toString())
        user.tap(details.binding!!.btnDeletePermission)
        user.tap(user.shown(PermissionConfirmBottomSheet::class.java).binding.tvConfirm)
        // The list is looked up again after the deletion rather than reusing the earlier
        // reference.
        val list = user.shown(PermissionDirectDebitFragment::class.java)
        user.until("the list without it") { list.permissionAdapter.currentList.isEmpty() }
    }
}
