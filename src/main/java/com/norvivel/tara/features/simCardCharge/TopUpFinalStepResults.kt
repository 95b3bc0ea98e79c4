package com.norvivel.tara.features.simCardCharge

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.norvivel.tara.R
import com.norvivel.tara.data.charge_net.OperationType
import com.norvivel.tara.data.charge_net.charge.TopUpPurchaseResponse
import com.norvivel.tara.data.config.ConditionsOfAmountPurchaseDto
import com.norvivel.tara.data.profile.AccountDto

/** Hands a loaded value to onSuccess. */
fun <T> T.createStateFlow(onSuccess: (T) -> Unit) = onSuccess(this)

/** The loaded accounts give the main wallet (the first). */
fun List<AccountDto>?.createStateFlow(onSuccess: (AccountDto?) -> Unit) = onSuccess(this?.firstOrNull())

/** The purchase conditions' account group code. */
val List<ConditionsOfAmountPurchaseDto>.groupCode: Int? get() = firstNotNullOfOrNull { it.groupCode?.toIntOrNull() }

object TopUpFinalStepFragmentDirections {
    /** The paid top-up's result, shown in the IPG receipt sheet. */
    fun actionTopUpFinalStepFragmentToPaymentPurchaseFragment2(paymentPayload: TopUpPurchaseResponse, merchant: String, amount: Long, isBendBazaar: Boolean, operationType: OperationType?): NavDirections =
        object : NavDirections {
            override val actionId = R.id.action_topUpFinalStepFragment_to_paymentPurchaseFragment2
            override val arguments = bundleOf("success" to true, "referenceNumber" to paymentPayload.referenceNumber, "doTime" to paymentPayload.doTime, "merchant" to merchant, "amount" to amount, "isBendBazaar" to isBendBazaar, "operationType" to operationType)
        }
}
