/*
 * Navigation directions from the transactions screen to the purchase details screen. They pass the
 * purchase and invoice ids, title, date, amount and cashback amount as bundle arguments. Every
 * value is a String or a Long, so the bundle needs no type checks. Equals and hashCode cover all
 * six fields.
 */
package app.navigation.gift

import android.os.Bundle
import androidx.navigation.NavDirections
import com.norvivel.tara.R

@Suppress("LongParameterList")
class TransactionToPurchaseDetailsDirections(
    val cashBackAmount: Long,
    val purchaseId: String,
    val invoiceId: String,
    val title: String,
    val date: String,
    val amount: String,
) : NavDirections {
    override val actionId: Int = R.id.action_navigation_transactions_to_purchaseDetails

    override val arguments: Bundle
        get() {
            // A new bundle is built on each read. The keys are the property names, and the
            // destination must read them back with the same types, with cashBackAmount as a Long.
            val result = Bundle()
            result.putString("purchaseId", this.purchaseId)
            result.putString("invoiceId", this.invoiceId)
            result.putString("title", this.title)
            result.putString("date", this.date)
            result.putString("amount", this.amount)
            result.putLong("cashBackAmount", this.cashBackAmount)
            return result
        }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || other::class != this::class) return false

        other as TransactionToPurchaseDetailsDirections

        // Date and amount are compared as strings, so values that differ only in formatting are
        // unequal.
        if (this.cashBackAmount != other.cashBackAmount) return false
        if (this.purchaseId != other.purchaseId) return false
        if (this.invoiceId != other.invoiceId) return false
        if (this.title != other.title) return false
        if (this.date != other.date) return false
        if (this.amount != other.amount) return false

        return true
    }

    override fun hashCode(): kotlin.Int {
        var result = cashBackAmount.hashCode()
        result = 31 * result + purchaseId.hashCode()
        result = 31 * result + invoiceId.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + date.hashCode()
        result = 31 * result + amount.hashCode()
        return result
    }

    override fun toString(): kotlin.String {
        // The printed name differs from the class name, while the field labels match the bundle
        // keys.
        return "ActionNavigationTransactionsToPurchaseDetails(cashBackAmount=${cashBackAmount}, purchaseId=${purchaseId}, invoiceId=${invoiceId}, title=${title}, date=${date}, amount=${amount})"
    }
}
