/*
 * Navigation directions that carry one exchange DTO to the cancellation deposit bottom sheet, with
 * arguments packing it under the key "exchangeInfo", which the destination must read by that same
 * name.
 */
package nav.crypto

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norvivel.tara.R
import com.norvivel.tara.data.config.CryptoExchangeDto
import java.io.Serializable

data class CryptoCancellationArgs(
    val exchangeInfo: CryptoExchangeDto
) : NavDirections {
    override val actionId: Int get() =
        R.id.action_loan_crypto_history_to_cryptocurrency_cancellation_deposit_bottom_sheet

    /**
     * A new Bundle is built on each read, so callers never share one instance.
     */
    override val arguments: Bundle get() {
        val result = Bundle()
        // Parcelable is tested first, so a DTO that implements both interfaces goes in as
        // Parcelable. If it implements neither, reading arguments throws
        // UnsupportedOperationException rather than failing at construction.
        if (Parcelable::class.java.isAssignableFrom(CryptoExchangeDto::class.java)) {
            result.putParcelable("exchangeInfo", this.exchangeInfo as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CryptoExchangeDto::class.java)) {
            result.putSerializable(
                "exchangeInfo",
                this.exchangeInfo as Serializable
            )
        } else {
            throw UnsupportedOperationException(
                CryptoExchangeDto::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    override fun toString(): String =
        "ActionLoanCryptoHistoryToCryptocurrencyCancellationDepositBottomSheet(exchangeInfo=$exchangeInfo)"
}
