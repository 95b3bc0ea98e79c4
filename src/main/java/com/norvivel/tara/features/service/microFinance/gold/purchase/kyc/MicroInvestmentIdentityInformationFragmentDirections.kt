/*
 * Two argument-less actions from the identity information step: one to the national birth-date
 * input and one to the scan step.
 */
package com.norvivel.tara.features.service.microFinance.gold.purchase.kyc

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norvivel.tara.R

class MicroInvestmentIdentityInformationFragmentDirections private constructor() {
    companion object {
        fun actToNationalInputBirthDate(): NavDirections = ActionOnlyNavDirections(R.id.act_to_nationalInputBirthDate)
        fun actToScanInformation(): NavDirections = ActionOnlyNavDirections(R.id.act_to_scanInformation)
    }
}
