/*
 * Declares Retrofit suspend endpoints that each take a contract id as a URL path segment. Two GET
 * calls read term-condition user info and campaign info. The kyc calls read or start a step and
 * send OTP request, verify and resend calls. A final POST adds a body to the term-condition
 * contract. Calls with no declared return type yield Unit, so the caller sees only success or a
 * thrown error.
 */
package app.campaign

import com.norvivel.tara.data.campaign.AddToTermConditionContractBody
import com.norvivel.tara.data.campaign.TermConditionContractUserInfoResponse
import com.norvivel.tara.data.userScoring.CampaignInfo
import com.norvivel.tara.data.userScoring.OtpVerifyRequestDto
import com.norvivel.tara.data.userScoring.StepDto
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface ContractApiService {

    @GET("club/ellazo/contract/v1/term-condition/{contractId}")
    suspend fun termConditionContractUserInfo(
        @Path("contractId") contractId: String
    ): TermConditionContractUserInfoResponse

    @GET("club/ellazo/v1/campaign/info/{contractId}")
    suspend fun getCampaignInfo(
        @Path("contractId") contractId: String
    ): CampaignInfo

    @GET("kyc/api/v1/ics/step/{contractId}")
    suspend fun getStep(
        @Path("contractId") contractId: String
    ): StepDto

    /**
     * Sends no body, and the reply is read as the same StepDto shape that getStep returns.
     */
    @POST("kyc/api/v1/ics/request/{contractId}")
    suspend fun requestCredit(
        @Path("contractId") contractId: String,
    ): StepDto

    @POST("kyc/api/v1/ics/otp-request/{contractId}")
    suspend fun otpRequest(
        @Path("contractId") contractId: String
    )

    @POST("kyc/api/v1/ics/verify-otp/{contractId}")
    suspend fun otpVerify(
        @Path("contractId") contractId: String,
        @Body otpRequest: OtpVerifyRequestDto
    )

    @POST("kyc/api/v1/ics/resend-otp/{contractId}")
    suspend fun otpResend(
        @Path("contractId") contractId: String
    )

    @POST("club/ellazo/contract/v1/term-condition/add/{contractId}")
    suspend fun addToTermConditionContract(
        @Path("contractId") contractId: String,
        @Body addToTermConditionContractBody: AddToTermConditionContractBody
    )
}
