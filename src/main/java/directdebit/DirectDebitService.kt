package directdebit

import com.norvivel.tara.data.bnpl.directDebit.ActivePermissionResponseDto
import com.norvivel.tara.data.bnpl.directDebit.ActiveTokenResponseDto
import com.norvivel.tara.data.bnpl.directDebit.BankRedirect
import com.norvivel.tara.data.bnpl.directDebit.DirectDebitApiUrls
import com.norvivel.tara.data.bnpl.directDebit.DirectDebitBankResponseDto
import com.norvivel.tara.data.bnpl.directDebit.RemoveAuthorizationResponseDto
import com.norvivel.tara.data.bnpl.directDebit.UserCreditInfoDto
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Suspend Retrofit endpoints for BNPL direct debit: the bank list, a bank's token, a token by id,
 * the active token list, removing an authorization, and a bank redirect for new tokens.
 */
interface DirectDebitService {
    /**
     * All URLs come from DirectDebitApiUrls constants, as annotations require compile-time values.
     */
    @GET(DirectDebitApiUrls.bankListUrl)
    suspend fun getBankList(): DirectDebitBankResponseDto

    /**
     * The trackId argument fills the URL's {bankCode} placeholder.
     */
    @GET(DirectDebitApiUrls.bankTokenUrl)
    suspend fun getBankToken(@Path("bankCode") trackId: String): UserCreditInfoDto

    @GET(DirectDebitApiUrls.tokenByIdUrl)
    suspend fun getTokenById(@Path("id") trackId: String): ActiveTokenResponseDto

    @GET(DirectDebitApiUrls.tokenListUrl)
    suspend fun getTokenList(): ActivePermissionResponseDto

    /**
     * The sign argument fills the {id} placeholder; the POST carries no body.
     */
    @POST(DirectDebitApiUrls.removeAuthorizationUrl)
    suspend fun removeAuthorization(@Path("id") sign: String): RemoveAuthorizationResponseDto

    /**
     * The three values go into the query string as bankCode, count and amount.
     */
    @GET(DirectDebitApiUrls.tokenBankRedirect)
    suspend fun tokenBankRedirect(
        @Query("bankCode") bankCode: String,
        @Query("count") count: Int,
        @Query("amount") amount: Long
    ): BankRedirect
}
