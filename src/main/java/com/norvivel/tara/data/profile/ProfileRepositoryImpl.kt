/*
 * Connects a remote user API to three local DAOs for user, account and option data. Each network
 * method hands its API call to call(dispatcher) and returns the resulting ApiResponseWrapper. Each
 * local method passes straight through to a DAO and returns either LiveData or a suspend read.
 * suspendFetchingAccountNewBalance joins the two paths: it writes a successful balance response
 * into the accounts table before it reports success.
 */
package com.norvivel.tara.data.profile

import androidx.lifecycle.LiveData
import app.acceptors.NavigationUtils
import app.dispatch.AccountDao
import app.dispatch.ProfileRepository
import app.dispatch.UserApiService
import com.norvivel.tara.appUtilities.base.BaseRepositoryDelegation
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * dispatcher defaults to Dispatchers.IO, and whichever dispatcher is given is passed to every call
 * wrapper in this class.
 */
class ProfileRepositoryImpl(
    private val api: UserApiService,
    private val userDao: UserDao,
    private val accountsDao: AccountDao,
    private val optionsDao: OptionsDao,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : BaseRepositoryDelegation(), ProfileRepository {

    override suspend fun getCreditInfo() = call(dispatcher) {
        api.getCreditInfo()
    }

    override suspend fun getBaseInfo(mobile: String) = call(dispatcher) {
        api.getBaseInfo(mobile)
    }

    override suspend fun bnplRequest() = call(dispatcher) {
        // The brand is fixed to the literal "ANDROID", whereas bnplSpecificRequest sends no brand.
        api.getCreditRequestByPhoneBrand("ANDROID")
    }

    override suspend fun bnplSpecificRequest() = call(dispatcher) {
        api.getCreditRequest()
    }

    // Fetches the balance of a single account, stores it and marks its amount as shown
    override suspend fun suspendFetchingAccountNewBalance(
        mobile: String,
        accountNumber: String
    ) = when (val call = call(dispatcher) {
        // The account number goes through NavigationUtils.answerOf before it is put in the request
        // body.
        api.getAccountBalance(
            mobile,
            AccountBalanceRequestDto(
                NavigationUtils.answerOf(accountNumber)
            )
        )
    }) {
        is ApiResponseWrapper.Success -> {
            // Every returned balance is written first, and only then is this account's show flag
            // set to "1".
            saveAccountsNewBalance(call.value.list)
            updateShowAmount(accountNumber, "1")
            // Success carries only Unit, so callers read the new balances from the accounts DAO. A
            // Failure result is returned as is, so neither the balances nor the flag change.
            ApiResponseWrapper.Success(Unit)
        }

        is ApiResponseWrapper.Failure -> call
    }

    override fun saveAccountsNewBalance(accountsBalance: List<AccountBalanceDto>) {
        // Each entry costs one DAO update and an empty list writes nothing. If an account number
        // appears twice, the later entry's balance is the one left stored.
        for (it in accountsBalance) {
            accountsDao.updateAvailableBalance(it.accountNumber, it.balance)
        }
    }

    override fun updateEnable(accountNumber: String, newVale: Boolean) {
        userDao.updateEnable(accountNumber = accountNumber, newVale = newVale)
    }

    override suspend fun updateUserLocation(request: UserLocationRequestDto): ApiResponseWrapper<Unit> {
        return call(dispatcher) {
            api.updateUserLocation(request)
        }
    }

    /**
     * This returns the raw response and stores nothing. Its list can be passed to
     * saveAccountsNewBalance.
     */
    override suspend fun getAccountNewBalance(
        mobile: String,
        accounts: AccountBalanceRequestDto
    ) = call(dispatcher) {
        api.getAccountBalance(mobile = mobile, accounts = accounts)
    }

    override fun updateExtraOptions(key: String, value: String) {
        optionsDao.updateExtraOptions(key = key, valueNew = value)
    }

    override fun fetchExtraOptions(): LiveData<List<OptionsDto>> {
        return optionsDao.fetchExtraOptions()
    }

    override suspend fun suspendFetchExtraOptions() =
        optionsDao.suspendGetExtraOptions()

    override fun fetchAccountsInfo(): LiveData<List<AccountDto>?> {
        // This live view is in ascending order, while fetchOfflineAccountInfo reads the accounts
        // in descending order.
        return accountsDao.observeAccountsAscending()
    }

    override suspend fun fetchOfflineAccountInfo() =
        accountsDao.getAccountsDescending()

    override fun saveUserInfo(user: UserDto?) {
        // A null user is ignored and the stored user is left unchanged.
        user?.let { userDao.saveUserInfo(it) }
    }

    override fun fetchUserInfo(): LiveData<UserDto?> {
        return userDao.fetchUserInfo()
    }

    override suspend fun suspendFetchingUserInfo() = userDao.suspendFetchingUserInfo()

    override fun getAccountByAccountNumber(accountNumber: String): LiveData<AccountDto?> {
        // This single-account lookup goes through userDao, not accountsDao.
        return userDao.getAccountByAccountNumber(accountNumber)
    }

    /**
     * This method is not an override, so it can only be reached through ProfileRepositoryImpl
     * itself.
     */
    suspend fun postUserInfo(dto: ProfileDto): ApiResponseWrapper<Unit> = call(dispatcher) {
        api.updateProfile(dto)
    }

    override fun saveExtraOptions(extraOptions: List<OptionsDto>?) {
        extraOptions?.let {
            // Clear followed by insertAll replaces the whole options table. A null list keeps the
            // old rows, but an empty list leaves the table empty.
            optionsDao.clear()
            optionsDao.insertAll(it)
        }
    }

    override fun update(accountsNumber: String, accountsBalance: List<UserOptions>) {
        accountsDao.updateUserOptions(accountsNumber, accountsBalance)
    }

    override fun updateShowAmount(accountsNumber: String, showAmount: String) {
        accountsDao.updateShowAmount(accountsNumber, showAmount)
    }

    override fun saveAccountsInfo(accountData: List<AccountDto>?) {
        accountData?.let {
            // Accounts follow the same replace rule: null keeps the old rows and an empty list
            // clears them all.
            accountsDao.clear()
            accountsDao.insertAll(it)
        }
    }

    override suspend fun changeStatusCard(
        mobile: String,
        accountNumber: String,
        changeStatusCardRequestDto: ChangeStatusCardRequestDto
    ) = call(dispatcher) {
        // The account number is sent separately from the request body.
        api.updateCardVisibility(
            mobile = mobile,
            accountNumber = accountNumber,
            body = changeStatusCardRequestDto
        )
    }

    override suspend fun getUserProfileInfo(mobile: String) = call(dispatcher) {
        api.getUserProfileInfo(mobile = mobile)
    }

    override suspend fun getContractInfo(contractId: Int) = call(dispatcher) {
        api.getContractInfo(contractId = contractId)
    }
}
