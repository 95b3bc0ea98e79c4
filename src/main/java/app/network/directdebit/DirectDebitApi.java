/*
 * Declares the direct-debit network calls: looking up tokens by id, by bank code or as a list,
 * listing banks, requesting a bank redirect, and removing an authorization. Each method takes a
 * Kotlin Continuation last, so Kotlin callers use them as suspend functions. Each result comes
 * wrapped in ApiResponseWrapper.
 */
package app.network.directdebit;

import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper;
import com.norvivel.tara.data.bnpl.directDebit.ActivePermissionResponseDto;
import com.norvivel.tara.data.bnpl.directDebit.ActiveTokenResponseDto;
import com.norvivel.tara.data.bnpl.directDebit.BankRedirect;
import com.norvivel.tara.data.bnpl.directDebit.DirectDebitBankResponseDto;
import com.norvivel.tara.data.bnpl.directDebit.RemoveAuthorizationResponseDto;
import com.norvivel.tara.data.bnpl.directDebit.UserCreditInfoDto;

import kotlin.coroutines.Continuation;

public interface DirectDebitApi {
    Object getTokenById(String tokenId, Continuation<? super ApiResponseWrapper<ActiveTokenResponseDto>> continuation);

    Object getBankToken(String bankCode, Continuation<? super ApiResponseWrapper<UserCreditInfoDto>> continuation);

    Object getTokenList(Continuation<? super ApiResponseWrapper<ActivePermissionResponseDto>> continuation);

    Object getBankList(Continuation<? super ApiResponseWrapper<DirectDebitBankResponseDto>> continuation);

    /**
     * The only call with numeric inputs: an int purpose and a long amount go along with the bank
     * code.
     */
    Object tokenBankRedirect(String bankCode, int purpose, long amount, Continuation<? super ApiResponseWrapper<BankRedirect>> continuation);

    Object removeAuthorization(String id, Continuation<? super ApiResponseWrapper<RemoveAuthorizationResponseDto>> continuation);
}
