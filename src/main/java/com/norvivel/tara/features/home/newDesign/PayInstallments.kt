/*
 * Pays overdue installments. The use case gets the selected items plus the first overdue entry's
 * amount, type and account number. On failure the error is posted and the installment state is
 * reset to Empty. On success the response data is stored and the payment page opens in a browser.
 * The invoke operator lets callers start this flow from the use case object.
 */
package com.norvivel.tara.features.home.newDesign

import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.bnpl.BnplMultiPayResponseData
import com.norvivel.tara.data.installment.OverViewInstallmentItem
import com.norvivel.tara.data.installment.OverdueInstalmentListItem
import app.payment.PaymentLauncher
import com.norvivel.tara.domain.PayInstallmentUseCase
suspend fun NewHomeViewModel.payInstallments(
    overViewInstallmentItems: ArrayList<OverViewInstallmentItem>,
    overdueInstalmentListItem: ArrayList<OverdueInstalmentListItem>?
) {
    // The overdue list must be non-null and non-empty, otherwise the call throws. Only its first
    // item supplies the amount, type and account number.
    val result = payInstallmentUseCase(
        overViewInstallmentItems,
        overdueInstalmentListItem?.get(0)!!.totalAmount,
        overdueInstalmentListItem[0].type,
        overdueInstalmentListItem[0].accountNumber
    )

    if (result is ApiResponseWrapper.Failure) {
        postFailure(result)
        setState(currentState().copy(installmentUiState = InstallmentUiState.Empty))
    }

    if (result is ApiResponseWrapper.Success) {
        // The successful value is cast to BnplMultiPayResponseData, and the cast throws for any
        // other type.
        val response = result.value as BnplMultiPayResponseData
        val paymentLink = PaymentLauncher.buildPaymentUrl(
            response.data.ipgRedirectUrl,
            response.data.ipgUsername,
            response.data.ipgRefNumber
        )
        setState(
            currentState().copy(
                installmentUiState = InstallmentUiState.Success(response.data)
            )
        )
        sendNavigationEvent(
            HomeNavigation.OpenBrowser(
                // Prefix a scheme when the payment link has none
                paymentLink.let {
                    if (it.startsWith("https", ignoreCase = false) || it.startsWith("http", ignoreCase = false))
                        it
                    else
                        "https://".plus(it)
                }
            )
        )
    }
}

/**
 * Delegates straight to payInstallments, so results still go through the view model's state and
 * navigation events.
 */
suspend operator fun PayInstallmentUseCase.invoke(
    viewModel: NewHomeViewModel,
    overViewInstallmentItems: ArrayList<OverViewInstallmentItem>,
    overdueInstalmentListItem: ArrayList<OverdueInstalmentListItem>?
) = viewModel.payInstallments(overViewInstallmentItems, overdueInstalmentListItem)
