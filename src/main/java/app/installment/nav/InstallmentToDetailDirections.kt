/*
 * Navigation action from the installments screen to the installment detail fragment, passing one
 * installment item under the key "installmentData". The argument Bundle is built on each read, and
 * the way the item is stored depends on which serialization interface its class implements.
 */
package app.installment.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norvivel.tara.R
import com.norvivel.tara.data.installment.InstallmentUiModel
import java.io.Serializable

data class InstallmentToDetailDirections(
    val installmentData: InstallmentUiModel.ItemModel
) : NavDirections {
    override val arguments: Bundle get() {
        val result = Bundle()
        // The check is on the declared class, not the instance, so every call takes the same
        // branch; Parcelable wins when the class implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(InstallmentUiModel.ItemModel::class.java)) {
            result.putParcelable("installmentData", installmentData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(InstallmentUiModel.ItemModel::class.java)) {
            result.putSerializable("installmentData", installmentData as Serializable)
        } else {
            // Neither interface applies, so reading arguments fails at navigation time instead of
            // handing over an item the Bundle cannot hold.
            throw UnsupportedOperationException(InstallmentUiModel.ItemModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    override val actionId: Int get() = R.id.action_navigation_installments_to_installmentDetailFragment

    override fun toString(): String =
        "ActionNavigationInstallmentsToInstallmentDetailFragment(installmentData=$installmentData)"
}
