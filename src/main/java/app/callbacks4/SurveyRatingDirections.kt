/*
 * Navigation action carrying an optional transaction response, a last rating and a dismiss flag.
 * Each read of arguments builds a new Bundle. The response goes in as Parcelable or Serializable
 * depending on its class, and the int and boolean follow under their own keys. Equality and
 * hashing cover all three values.
 */
package app.callbacks4

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norvivel.tara.R
import com.norvivel.tara.data.rating.LastUnScoredPurchaseResponse
import java.io.Serializable

class SurveyRatingDirections(
    val transactionDto: LastUnScoredPurchaseResponse?,
    val lastRate: Int,
    val dismiss: Boolean
) : NavDirections {

    override val actionId: Int = R.id.actionNavigationHomeToSurveyRatingFragment

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SurveyRatingDirections) return false
        if (transactionDto != other.transactionDto) return false
        if (lastRate != other.lastRate) return false
        if (dismiss != other.dismiss) return false
        return true
    }

    override val arguments: Bundle
        @Suppress("UNCHECKED_CAST")
        get() {
            val result = Bundle()
            // The test looks at the declared class, not the value. A null transactionDto therefore
            // still goes through the chosen branch and is stored as a null entry, and the nullable
            // cast keeps that from throwing.
            if (Parcelable::class.java.isAssignableFrom(LastUnScoredPurchaseResponse::class.java)) {
                result.putParcelable("transactionDto", this.transactionDto as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(LastUnScoredPurchaseResponse::class.java)) {
                result.putSerializable("transactionDto", this.transactionDto as Serializable?)
            } else {
                throw UnsupportedOperationException(LastUnScoredPurchaseResponse::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            result.putInt("lastRate", this.lastRate)
            result.putBoolean("dismiss", this.dismiss)
            return result
        }

    override fun hashCode(): Int {
        var result = transactionDto?.hashCode() ?: 0
        result = 31 * result + lastRate
        // dismiss contributes Boolean.hashCode, which is 1231 for true and 1237 for false.
        result = 31 * result + dismiss.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionNavigationHomeToSurveyRatingFragment(transactionDto=$transactionDto, lastRate=$lastRate, dismiss=$dismiss)"
    }
}
