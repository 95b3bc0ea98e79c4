/*
 * Declares the network calls for a campaign flow: reading campaign info and the current step,
 * requesting credit, requesting, verifying and resending an OTP, and reading or adding to the
 * terms-and-conditions contract. Each method takes a token string and a Kotlin Continuation,
 * returning Object under the coroutine suspend convention, so the result is either returned
 * directly or delivered to the continuation later. Results are wrapped in ApiResponseWrapper, with
 * Unit where no payload comes back.
 */
package app.campaign;

import kotlin.coroutines.Continuation;

import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper;
import com.norvivel.tara.data.campaign.AddToTermConditionContractBody;
import com.norvivel.tara.data.campaign.TermConditionContractUserInfoResponse;
import com.norvivel.tara.data.userScoring.CampaignInfo;
import com.norvivel.tara.data.userScoring.OtpVerifyRequestDto;
import com.norvivel.tara.data.userScoring.StepDto;

import kotlin.Unit;

public interface CampaignService {

	Object getCampaignInfo(String token, Continuation<? super ApiResponseWrapper<CampaignInfo>> continuation);

	Object getStep(String token, Continuation<? super ApiResponseWrapper<StepDto>> continuation);

	Object requestCredit(String token, Continuation<? super ApiResponseWrapper<StepDto>> continuation);

	Object otpRequest(String token, Continuation<? super ApiResponseWrapper<Unit>> continuation);

	Object otpVerify(String token, OtpVerifyRequestDto dto, Continuation<? super ApiResponseWrapper<Unit>> continuation);

	Object otpResend(String token, Continuation<? super ApiResponseWrapper<Unit>> continuation);
	Object addToTermConditionContract(String token, AddToTermConditionContractBody body, Continuation<? super ApiResponseWrapper<Unit>> continuation);
	Object termConditionContractUserInfo(String token,
		Continuation<? super ApiResponseWrapper<TermConditionContractUserInfoResponse>> continuation);
}
