/*
 * Holds top-up selections shared across screens: the purchase-amount conditions, a public key and
 * an operator id, all empty until set.
 */
package com.norvivel.tara.features.topUp

import androidx.lifecycle.ViewModel
import com.norvivel.tara.data.config.ConditionsOfAmountPurchaseDto

class TopUpSharedViewModel : ViewModel() {

    var conditionsOfAmountPurchase: List<ConditionsOfAmountPurchaseDto>? = null
    var publicKey: String = ""
    var operatorId: String = ""

    /**
     * Replaces the stored list; null clears it.
     */
    fun selectedConditionsOfAmountPurchase(selectedConditionsOfAmountPurchase: List<ConditionsOfAmountPurchaseDto>?) {
        conditionsOfAmountPurchase = selectedConditionsOfAmountPurchase
    }

}
