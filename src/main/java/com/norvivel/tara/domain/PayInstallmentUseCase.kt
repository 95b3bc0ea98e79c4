/*
 * Pays a batch of installments. The installments, total, type and account number are packed into
 * one request DTO and sent to the installment repository with the mobile number stored in shared
 * preferences. The repository's wrapped response is returned unchanged.
 */
package com.norvivel.tara.domain

import android.content.SharedPreferences
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.bnpl.BnplMultiPayResponseData
import com.norvivel.tara.data.bnpl.InstallmentPayRequestDto
import com.norvivel.tara.data.installment.OverViewInstallmentItem
import app.data.installment.InstallmentRepository
import java.util.ArrayList

class PayInstallmentUseCase(
    private val prefs: SharedPreferences,
    private val installmentRepository: InstallmentRepository
) {
    suspend operator fun invoke(
        installments: ArrayList<OverViewInstallmentItem>,
        totalAmount: Long,
        type: String,
        accountNumber: String
    ): ApiResponseWrapper<BnplMultiPayResponseData> {
        // If no "mobile" entry is stored, the default "0" is sent as the mobile number.
        val mobileNumber = prefs.getString("mobile", "0")!!
        return installmentRepository.paymentInstallments(
            InstallmentPayRequestDto(
                instalments = installments,
                totalAmount = totalAmount,
                type = type,
                accountNumber = accountNumber
            ), mobileNumber
        )
    }
}
