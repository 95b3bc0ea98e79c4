/*
 * Builds the step from the BNPL spec installment screen to the one-pay gateway, passing the IPG
 * purchase response under the key state.
 */
package com.norvivel.tara.features.bnplSpec

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norvivel.tara.R
import androidx.core.os.bundleOf
import com.norvivel.tara.data.ipg.IpgPurchaseBnplResponseDto

class BnplSpecInstallmentFragmentDirections private constructor() {
    companion object {
        fun actionBnplSpecInstallmentFragmentToOnePayGatewayFragment(state: IpgPurchaseBnplResponseDto): NavDirections = object : NavDirections {
            override val actionId = R.id.action_bnplSpecInstallmentFragment_to_onePayGatewayFragment
            // bundleOf accepts the response only if its type is Parcelable or Serializable, and
            // throws otherwise.
            override val arguments = bundleOf("state" to state)
        }
    }
}
