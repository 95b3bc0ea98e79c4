package account

import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.creditSharing.AccountShareResponseDto
import com.norvivel.tara.data.creditSharing.AddAccountShareRequestDto

/** Sharing an account's credit with other mobile numbers; Koin binds AccountShareRepositoryImpl to it. */
interface AccountRepository {
    suspend fun addAccount(account: String, addAccountShareRequestDto: AddAccountShareRequestDto): ApiResponseWrapper<Unit>

    suspend fun deleteAccount(account: String, addAccountShareRequestDto: AddAccountShareRequestDto): ApiResponseWrapper<Unit>

    suspend fun getAllAccounts(account: String): ApiResponseWrapper<List<AccountShareResponseDto>>
}
