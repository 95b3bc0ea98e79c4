/*
 * Declares Retrofit suspend endpoints under direct_debit/api/v1 for direct debit. They list banks,
 * fetch a bank redirect for creating a token, read active permissions and per-bank credit info,
 * and revoke an authorization. Each method returns the deserialized body type directly, so a
 * non-2xx response is raised as an HttpException rather than returned.
 */
package app.network.directdebit

import com.norvivel.tara.data.bnpl.directDebit.ActivePermissionResponseDto
import com.norvivel.tara.data.bnpl.directDebit.ActiveTokenResponseDto
import com.norvivel.tara.data.bnpl.directDebit.BankRedirect
import com.norvivel.tara.data.bnpl.directDebit.DirectDebitBankResponseDto
import com.norvivel.tara.data.bnpl.directDebit.RemoveAuthorizationResponseDto
import com.norvivel.tara.data.bnpl.directDebit.UserCreditInfoDto
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface DirectDebitApi2 {
    /**
     * All three values go into the query string; amount is a Long, and count is sent as given.
     */
    @GET("direct_debit/api/v1/getTokenBankRedirect")
    suspend fun tokenBankRedirect(
        @Query("bankCode") bankCode: String,
        @Query("count") count: Int,
        @Query("amount") amount: Long
    ): BankRedirect

    @GET("direct_debit/api/v1/getActivePermissions")
    suspend fun getTokenList(): ActivePermissionResponseDto

    /**
     * The id is substituted into the URL path, and Retrofit URL-encodes it by default.
     */
    @GET("direct_debit/api/v1/getActivePermissionById/{id}")
    suspend fun getTokenById(@Path("id") id: String): ActiveTokenResponseDto

    @GET("direct_debit/api/v1/getUserCreditInfo/{bankCode}")
    suspend fun getBankToken(@Path("bankCode") bankCode: String): UserCreditInfoDto

    @GET("direct_debit/api/v1/getListBank")
    suspend fun getBankList(): DirectDebitBankResponseDto

    /**
     * A POST with no request body; the target authorization is identified only by the path id.
     */
    @POST("direct_debit/api/v1/removeAuthorization/{id}")
    suspend fun removeAuthorization(@Path("id") id: String): RemoveAuthorizationResponseDto
}
