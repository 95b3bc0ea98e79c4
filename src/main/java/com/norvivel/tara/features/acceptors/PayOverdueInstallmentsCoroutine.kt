/*
 * Pays overdue installments as a ViewModel extension. It sets the in-progress flag, builds the
 * request from the payload and calls the installment repository with the stored mobile number. On
 * success it navigates to the payment gateway, and on failure it passes the result to
 * handleFailure.
 */
package com.norvivel.tara.features.acceptors

import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.bnpl.InstallmentPayRequestDto
import com.norvivel.tara.features.acceptors.ui.model.OverduePaymentPayload
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

fun NewAcceptorViewModel.payOverdueInstallments(payload: OverduePaymentPayload) {
    overduePaymentInProgress = true
    viewModelScope.launch {
        try {
            // Uses "0" when prefs holds no mobile number.
            val mobileNumber = prefs.getString("mobile", "0")
            val requestDto = InstallmentPayRequestDto(
                instalments = payload.installments,
                totalAmount = payload.totalAmount,
                type = payload.type,
                accountNumber = payload.accountNumber,
            )
            when (val result = installmentRepository.paymentInstallments(
                requestDto,
                mobileNumber,
            )) {
                is ApiResponseWrapper.Success -> {
                    // The response data may be null, in which case every gateway field is sent as
                    // null.
                    val data = result.value.data
                    sendNavigationEvent(
                        AcceptorUiNavigation.OpenPaymentGateway(
                            redirectUrl = data?.ipgRedirectUrl,
                            username = data?.ipgUsername,
                            refNumber = data?.ipgRefNumber,
                        ),
                    )
                }
                is ApiResponseWrapper.Failure -> handleFailure(result)
            }
        } finally {
            // Because this runs in finally, the flag clears on success, on failure, or when an
            // exception or cancellation ends the coroutine.
            overduePaymentInProgress = false
        }
    }
}
