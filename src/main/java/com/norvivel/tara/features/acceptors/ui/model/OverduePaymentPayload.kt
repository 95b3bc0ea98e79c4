/*
 * Bundles installment items, their total as a Long, a type string and an optional account number.
 */
package com.norvivel.tara.features.acceptors.ui.model

import com.norvivel.tara.data.installment.OverViewInstallmentItem
import java.util.ArrayList

data class OverduePaymentPayload(
    val installments: ArrayList<OverViewInstallmentItem>,
    val totalAmount: Long,
    val type: String,
    val accountNumber: String?,
)
