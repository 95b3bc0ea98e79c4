/*
 * Implements the installment repository by handing each request straight to InstallmentApi inside
 * the inherited call helper. That helper receives the dispatcher and returns an ApiResponseWrapper
 * typed to each endpoint's DTO. The dispatcher defaults to Dispatchers.IO but can be injected, for
 * example a test dispatcher.
 */
package com.norvivel.tara.data.installmentAssetBanking

import com.norvivel.tara.appUtilities.base.BaseRepositoryDelegation
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.ipg.IpgPurchaseResponseDto
import app.api2.InstallmentApi
import app.api2.InstallmentAssetBankingRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class InstallmentAssetBankingRepositoryImpl(
    private val api: InstallmentApi,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : BaseRepositoryDelegation(), InstallmentAssetBankingRepository {

    override suspend fun getAllInstallmentAssetBanking(
        body: InstallmentAssetBankingBodyDto
    ): ApiResponseWrapper<InstallmentAssetBankingResponseDto> = call(dispatcher) {
        api.createFacilityInstalment(body)
    }

    override suspend fun getAllInstallmentB2C(
        body: InstallmentAssetBankingBodyDto
    ): ApiResponseWrapper<InstallmentB2CResponseDto> = call(dispatcher) {
        api.createB2cFacilityInstalment(body)
    }

    /**
     * The account number goes to the API apart from the request body, and the result reuses the
     * ipg package's purchase DTO.
     */
    override suspend fun loanPayment(
        accountNumber: String,
        loanPaymentRequestDto: LoanPaymentRequestDto
    ): ApiResponseWrapper<IpgPurchaseResponseDto> = call(dispatcher) {
        api.loanPayment(accountNumber, loanPaymentRequestDto)
    }

}
