/*
 * Lists every state a services card can take; because the interface is sealed, a `when` over it
 * can cover all variants without an else branch. The data classes carry an optional link or
 * conditions, and the objects are fixed states with no data.
 */
package com.norvivel.tara.domain.model

import com.norvivel.tara.data.campaign.TermConditionContractUserInfoResponse

sealed interface AccountServicesCardState {

    data class InActivatedBnplCard(val moreInofUrl: String?) : AccountServicesCardState

    data class InActiveSpecBnplCard(val moreInfoUrl: String?) : AccountServicesCardState

    data class InActiveLoanCard(val moreInfoUrl: String?) : AccountServicesCardState

    data class UnAuthorizedLoanCard(val moreInfoUrl: String?) : AccountServicesCardState

    /**
     * The flag defaults to true, so LoadingState() means loading is shown.
     */
    data class LoadingState(val showLoading: Boolean = true) : AccountServicesCardState

    /**
     * Unlike its siblings, this is not a data class, so two instances with the same message
     * compare unequal.
     */
    class SpecialContractErrorCard(val message: String?) : AccountServicesCardState

    data class InActiveTermConditionContractCard(
        val conditions: TermConditionContractUserInfoResponse?,
        val termConditionUrl: String?
    ) : AccountServicesCardState

    /**
     * Each object is a singleton, so these states can be matched with `is` or compared with ==.
     */
    object EmptyInitialCard : AccountServicesCardState
    object EmptyLoanCard : AccountServicesCardState
    object EmptyBnplCard : AccountServicesCardState
    object EmptySpecBnplCard : AccountServicesCardState
    object EmptyServicesCard : AccountServicesCardState
    object EmptyAccountCard : AccountServicesCardState
    object EmptyTermConditionCard : AccountServicesCardState
    object EmptyDefaultCard : AccountServicesCardState
    object EmptyUnknownCard : AccountServicesCardState

}
