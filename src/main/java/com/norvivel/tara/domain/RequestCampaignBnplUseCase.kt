/*
 * Asks for campaign credit on the current account's contract and builds a RequestCampaign that
 * describes the next card to show. A failure of the credit request is returned unchanged. An
 * "ASSIGN" step gives an empty BNPL card with merged service options and no campaign info. Any
 * other step makes a second call for campaign info and gives an empty initial card without
 * services.
 */
package com.norvivel.tara.domain

import app.campaign.CampaignService
import app.acceptors.AcceptorContentMapper
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.profile.AccountDto
import com.norvivel.tara.data.profile.UserInfoService
import com.norvivel.tara.data.userScoring.StepDto
import com.norvivel.tara.domain.model.AccountServicesCardState
import com.norvivel.tara.domain.model.RequestCampaign

class RequestCampaignBnplUseCase(
    private val campaignICSRepository: CampaignService,
) {
    suspend operator fun invoke(
        currentAccount: AccountDto,
        allServices: List<UserInfoService>
    ): ApiResponseWrapper<RequestCampaign> {
        // The account must carry a contract id. It is read before any request is made, and the
        // same id is used for every later call.
        val contractId = currentAccount.contractId!!
        val result = campaignICSRepository.requestCredit(contractId)

        when (result) {
            is ApiResponseWrapper.Failure -> return result
            is ApiResponseWrapper.Success -> {
                val stepInfo: StepDto = result.value

                // The key match is exact, so any other value, including an empty key, goes to the
                // campaign-info branch.
                return if (stepInfo.key == "ASSIGN") {
                    // Service options are merged only here, and the other branch passes no
                    // services to RequestCampaign.
                    val mergeServiceOptions = AcceptorContentMapper.mergeServiceOptions(
                        currentAccount,
                        allServices,
                        currentAccount.showInfo
                    )
                    ApiResponseWrapper.Success(
                        RequestCampaign(
                            reqStep = stepInfo,
                            campaignInfo = null,
                            services = mergeServiceOptions,
                            cardState = AccountServicesCardState.EmptyBnplCard,
                            contractId = currentAccount.contractId!!
                        )
                    )
                } else {
                    // This second request runs only when the step is not "ASSIGN".
                    val requestCampaignInfo = campaignICSRepository.getCampaignInfo(currentAccount.contractId!!)

                    // A failed campaign-info lookup is not passed on: campaignInfo becomes null,
                    // while the overall result stays Success because the credit request itself
                    // succeeded.
                    ApiResponseWrapper.Success(
                        RequestCampaign(
                            reqStep = stepInfo,
                            campaignInfo = if (requestCampaignInfo is ApiResponseWrapper.Success) requestCampaignInfo.value else null,
                            cardState = AccountServicesCardState.EmptyInitialCard,
                            contractId = currentAccount.contractId!!
                        )
                    )
                }
            }
        }
    }
}
