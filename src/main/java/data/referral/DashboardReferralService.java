/*
 * Referral dashboard API contract written in the Java shape of Kotlin suspend functions. Each
 * method takes a Continuation as its last parameter and returns Object, and when called from a
 * coroutine it resolves to an ApiResponseWrapper holding the DTO.
 */
package data.referral;

import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper;
import com.norvivel.tara.data.banner.BannerResponse;
import com.norvivel.tara.data.referral.DashBoardReferralDto;

import kotlin.coroutines.Continuation;

public interface DashboardReferralService {

    Object getDashBoardReferralData(String referralCode, Continuation<? super ApiResponseWrapper<DashBoardReferralDto>> continuation);

    Object getDashboardReferral(Continuation<? super ApiResponseWrapper<BannerResponse>> continuation);
}
