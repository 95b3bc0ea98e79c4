/*
 * Asks the profile repository to activate a specific BNPL service and turns the returned step into
 * a card state for the selected account. A failure from the request is passed back unchanged. On
 * success, the step key decides between two results. Key "ASSIGN" gives an empty account card plus
 * the account's merged service options. Any other key gives an inactive card with no merged
 * services.
 */
package com.norvivel.tara.domain

import app.acceptors.AcceptorContentMapper
import app.dispatch.ProfileRepository
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.profile.AccountDto
import com.norvivel.tara.data.profile.UserInfoService
import com.norvivel.tara.data.userScoring.StepDto
import com.norvivel.tara.domain.model.AccountServicesCardState
import com.norvivel.tara.domain.model.ActivationSpecBnplResult

class RequestActivationSpecBnplUseCase(
    private val profileRepository: ProfileRepository
) {
    suspend operator fun invoke(
        selectedAccount: AccountDto,
        allServices: List<UserInfoService>
    ): ApiResponseWrapper<ActivationSpecBnplResult> {
        val result = profileRepository.bnplSpecificRequest()

        // Only the two wrapper cases are handled, and each returns, so no code runs after this
        // when.
        when (result) {
            is ApiResponseWrapper.Failure -> return result

            is ApiResponseWrapper.Success -> {
                val stepInfo: StepDto = result.value

                // The comparison is exact and case-sensitive, so "assign" or an empty key falls
                // through to the inactive card.
                return if (stepInfo.key == "ASSIGN") {
                    // Merging uses the account's own showInfo, and only this branch reads
                    // allServices.
                    val mergeServiceOptions = AcceptorContentMapper.mergeServiceOptions(
                        selectedAccount,
                        allServices,
                        selectedAccount.showInfo
                    )
                    // Both results carry the raw step, so the caller can still read the step the
                    // server returned.
                    ApiResponseWrapper.Success(
                        value = ActivationSpecBnplResult(
                            cardState = AccountServicesCardState.EmptyAccountCard,
                            selectedAccountServices = mergeServiceOptions,
                            stepInfo = stepInfo
                        )
                    )
                } else
                    ApiResponseWrapper.Success(
                        value = ActivationSpecBnplResult(
                            cardState = AccountServicesCardState.InActiveSpecBnplCard(null),
                            stepInfo = stepInfo
                        )
                    )
            }
        }
    }
}
