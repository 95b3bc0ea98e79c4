/*
 * Picks the services card for an account's contract by asking the campaign service for the
 * contract's step. It keeps per-contract memory of the last step key, the request time and the
 * error, so later calls can answer without a network round trip. Once a contract's step is ASSIGN,
 * every later call gives the spec BNPL card and never asks again. Other steps are fetched at most
 * once per ten-second window, and inside that window a stored failure is replayed. The maps live
 * as long as this instance, so the caching only works when callers share one instance.
 */
package com.norvivel.tara.domain

import app.acceptors.AcceptorContentMapper
import app.campaign.CampaignService
import com.norvivel.tara.appUtilities.base.network.ApiError
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.profile.AccountDto
import com.norvivel.tara.data.profile.UserInfoService
import com.norvivel.tara.domain.model.AccountServicesCardState
import com.norvivel.tara.domain.model.SelectedAccountInfo

class GetIcsContractsStepUseCase(
    private val campaignICSRepository: CampaignService,
) {
    /**
     * Holds the last step key per contract ID, or the marker Api_Failed after a failed request; a
     * contract is answered from cache only once it has an entry here.
     */
    private val stepKeysByContract = HashMap<String, String>()
    /**
     * Holds the start time of the latest request per contract, in epoch milliseconds.
     */
    private val lastCallTimes = HashMap<String, Long>()
    private val apiErrorsByContract = HashMap<String, ApiError>()

    suspend operator fun invoke(
        selectedAccount: AccountDto,
        allServices: List<UserInfoService>
    ): ApiResponseWrapper<SelectedAccountInfo> {
        // contractId must be non-null, because each !! on it throws otherwise.
        if (stepKeysByContract.containsKey(selectedAccount.contractId!!)) {
            if (stepKeysByContract[selectedAccount.contractId!!] == "ASSIGN") {
                return ApiResponseWrapper.Success(
                    SelectedAccountInfo(
                        services = AcceptorContentMapper.mergeServiceOptions(
                            selectedAccount,
                            allServices,
                            selectedAccount.showInfo
                        ),
                        servicesCardState = AccountServicesCardState.EmptySpecBnplCard
                    )
                )
            } else {
                // check if the last call was less than 10 seconds ago
                val lastCallTime = lastCallTimes[selectedAccount.contractId!!] ?: -1L
                // The -1 default keeps a contract with no recorded time outside the window.
                // Example: if a request at t=0 failed, a call at t=4000 gets the stored error and
                // a call at t=12000 asks the service again.
                if (lastCallTime >= 0 && System.currentTimeMillis() - lastCallTime < 10000) {
                    // prevent repeated API calls
                    if (stepKeysByContract[selectedAccount.contractId!!] == "Api_Failed" &&
                                apiErrorsByContract.containsKey(selectedAccount.contractId!!)) {
                        return ApiResponseWrapper.Failure(apiErrorsByContract[selectedAccount.contractId!!]!!)
                    }
                    return ApiResponseWrapper.Success(
                        SelectedAccountInfo(
                            services = AcceptorContentMapper.mergeServiceOptions(
                                selectedAccount,
                                allServices,
                                selectedAccount.showInfo
                            ),
                            servicesCardState = AccountServicesCardState.EmptyInitialCard
                        )
                    )
                }
            }
        }
        // The time is stamped before the request, so the ten-second window counts from when the
        // request started, not from when it finished.
        lastCallTimes[selectedAccount.contractId!!] = System.currentTimeMillis()

        return when (val response =
            campaignICSRepository.getStep(selectedAccount.contractId!!)) {
            is ApiResponseWrapper.Success -> {
                // reset the error state on success
                apiErrorsByContract.remove(selectedAccount.contractId!!)
                // Storing the key here is what lets an ASSIGN result skip all later requests for
                // this contract.
                stepKeysByContract[selectedAccount.contractId!!] =
                    response.value.key
                if (response.value.key == "ASSIGN") {
                    ApiResponseWrapper.Success(
                        SelectedAccountInfo(
                            services = AcceptorContentMapper.mergeServiceOptions(
                                selectedAccount,
                                allServices,
                                selectedAccount.showInfo
                            ),
                            servicesCardState = AccountServicesCardState.EmptySpecBnplCard
                        )
                    )
                } else {
                    ApiResponseWrapper.Success(
                        SelectedAccountInfo(
                            services = AcceptorContentMapper.mergeServiceOptions(
                                selectedAccount,
                                allServices,
                                selectedAccount.showInfo
                            ),
                            servicesCardState = AccountServicesCardState.EmptyInitialCard
                        )
                    )
                }
            }

            is ApiResponseWrapper.Failure -> {
                // The marker and the stored error together let calls in the next ten seconds
                // replay this same failure instead of repeating the request.
                stepKeysByContract[selectedAccount.contractId!!] = "Api_Failed"
                apiErrorsByContract[selectedAccount.contractId!!] = response.apiError
                response
            }
        }
    }
}
