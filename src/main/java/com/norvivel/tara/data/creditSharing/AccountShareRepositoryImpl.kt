/*
 * Implements account sharing by forwarding add, delete and list requests to AccountShareApi. Each
 * request runs inside the inherited call helper on the given dispatcher, which defaults to
 * Dispatchers.IO, and its result comes back as an ApiResponseWrapper.
 */
package com.norvivel.tara.data.creditSharing

import accountshare.AccountShareApi
import accountshare.AccountShareRepository
import com.norvivel.tara.appUtilities.base.BaseRepositoryDelegation
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class AccountShareRepositoryImpl(
    private val api: AccountShareApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : AccountShareRepository, BaseRepositoryDelegation() {
    override suspend fun addAccount(
        account: String,
        addAccountShareRequestDto: AddAccountShareRequestDto
    ): ApiResponseWrapper<Unit> = call(dispatcher) {
        api.addAccount(
            account = account,
            addAccountShareRequestDto = addAccountShareRequestDto
        )
    }

    /**
     * Delete reuses AddAccountShareRequestDto, so add and delete send request bodies of the same
     * shape.
     */
    override suspend fun deleteAccount(
        account: String,
        addAccountShareRequestDto: AddAccountShareRequestDto
    ): ApiResponseWrapper<Unit> = call(dispatcher) {
        api.deleteAccount(
            account = account,
            addAccountShareRequestDto = addAccountShareRequestDto
        )
    }

    /**
     * Returns the entries shared under the given account, each holding a mobile number, wrapped in
     * ApiResponseWrapper.
     */
    override suspend fun getAllAccounts(account: String): ApiResponseWrapper<List<AccountShareResponseDto>> =
        call(dispatcher) {
            api.getAllAccounts(account = account)
        }

}
