/*
 * Implements LoyaltyRepository by forwarding each transfer step to AccountTransferApi inside the
 * inherited call helper, which takes the dispatcher and produces an ApiResponseWrapper. The class
 * keeps no state beyond the api and dispatcher. Confirm and reject each take only a trace number.
 */
package com.norvivel.tara.data.transfer

import app.transfer.api.AccountTransferApi
import app.transfer.api.LoyaltyRepository
import com.norvivel.tara.appUtilities.base.BaseRepositoryDelegation
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatcher is handed to every call and defaults to Dispatchers.IO, so tests can inject their
 * own.
 */
class TransferRepositoryImpl(
    private val api: AccountTransferApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : BaseRepositoryDelegation(), LoyaltyRepository {

    override suspend fun checkingAccountToTransfer(
        mobileNumber: String,
        accountNumber: String,
        checkingAccountTransferRequestDto: CheckingAccountTransferRequestDto
    ): ApiResponseWrapper<CheckingAccountTransferResponseDto> {
        // Arguments pass through unchanged, and call turns the outcome into the
        // ApiResponseWrapper.
        return call(dispatcher) { api.requestAccountTransfer(mobileNumber, accountNumber, checkingAccountTransferRequestDto) }
    }

    override suspend fun confirmAccountToTransfer(traceNumber: String): ApiResponseWrapper<ConfirmAccountTransferResponseDto> {
        return call(dispatcher) { api.confirmAccountTransfer(traceNumber) }
    }

    /**
     * Reject reuses the confirm response type, so callers read the same fields for either outcome.
     */
    override suspend fun rejectAccountToTransfer(traceNumber: String): ApiResponseWrapper<ConfirmAccountTransferResponseDto> {
        return call(dispatcher) { api.rejectAccountToTransfer(traceNumber) }
    }
}
