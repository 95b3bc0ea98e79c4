package com.norvivel.tara.data.directDebit

import com.norvivel.tara.appUtilities.base.BaseRepositoryDelegation
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import h6.DirectDebitApi
import directdebit.DirectDebitRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Implementation of the Direct Debit repository.
 *
 * Each API request runs on the given [CoroutineDispatcher] and its result is wrapped in an [ApiResponseWrapper].
 */
class DirectDebitRepositoryImpl(
    private val api: DirectDebitApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : BaseRepositoryDelegation(), DirectDebitRepository {

    /**
     * Runs on the injected dispatcher, Dispatchers.IO by default. Deletion needs both the merchant
     * and the account number.
     */
    override suspend fun deletePermission(merchantId: String, accountNumber: String): ApiResponseWrapper<Unit> =
        call(dispatcher) {
            api.deletePermission(merchantId, accountNumber)
        }

    /**
     * Permissions are fetched for a user by national code, not per merchant.
     */
    override suspend fun getAllPermission(userNationalCode: String): ApiResponseWrapper<List<PermissionResponseDto>> =
        call(dispatcher) {
            api.getAllPermission(userNationalCode)
        }
}
