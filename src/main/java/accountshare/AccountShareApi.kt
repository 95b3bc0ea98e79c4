/*
 * Retrofit declarations for the account-share endpoints: add and delete by POST, list by GET. Each
 * call fills the {account} path segment from account.
 */
package accountshare

import com.norvivel.tara.data.creditSharing.AccountShareApiUrls
import com.norvivel.tara.data.creditSharing.AccountShareResponseDto
import com.norvivel.tara.data.creditSharing.AddAccountShareRequestDto
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface AccountShareApi {
    /**
     * Add and delete take the same request type. A non-2xx response throws HttpException, as with
     * any Retrofit suspend call.
     */
    @POST(AccountShareApiUrls.addAccountUrl)
    suspend fun addAccount(@Path("account") account: String, @Body addAccountShareRequestDto: AddAccountShareRequestDto)

    @POST(AccountShareApiUrls.deleteAccountUrl)
    suspend fun deleteAccount(@Path("account") account: String, @Body addAccountShareRequestDto: AddAccountShareRequestDto)

    @GET(AccountShareApiUrls.accountsUrl)
    suspend fun getAllAccounts(@Path("account") account: String): List<AccountShareResponseDto>
}
