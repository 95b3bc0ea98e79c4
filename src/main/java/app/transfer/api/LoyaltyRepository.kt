/*
 * Runs a checking-account transfer in steps: a check call that takes mobile, account and request
 * details, then a confirm or a reject. Both of the last two take a trace number and return the
 * same response type.
 */
package app.transfer.api

import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.transfer.CheckingAccountTransferRequestDto
import com.norvivel.tara.data.transfer.CheckingAccountTransferResponseDto
import com.norvivel.tara.data.transfer.ConfirmAccountTransferResponseDto

interface LoyaltyRepository {
    /**
     * The trace number that confirm or reject needs must come from the check call's response.
     */
    suspend fun checkingAccountToTransfer(mobileNumber: String, accountNumber: String, checkingAccountTransferRequestDto: CheckingAccountTransferRequestDto): ApiResponseWrapper<CheckingAccountTransferResponseDto>
    suspend fun confirmAccountToTransfer(traceNumber: String): ApiResponseWrapper<ConfirmAccountTransferResponseDto>
    suspend fun rejectAccountToTransfer(traceNumber: String): ApiResponseWrapper<ConfirmAccountTransferResponseDto>
}
