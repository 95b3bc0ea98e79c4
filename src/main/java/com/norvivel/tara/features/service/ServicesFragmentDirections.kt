/*
 * Builds argument-free directions from the services screen to each service destination: gift card
 * activation, charity, crypto exchange preconditions, dynamic services, kindness, the main loan
 * hub, micro-finance, pension fund, notifications, bill payment, support and an under-progress
 * screen. Charity, dynamic services, kindness, micro-finance and pension fund each have two
 * actions, one to the plain destination and one to its "new" counterpart. Each factory returns a
 * fresh ActionOnlyNavDirections that holds only the action id, so its target receives no
 * arguments.
 */
package com.norvivel.tara.features.service

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norvivel.tara.R

/**
 * The private constructor leaves only the companion's factories.
 */
class ServicesFragmentDirections private constructor() {
    companion object {
        fun actionServicesFragmentToActivationGiftCardDest(): NavDirections = ActionOnlyNavDirections(R.id.action_servicesFragment_to_activationGiftCardDest)
        fun actionServicesFragmentToCharityDest(): NavDirections = ActionOnlyNavDirections(R.id.action_servicesFragment_to_charityDest)
        fun actionServicesFragmentToCryptoExchangePreConditionDest(): NavDirections = ActionOnlyNavDirections(R.id.action_servicesFragment_to_cryptoExchangePreConditionDest)
        fun actionServicesFragmentToDynamicServices(): NavDirections = ActionOnlyNavDirections(R.id.action_servicesFragment_to_dynamicServices)
        fun actionServicesFragmentToKindnessDest(): NavDirections = ActionOnlyNavDirections(R.id.action_servicesFragment_to_kindnessDest)
        fun actionServicesFragmentToMainLoanHubDest(): NavDirections = ActionOnlyNavDirections(R.id.action_servicesFragment_to_mainLoanHubDest)
        fun actionServicesFragmentToMicroFinanceDest(): NavDirections = ActionOnlyNavDirections(R.id.action_servicesFragment_to_microFinanceDest)
        /**
         * Charity has this "new" action besides the plain one above; picking one picks the
         * destination.
         */
        fun actionServicesFragmentToNewCharityDest(): NavDirections = ActionOnlyNavDirections(R.id.action_servicesFragment_to_newCharityDest)
        fun actionServicesFragmentToNewDynamicServices(): NavDirections = ActionOnlyNavDirections(R.id.action_servicesFragment_to_newDynamicServices)
        fun actionServicesFragmentToNewKindnessDest(): NavDirections = ActionOnlyNavDirections(R.id.action_servicesFragment_to_newKindnessDest)
        fun actionServicesFragmentToNewMicroFinanceServicesFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_servicesFragment_to_newMicroFinanceServicesFragment)
        fun actionServicesFragmentToNewPensionFundDest(): NavDirections = ActionOnlyNavDirections(R.id.action_servicesFragment_to_newPensionFundDest)
        fun actionServicesFragmentToNotificationsDest(): NavDirections = ActionOnlyNavDirections(R.id.action_servicesFragment_to_notificationsDest)
        fun actionServicesFragmentToPayBillDest(): NavDirections = ActionOnlyNavDirections(R.id.action_servicesFragment_to_payBillDest)
        fun actionServicesFragmentToPensionFundDest(): NavDirections = ActionOnlyNavDirections(R.id.action_servicesFragment_to_pensionFundDest)
        fun actionServicesFragmentToSupportDest(): NavDirections = ActionOnlyNavDirections(R.id.action_servicesFragment_to_supportDest)
        /**
         * Leads to the under-progress destination rather than to a service.
         */
        fun actionServicesFragmentToUnderProgressDest(): NavDirections = ActionOnlyNavDirections(R.id.action_servicesFragment_to_underProgressDest)
    }
}
