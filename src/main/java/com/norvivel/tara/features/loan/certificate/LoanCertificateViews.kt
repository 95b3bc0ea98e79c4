package com.norvivel.tara.features.loan.certificate

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.format.AppUtils
import com.google.android.material.snackbar.Snackbar
import com.norvivel.tara.appUtilities.util.ui.components.FontTextView
import com.norvivel.tara.data.profile.AccountDto

enum class LoanGridType { TABLE_HEADER, TABLE_ITEM }

/** A row of the repayment schedule: period, net amount, per-period amount and due date. */
data class GridItem(
    val item: String, val firstItem: String, val secondItem: String, val thirdItem: String?,
    val type: LoanGridType, val riskNumber: Int, val interest: Long
)

/** The repayment schedule as a table: one row of four cells per period. */
class LoanGridView(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    init { orientation = VERTICAL }

    fun submitList(items: List<GridItem>) = items.forEach { row ->
        addView(LinearLayout(context).apply {
            listOf(row.item, row.firstItem, row.secondItem, row.thirdItem).forEach { cell ->
                addView(TextView(context).apply { text = cell }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            }
        })
    }
}

/** A text showing an amount, in toman or rial. */
class AmountTextView(context: Context, attrs: AttributeSet? = null) : FontTextView(context, attrs) {
    fun setAmount(amount: Long?, isTman: Boolean) {
        text = if (isTman) amount.toTmanFormat() else AppUtils.formatRial((amount ?: 0).toString())
    }
}

/** Holds the account chips. */
class ChipsLayout(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    fun clearChips() = removeAllViews()
}

fun Long?.toTmanFormat(): String = AppUtils.groupThousands((this ?: 0).toString()) + " تومان"

fun formatPrice(amount: Number?): String = AppUtils.groupThousands((amount ?: 0).toString())

fun Fragment.toPixel(dp: Int): Int = (dp * resources.displayMetrics.density).toInt()

fun Fragment.showSnackBarError(message: String?) =
    view?.let { Snackbar.make(it, message ?: "", Snackbar.LENGTH_LONG).show() }

/** An account is active (status 1) while it is enabled. */
val AccountDto.status: Int get() = if (enable) 1 else 0

/** The state of building something for the screen: done with a value, or failed with a message. */
sealed class UIState<out T> {
    data class Success<out T>(val value: T) : UIState<T>()
    data class Error(val message: String?) : UIState<Nothing>()
}

/** An account's chip: its title, and its number when asked for. */
class AccountChip(val chip: View)

class AccountTool(private val inflater: LayoutInflater) {
    fun find(provider: Int, showCardNumber: Boolean, goArzPaya: Boolean, account: AccountDto?): UIState<AccountChip> {
        account ?: return UIState.Error(null)
        val text = listOfNotNull(account.accountTitle, account.accountNumber.takeIf { showCardNumber }).joinToString(" ")
        return UIState.Success(AccountChip(TextView(inflater.context).apply { this.text = text }))
    }
}

/** The profile entries the certificate shows, by key. */
enum class ParamsKeys(val key: String) { FULL_NAME("FULL_NAME"), NATIONAL_CODE("NATIONAL_CODE"), CURRENT_MOBILE_NUMBER("CURRENT_MOBILE_NUMBER"), ISSUE_DATE("ISSUE_DATE") }

data class ProfileParam(val key: String, val value: String?)
