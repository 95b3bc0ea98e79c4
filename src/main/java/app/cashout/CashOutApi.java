/*
 * Declares the network calls that start a cash out and then finalize it, both keyed by a short
 * card number and each taking a request body.
 */
package app.cashout;

import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper;
import com.norvivel.tara.data.cashOut.CashOutFinalizeRequestDto;
import com.norvivel.tara.data.cashOut.CashOutFinalizeResponseDto;
import com.norvivel.tara.data.cashOut.CashOutRequestDto;
import com.norvivel.tara.data.cashOut.CashOutResponseDto;

import kotlin.coroutines.Continuation;

public interface CashOutApi {
    /**
     * An Object return with a trailing Continuation is the Java form of a Kotlin suspend function,
     * which may return a suspension marker instead of the wrapper.
     */
    Object cashOut(
        String shortCardNumber,
        CashOutRequestDto requestValue,
        Continuation<? super ApiResponseWrapper<CashOutResponseDto>> continuation
    );

    Object cashOutFinalize(
        String shortCardNumber,
        CashOutFinalizeRequestDto requestValue,
        Continuation<? super ApiResponseWrapper<CashOutFinalizeResponseDto>> continuation
    );
}
