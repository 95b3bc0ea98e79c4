/*
 * Builds the loan hub's directions: argument-free actions to the hub's follow-up screens and one
 * action that carries a loan type. The follow-up screens are loan hub, registration failure,
 * upload, retry, preparation, login, postal address, cancel request, receive failure, terms,
 * tracking code, facilities upload, warranty check and occupancy position.
 */
package com.norvivel.tara.features.service.loan.hub

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norvivel.tara.R
import androidx.core.os.bundleOf

class MainLoanHubFragmentDirections private constructor() {
    companion object {
        /**
         * Its action id starts from mainLoanHubFragment, while most of the others here start from
         * navigationLoanMainHub.
         */
        fun actionMainLoanHubFragmentToLoanHubFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_mainLoanHubFragment_to_loanHubFragment)
        fun actionNavigationLoanMainHubToFailedRegisterFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_navigationLoanMainHub_to_failedRegisterFragment)
        fun actionNavigationLoanMainHubToLoanUploadFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_navigationLoanMainHub_to_loanUploadFragment)
        fun actionNavigationLoanMainHubToMellatHubRetryFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_navigationLoanMainHub_to_mellatHubRetryFragment)
        fun actionNavigationLoanMainHubToNavigationLoanPreparation(): NavDirections = ActionOnlyNavDirections(R.id.action_navigationLoanMainHub_to_navigationLoanPreparation)
        fun actionNavigationLoanMainHubToNavigationLoginFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_navigationLoanMainHub_to_navigationLoginFragment)
        fun actionNavigationLoanMainHubToNavigationRegisterPostalAddress(): NavDirections = ActionOnlyNavDirections(R.id.action_navigationLoanMainHub_to_navigationRegisterPostalAddress)
        fun actionNavigationLoanMainHubToQuotationCancelRequestFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_navigationLoanMainHub_to_quotationCancelRequestFragment)
        fun actionNavigationLoanMainHubToReceiveFailedFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_navigationLoanMainHub_to_receiveFailedFragment)
        fun actionNavigationLoanMainHubToTermsQuotationFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_navigationLoanMainHub_to_termsQuotationFragment)
        fun actionNavigationLoanMainHubToTrackingCodeFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_navigationLoanMainHub_to_trackingCodeFragment)
        fun actionNavigationLoanMainHubToUploadFacilitiesFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_navigationLoanMainHub_to_uploadFacilitiesFragment)
        fun actionNavigationLoanMainHubToWarrantyCheckFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_navigationLoanMainHub_to_warrantyCheckFragment)
        /**
         * Its action id names no source screen.
         */
        fun actionToQuotationOccupancyPositionFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_to_quotationOccupancyPositionFragment)
        /**
         * Each call builds a new anonymous NavDirections whose bundle holds the given type under
         * "type". The bundle is made once, when the object is created.
         */
        fun actionToLoan(type: String): NavDirections = object : NavDirections {
            override val actionId = R.id.action_to_loan
            override val arguments = bundleOf("type" to type)
        }
    }
}
