/*
 * Navigation action from the installments screen to the institutional installments fragment,
 * passing one installment item under the key "installmentData". The Bundle is rebuilt on each
 * read, storing the item as Parcelable or Serializable depending on its class.
 */
package app.installment.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.norvivel.tara.R
import com.norvivel.tara.data.installment.InstallmentUiModel
import java.io.Serializable

data class InstallmentToInstitutionalDirections(
    val installmentData: InstallmentUiModel.ItemModel
) : NavDirections {
    override val arguments: Bundle get() {
        val result = Bundle()
        // The test uses the ItemModel class, so the branch is fixed for every call; Parcelable is
        // chosen first if the class implements both.
        if (Parcelable::class.java.isAssignableFrom(InstallmentUiModel.ItemModel::class.java)) {
            result.putParcelable("installmentData", installmentData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(InstallmentUiModel.ItemModel::class.java)) {
            result.putSerializable("installmentData", installmentData as Serializable)
        } else {
            // Reading arguments throws here if the class implements neither interface, so
            // navigation fails before the item is passed.
            throw UnsupportedOperationException(InstallmentUiModel.ItemModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    override val actionId: Int get() = R.id.action_navigation_installments_to_institutionalInstallmentsFragment

    override fun toString(): String =
        "ActionNavigationInstallmentsToInstitutionalInstallmentsFragment(installmentData=$installmentData)"
}
