package app.dispatch

import androidx.lifecycle.LiveData
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.profile.AccountBalanceDto
import com.norvivel.tara.data.profile.AccountBalanceRequestDto
import com.norvivel.tara.data.profile.AccountBalanceResponseDto
import com.norvivel.tara.data.profile.AccountDto
import com.norvivel.tara.data.profile.BaseInfoDto
import com.norvivel.tara.data.profile.ChangeStatusCardRequestDto
import com.norvivel.tara.data.profile.ContractInfoDto
import com.norvivel.tara.data.profile.OptionsDto
import com.norvivel.tara.data.profile.UserDto
import com.norvivel.tara.data.profile.UserLocationRequestDto
import com.norvivel.tara.data.profile.UserOptions
import com.norvivel.tara.data.profile.UserProfileInfoResponse
import com.norvivel.tara.data.userScoring.CreditInfoDto
import com.norvivel.tara.data.userScoring.StepDto
import kotlinx.coroutines.flow.Flow

/**
 * Suspend functions call the server or read once; LiveData methods return observable data. void
 * methods write and return nothing.
 */
interface ProfileRepository {
    suspend fun bnplRequest(): ApiResponseWrapper<StepDto>

    suspend fun bnplSpecificRequest(): ApiResponseWrapper<StepDto>

    suspend fun changeStatusCard(mobile: String, accountNumber: String, changeStatusCardRequestDto: ChangeStatusCardRequestDto): ApiResponseWrapper<Unit>

    fun fetchAccountsInfo(): LiveData<List<AccountDto>?>

    /**
     * Observable form of the same options that suspendFetchExtraOptions returns once.
     */
    fun fetchExtraOptions(): LiveData<List<OptionsDto>?>

    suspend fun fetchOfflineAccountInfo(): Flow<List<AccountDto>>

    fun fetchUserInfo(): LiveData<UserDto?>

    fun getAccountByAccountNumber(accountNumber: String): LiveData<AccountDto?>

    suspend fun getAccountNewBalance(mobile: String, accounts: AccountBalanceRequestDto): ApiResponseWrapper<AccountBalanceResponseDto>

    suspend fun getBaseInfo(mobile: String): ApiResponseWrapper<BaseInfoDto>

    suspend fun getContractInfo(contractId: Int): ApiResponseWrapper<ContractInfoDto>

    suspend fun getCreditInfo(): ApiResponseWrapper<CreditInfoDto>

    suspend fun getUserProfileInfo(mobile: String): ApiResponseWrapper<UserProfileInfoResponse>

    fun saveAccountsInfo(accountData: List<AccountDto>?)

    fun saveAccountsNewBalance(accountsBalance: List<AccountBalanceDto>)

    fun saveExtraOptions(extraOptions: List<OptionsDto>?)

    fun saveUserInfo(user: UserDto?)

    /**
     * One-shot read of the options that fetchExtraOptions exposes as LiveData.
     */
    suspend fun suspendFetchExtraOptions(): List<OptionsDto>

    /**
     * Completes with Unit inside ApiResponseWrapper, so callers inspect the wrapper instead of a
     * returned value.
     */
    suspend fun suspendFetchingAccountNewBalance(mobile: String, accountNumber: String): ApiResponseWrapper<Unit>

    suspend fun suspendFetchingUserInfo(): UserDto?

    fun update(accountsNumber: String, accountsBalance: List<UserOptions>)

    fun updateEnable(accountNumber: String, newVale: Boolean)

    fun updateExtraOptions(key: String, value: String)

    fun updateShowAmount(accountsNumber: String, showAmount: String)

    suspend fun updateUserLocation(request: UserLocationRequestDto): ApiResponseWrapper<Unit>
}
