package com.norvivel.tara.features.installment.integrateInstallment.abilityPay.currentInstallment

import androidx.fragment.app.Fragment
import app.payment.PaymentLauncher
import com.google.android.material.snackbar.Snackbar
import com.norvivel.tara.R
import com.norvivel.tara.data.bnpl.BnplMultiPayResponseDto
import com.norvivel.tara.data.helpers.ApiError

/** The payment gateway's page for this payment. */
val BnplMultiPayResponseDto.gatewayUrl: String
    get() = PaymentLauncher.buildPaymentUrl(ipgRedirectUrl, ipgUsername, ipgRefNumber)

/** Shows a failed request's message, or a general error text when it has none. */
fun Fragment.errorHandler(apiError: ApiError? = null, message: String? = null) = view?.let {
    Snackbar.make(it, apiError?.message ?: message ?: getString(R.string.error_unknown), Snackbar.LENGTH_LONG).show()
}
