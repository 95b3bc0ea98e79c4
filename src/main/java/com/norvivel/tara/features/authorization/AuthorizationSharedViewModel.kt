/*
 * Keeps authorization-flow values in mutable fields of a ViewModel, so they outlive configuration
 * changes. Each field starts as null, or false for termConditionIsSingle. Callers read and assign
 * the fields directly, and nothing here loads or checks them.
 */
package com.norvivel.tara.features.authorization

import androidx.lifecycle.ViewModel
import com.norvivel.tara.data.campaign.TermConditionContractUserInfoResponse
import com.norvivel.tara.data.config.CashRewardDto
import com.norvivel.tara.data.profile.AccountDto
import com.norvivel.tara.data.rating.LastUnScoredPurchaseResponse

class AuthorizationSharedViewModel : ViewModel() {
    var lastUnScoredPurchaseResponse: LastUnScoredPurchaseResponse? = null
    var cashReward: CashRewardDto? = null
    var termConditionContractUserInfoResponse: TermConditionContractUserInfoResponse? = null
    var selectedAccount: AccountDto? = null
    var contractId: String? = null
    var name: String? = null
    var family: String? = null
    var termConditionIsSingle: Boolean = false
    var lastRating: Int? = null
}
