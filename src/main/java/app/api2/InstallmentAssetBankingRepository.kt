/*
 * Declares suspending calls for installment listings and a loan payment, each answering with its
 * DTO inside ApiResponseWrapper.
 */
package app.api2

import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.ipg.IpgPurchaseResponseDto
import com.norvivel.tara.data.installmentAssetBanking.InstallmentAssetBankingBodyDto
import com.norvivel.tara.data.installmentAssetBanking.InstallmentAssetBankingResponseDto
import com.norvivel.tara.data.installmentAssetBanking.InstallmentB2CResponseDto
import com.norvivel.tara.data.installmentAssetBanking.LoanPaymentRequestDto

interface InstallmentAssetBankingRepository {
    /**
     * Both listings take the same body type and differ only in the response they decode to.
     */
    suspend fun getAllInstallmentAssetBanking(body: InstallmentAssetBankingBodyDto): ApiResponseWrapper<InstallmentAssetBankingResponseDto>
    suspend fun getAllInstallmentB2C(body: InstallmentAssetBankingBodyDto): ApiResponseWrapper<InstallmentB2CResponseDto>
    /**
     * Unlike the listings, the payment is addressed by an account number and answers with an IPG
     * purchase response.
     */
    suspend fun loanPayment(accountNumber: String, loanPaymentRequestDto: LoanPaymentRequestDto): ApiResponseWrapper<IpgPurchaseResponseDto>
}
