/*
 * Implements CampaignService by forwarding each method to the ContractApiService method of the
 * same purpose, passing the contractId and any body unchanged. Each request runs inside the
 * inherited call(dispatcher) helper, which returns an ApiResponseWrapper around the api result.
 * The dispatcher defaults to Dispatchers.IO and can be replaced, for example in tests. No state is
 * kept between calls, so the methods can be used in any order.
 */
package com.norvivel.tara.data.campaign

import app.campaign.CampaignService
import app.campaign.ContractApiService
import com.norvivel.tara.appUtilities.base.BaseRepositoryDelegation
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.userScoring.CampaignInfo
import com.norvivel.tara.data.userScoring.OtpVerifyRequestDto
import com.norvivel.tara.data.userScoring.StepDto
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class CampaignICSRepositoryImpl(
    private val api: ContractApiService,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : BaseRepositoryDelegation(), CampaignService {

    override suspend fun termConditionContractUserInfo(
        contractId: String
    ): ApiResponseWrapper<TermConditionContractUserInfoResponse?> {

        // The lambda runs through call on the injected dispatcher. The wrapper's type parameter
        // matches the api method's return type.
        return call(dispatcher) {
            api.termConditionContractUserInfo(contractId)
        }
    }

    override suspend fun addToTermConditionContract(
        contractId: String,
        addToTermConditionContractBody: AddToTermConditionContractBody
    ): ApiResponseWrapper<Unit?> {

        return call(dispatcher) {
            api.addToTermConditionContract(
                contractId,
                addToTermConditionContractBody
            )
        }
    }

    /**
     * The service name has a get prefix, but the call maps one to one onto the api method and
     * yields a CampaignInfo.
     */
    override suspend fun getCampaignInfo(contractId: String): ApiResponseWrapper<CampaignInfo?> {

        return call(dispatcher) {
            api.getCampaignInfo(contractId)
        }
    }

    override suspend fun getStep(contractId: String): ApiResponseWrapper<StepDto?> {

        return call(dispatcher) {
            api.getStep(contractId)
        }
    }

    /**
     * Returns StepDto, the same type as getStep, so callers can handle both results with the same
     * code.
     */
    override suspend fun requestCredit(contractId: String): ApiResponseWrapper<StepDto?> {

        return call(dispatcher) {
            api.requestCredit(contractId)
        }
    }

    /**
     * Returns Unit?, so callers learn whether the call succeeded only from the wrapper, since
     * there is no response body to read.
     */
    override suspend fun otpResend(contractId: String): ApiResponseWrapper<Unit?> {

        return call(dispatcher) {
            api.otpResend(contractId)
        }
    }

    /**
     * The otpVerifyRequestDto is forwarded as is. Nothing in it is checked here before the request
     * goes out.
     */
    override suspend fun otpVerify(
        contractId: String,
        otpVerifyRequestDto: OtpVerifyRequestDto
    ): ApiResponseWrapper<Unit?> {

        return call(dispatcher) {
            api.otpVerify(contractId, otpVerifyRequestDto)
        }
    }

    /**
     * Like otpResend, this passes only the contractId and gives back Unit? inside the wrapper.
     */
    override suspend fun otpRequest(contractId: String): ApiResponseWrapper<Unit?> {

        return call(dispatcher) {
            api.otpRequest(contractId)
        }
    }
}
