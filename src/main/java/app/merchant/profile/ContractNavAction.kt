package app.merchant.profile

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.norvivel.tara.R

/** From a brand profile to the limitations of its contract. */
data class ContractNavAction(val contractId: Int) : NavDirections {
    override val actionId = R.id.action_brandProfileFragment_to_acceptorLimitationsSheet
    override val arguments get() = bundleOf("contractId" to contractId)
}
