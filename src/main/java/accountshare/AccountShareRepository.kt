/*
 * The account-share operations callers use. They take the same arguments as AccountShareApi's
 * three calls, and each returns its result wrapped in ApiResponseWrapper.
 */
package accountshare

import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.creditSharing.AccountShareResponseDto
import com.norvivel.tara.data.creditSharing.AddAccountShareRequestDto

interface AccountShareRepository {
    suspend fun addAccount(account: String, addAccountShareRequestDto: AddAccountShareRequestDto): ApiResponseWrapper<Unit>
    suspend fun deleteAccount(account: String, addAccountShareRequestDto: AddAccountShareRequestDto): ApiResponseWrapper<Unit>
    suspend fun getAllAccounts(account: String): ApiResponseWrapper<List<AccountShareResponseDto>>
}
