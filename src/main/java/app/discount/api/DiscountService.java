/*
 * Declares the suspending discount calls; each takes a Kotlin continuation last and delivers its
 * outcome as an ApiResponseWrapper, where a Unit payload means the call returns only a status.
 * They must be called from inside a coroutine.
 */
package app.discount.api;

import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper;
import com.norvivel.tara.data.discount.DiscountAssignedCodeResponse;
import com.norvivel.tara.data.discount.DiscountCodeBody;
import com.norvivel.tara.data.discount.DiscountCodesCountResponse;
import com.norvivel.tara.data.discount.DiscountDetailResponse;
import com.norvivel.tara.data.discount.DiscountFaqResponse;
import com.norvivel.tara.data.discount.DiscountOnboardingItem;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface DiscountService {

    /**
     * The code is sent as a plain string, and success carries no body.
     */
    Object addDiscountCode(String code,
                           Continuation<? super ApiResponseWrapper<Unit>> continuation);

    /**
     * Sends its filter as a DiscountCodeBody object, not as plain parameters like the other calls.
     */
    Object discountCodesCount(DiscountCodeBody discountCodeBody,
                              Continuation<? super ApiResponseWrapper<DiscountCodesCountResponse>> continuation);

    Object fetchEnabledDiscountForWallet(String identifier,
                                         Continuation<? super ApiResponseWrapper<DiscountDetailResponse>> continuation);

    Object getAllAssignedDiscountCodes(boolean used,
                                       Continuation<? super ApiResponseWrapper<DiscountAssignedCodeResponse>> continuation);

    Object getDiscountFaq(Continuation<? super ApiResponseWrapper<List<DiscountFaqResponse>>> continuation);

    Object getDiscountOnboarding(Continuation<? super ApiResponseWrapper<List<DiscountOnboardingItem>>> continuation);

    /**
     * Identifies the discount by numeric id and, like addDiscountCode, yields only a status.
     */
    Object disableReservedDiscount(long discountId,
                                   Continuation<? super ApiResponseWrapper<Unit>> continuation);
}
