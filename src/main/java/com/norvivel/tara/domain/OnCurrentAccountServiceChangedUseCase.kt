/*
 * Emits, as a flow, the services card and merged service options to show for a selected account.
 * invoke returns a special-contract error card at once for a disabled special-contract account
 * that has a message; otherwise resolve chooses a path, first by group code "400", then by KYC
 * profile level and contract card type. Paths that call scoring, config or campaign services send
 * Idle before the final Result, and failures from those calls become the result. defaultResult
 * pairs the merged options with a chosen card, and findAgreementUrl reads a link from the CONFIG
 * params.
 */
package com.norvivel.tara.domain

import app.campaign.CampaignService
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.config.AgreementLink
import com.norvivel.tara.data.config.ParamDto
import com.norvivel.tara.data.profile.AccountDto
import com.norvivel.tara.data.profile.UserInfoService
import com.norvivel.tara.domain.model.AccountServicesCardState
import com.norvivel.tara.domain.model.SelectedAccountInfo
import com.norvivel.tara.domain.model.UseCaseResultState
import app.config.db.ConfigRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import app.api.questions.UserScoringApi
import app.acceptors.AcceptorContentMapper

class OnCurrentAccountServiceChangedUseCase(
    private val userScoringRepository: UserScoringApi,
    private val configRepository: ConfigRepository,
    private val campaignICSRepository: CampaignService,
    private val getIcsContractsStepUseCase: GetIcsContractsStepUseCase,
) {

    /**
     * The flow sends one Result, sometimes preceded by Idle from resolve, and completes when the
     * block returns.
     */
    operator fun invoke(
        selectedAccount: AccountDto,
        allServices: List<UserInfoService>
    ): Flow<UseCaseResultState<SelectedAccountInfo>> =
        channelFlow {
            // All three must hold: enable is false, specialContract is true (null counts as
            // false), and errorMessage is non-empty; an empty or null message falls through to
            // normal resolution.
            if (!selectedAccount.enable && selectedAccount.specialContract == true){
                val errorMessage = selectedAccount.errorMessage
                if (!errorMessage.isNullOrEmpty()){
                    val accountCardState = AccountServicesCardState.SpecialContractErrorCard(message = errorMessage)
                    val response = ApiResponseWrapper.Success(SelectedAccountInfo(servicesCardState = accountCardState))
                    send(UseCaseResultState.Result(response))
                    // Returning here skips resolve, so no second Result is sent.
                    return@channelFlow
                }
            }
            val result = resolve(selectedAccount, allServices)
            send(UseCaseResultState.Result(result))
        }

    /**
     * Declared on ProducerScope so it can send Idle and start async work in the flow's own scope.
     */
    private suspend fun ProducerScope<UseCaseResultState<SelectedAccountInfo>>.resolve(dto: AccountDto, list: List<UserInfoService>): ApiResponseWrapper<SelectedAccountInfo> {
        // Group 400 accounts depend on the user's scoring step
        if (dto.groupCode == "400") {
            // Idle goes out before the scoring call, so collectors see it while getStep is
            // pending.
            send(UseCaseResultState.Idle)
            val response = userScoringRepository.getStep()
            return when (response) {
                is ApiResponseWrapper.Success -> {
                    // Key "ASSIGN" gives the default result; any other key gives
                    // InActivatedBnplCard, whose URL is null when no matching link exists.
                    if (response.value.key == "ASSIGN") {
                        defaultResult(dto, list, AccountServicesCardState.EmptyTermConditionCard)
                    } else {
                        val params = configRepository.suspendFetchParamsInfo()
                        val url = findAgreementUrl(params, { it.bnplParam?.agreementLink }, "bnpl_moreInfo_url")
                        ApiResponseWrapper.Success(SelectedAccountInfo(servicesCardState = AccountServicesCardState.InActivatedBnplCard(url)))
                    }
                }
                is ApiResponseWrapper.Failure -> response
            }
        }
        // KYC-authenticated accounts are resolved by their contract card type
        return if (dto.serviceOptionsV3?.profileLevel == "AUTH_KYC") {
            send(UseCaseResultState.Idle)
            typeResult(dto, list)
        } else {
            defaultResult(dto, list, AccountServicesCardState.EmptyTermConditionCard)
        }
    }

    private suspend fun ProducerScope<UseCaseResultState<SelectedAccountInfo>>.typeResult(dto: AccountDto, list: List<UserInfoService>): ApiResponseWrapper<SelectedAccountInfo> {
        return when (dto.serviceOptionsV3?.contractCardKyc?.type) {
            "bnplSpec" -> {
                // The params fetch runs alongside the scoring call; on "ASSIGN" or a failure it is
                // never awaited, yet the flow still waits for it to finish before completing.
                val paramsDeffered = async { configRepository.suspendFetchParamsInfo() }
                val response = userScoringRepository.getStepBnplSpecific()
                when (response) {
                    is ApiResponseWrapper.Success -> {
                        if (response.value.key == "ASSIGN") {
                            defaultResult(dto, list, AccountServicesCardState.EmptyAccountCard)
                        } else {
                            val params = paramsDeffered.await()
                            val url = findAgreementUrl(params, { it.bnplParam?.agreementLink }, "bnpl_moreInfo_url")
                            ApiResponseWrapper.Success(SelectedAccountInfo(servicesCardState = AccountServicesCardState.InActiveSpecBnplCard(url)))
                        }
                    }
                    is ApiResponseWrapper.Failure -> response
                }
            }
            "KYC_ICS" -> {
                // KYC_ICS accounts are handed entirely to getIcsContractsStepUseCase.
                getIcsContractsStepUseCase(dto, list)
            }
            "termConditionContract" -> {
                // A null contractId is sent as an empty string.
                val termConditionContractRes = campaignICSRepository.termConditionContractUserInfo(dto.contractId ?: "")
                // Any non-Success response is rebuilt as a Failure carrying its apiError.
                if (termConditionContractRes is ApiResponseWrapper.Success) {
                    val value = termConditionContractRes.value
                    if (value.status == "DONE") {
                        defaultResult(dto, list, AccountServicesCardState.EmptyTermConditionCard)
                    } else {
                        val params = configRepository.suspendFetchParamsInfo()
                        // This card looks under mellatLoanParam links with key term_condition_url,
                        // unlike the bnpl cards.
                        val url = findAgreementUrl(params, { it.mellatLoanParam?.agreementLink }, "term_condition_url")
                        ApiResponseWrapper.Success(SelectedAccountInfo(servicesCardState = AccountServicesCardState.InActiveTermConditionContractCard(value, url)))
                    }
                } else ApiResponseWrapper.Failure((termConditionContractRes as ApiResponseWrapper.Failure).apiError)
            }
            else -> defaultResult(dto, list, AccountServicesCardState.EmptyTermConditionCard)
        }
    }

    /**
     * Does no I/O: builds a Success from options merged from the account, the service list and
     * showInfo, plus the card passed in.
     */
    private fun defaultResult(
        dto: AccountDto,
        list: List<UserInfoService>,
        card: AccountServicesCardState
    ): ApiResponseWrapper<SelectedAccountInfo> {
        return ApiResponseWrapper.Success(
            SelectedAccountInfo(
                AcceptorContentMapper.mergeServiceOptions(dto, list, dto.showInfo),
                card
            )
        )
    }

    // Looks up the agreement URL with the given key inside the CONFIG params
    private fun findAgreementUrl(
        params: List<ParamDto>?,
        agreementLinks: (ParamDto) -> List<AgreementLink>?,
        urlKey: String
    ): String? {
        // Returns null when params is null, no param is named CONFIG, its link list is null, or no
        // link has urlKey; otherwise only the first CONFIG param and its first matching link
        // count, e.g. key "bnpl_moreInfo_url" yields that link's urlValue.
        return params
            ?.firstOrNull { it.key?.name == "CONFIG" }
            ?.let { agreementLinks(it) }
            ?.firstOrNull { it.urlKey == urlKey }
            ?.urlValue
    }
}
