/*
 * Declares two suspending calls for discount codes: one enables a code for an instrument, both
 * given by numeric ids, and the other checks a code string.
 */
package app.discount.api;

import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra;
import com.norvivel.tara.data.discount.ValidateDiscountCodeResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface DiscountCodeValidationService {
    Object enableDiscountCode(long instrumentId, long codeId, Continuation<? super ApiResponseWrapperExtra<Unit>> continuation);

    Object validateDiscountCode(String code, Continuation<? super ApiResponseWrapperExtra<ValidateDiscountCodeResponse>> continuation);
}
