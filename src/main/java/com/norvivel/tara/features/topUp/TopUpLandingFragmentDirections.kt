package com.norvivel.tara.features.topUp

import androidx.core.os.bundleOf
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norvivel.tara.R
import com.norvivel.tara.data.charge_net.charge.ChargeDto
import com.norvivel.tara.data.charge_net.charge.OperatorTypeDto

object TopUpLandingFragmentDirections {
    fun actionTopUpLandingFragmentToTopUpChargePhoneFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_topUpLandingFragment_to_chargeNetMobileStepFragment)

    /** The package purchase's number step, with the operators to buy from as its charge data. */
    fun actionTopUpLandingFragmentToTopUpPurchaseFragment(providerName: String?, purchaseItems: List<OperatorTypeDto>?, hasStartNumber: Boolean): NavDirections =
        object : NavDirections {
            override val actionId = R.id.action_topUpLandingFragment_to_internetPurchaseNumberFragment
            override val arguments = bundleOf("chargeData" to ChargeDto("0", "", purchaseItems, providerName, hasStartNumber))
        }

    fun actionTopUpLandingFragmentToTopUpTermsConditionsBottomSheet(accountNumber: String, providerName: String, purchaseTitle: String, purchaseNumber: String): NavDirections =
        object : NavDirections {
            override val actionId = R.id.action_topUpLandingFragment_to_topUpTermsConditionsBottomSheet
            override val arguments = bundleOf("accountNumber" to accountNumber, "providerName" to providerName, "purchaseTitle" to purchaseTitle, "purchaseNumber" to purchaseNumber)
        }
}
