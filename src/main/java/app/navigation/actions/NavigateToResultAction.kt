package app.navigation.actions

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.norvivel.tara.R

/** The installment payment stops on its warning sheet: none selected, or ([isError]) one skipped. */
data class NavigateToResultAction(val isError: Boolean) : NavDirections {
    override val actionId: Int = R.id.action_currentInstallment_to_installmentNotSelectedSheet
    override val arguments: Bundle get() = bundleOf("isError" to isError)
}
