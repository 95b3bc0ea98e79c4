/*
 * Submits an installment payment for the given orders and posts the response data to
 * payInstallmentsResultSource on success. On failure it reports the error through postFailure and
 * raises errorPayResultSource.
 */
package com.norvivel.tara.features.home

import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.bnpl.InstallmentPayRequestDto
import com.norvivel.tara.data.installment.OverViewInstallmentItem

suspend fun HomeViewModel.installmentPaymentTask(
    orders: ArrayList<OverViewInstallmentItem>,
    totalAmount: Long,
    source: String,
    type: String,
    referenceId: String
) {
    // totalAmount is sent as passed and is not recomputed from the orders; referenceId travels as
    // its own argument, outside the request body.
    val result = installmentRepository.paymentInstallments(
        InstallmentPayRequestDto(
            orderDetails = orders,
            totalAmount = totalAmount,
            source = source,
            type = type
        ), referenceId = referenceId
    )
    when (result) {
        is ApiResponseWrapper.Success -> {
            payInstallmentsResultSource.postValue(
                result.value.data
            )
        }
        is ApiResponseWrapper.Failure -> {
            // The failure is reported before the flag is set, so observers of errorPayResultSource
            // see it only after this report.
            result.postFailure()
            errorPayResultSource.postValue(true)
        }
    }
}
