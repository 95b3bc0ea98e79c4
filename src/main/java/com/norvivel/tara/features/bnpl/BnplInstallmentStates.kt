package com.norvivel.tara.features.bnpl

import android.view.View
import androidx.fragment.app.Fragment
import app.payment.PaymentLauncher
import com.google.android.material.snackbar.Snackbar
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.appUtilities.util.ui.dialogs.AppNotificationType
import com.norvivel.tara.appUtilities.util.ui.dialogs.SingleButtonDialog
import com.norvivel.tara.data.profile.AccountDto

/** The BNPL line's unpaid state: whether nothing is owed, the largest debt so far and the line's status. */
data class UnpaidInstallmentState(val empty: Boolean?, val maxInteger: Long?, val status: Int?)

/** Keys of the bundle that names the BNPL screen to host and how it was entered. */
const val FRAGMENT_PARAM = "fragment"
const val ENTRY_POINT_PARAM = "entryPoint"
const val ENDING_PATTERN_PARAM = "endingPattern"

object ToastMaker {
    fun showSnackBarMessage(snackBar: View, internalMessage: String) =
        Snackbar.make(snackBar, internalMessage, Snackbar.LENGTH_LONG).show()
}

fun BaseFragment<*, *>.bottomMessageError(message: String) = notify(message)

/** Opens the bank's payment page at [action]; the checked tokens were sent with the payback. */
fun Fragment.navigateToBank(action: String, checkedTokens: List<String>) = PaymentLauncher.launch(requireContext(), action)

/** The account the BNPL line works on: the first in the user's order. */
val AccountDto.isDefault: Boolean get() = order == 0 || order == 1
val AccountDto.isBnplInGoodHealth: Boolean get() = enable && contractAccountDisabled != true

/**
 * Sorts the BNPL account into one of three cases: no active line, a line past its expiry (with
 * the days since), or a line in force.
 */
fun caseStatus(
    accountInfo: AccountDto,
    noActiveSession: (AccountDto?, Long?) -> Unit,
    isExpired: (AccountDto?, Long?) -> Unit,
    isPassed: (AccountDto?, Long?) -> Unit
) {
    val expiry = accountInfo.expirationDate
    val now = System.currentTimeMillis()
    when {
        !accountInfo.enable -> noActiveSession(accountInfo, null)
        expiry != null && expiry < now -> isExpired(accountInfo, (now - expiry) / 86_400_000L)
        else -> isPassed(accountInfo, null)
    }
}

/** Tells the user there is no active BNPL line. */
fun Fragment.showActiveSessionDialog() = SingleButtonDialog.Builder().apply {
    context = requireContext()
    appNotificationType = AppNotificationType.NOTICE
    bodyText = getString(R.string.error_unknown)
    buttonClickListener = { dismiss() }
}.build().show()
