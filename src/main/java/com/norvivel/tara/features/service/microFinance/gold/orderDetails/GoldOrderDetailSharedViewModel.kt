/*
 * Holds order details for the whole activity; reading orderDetails before it is assigned throws
 * UninitializedPropertyAccessException.
 */
package com.norvivel.tara.features.service.microFinance.gold.orderDetails

import androidx.lifecycle.ViewModel
import com.norvivel.tara.data.microInvestment.OrderDetailsResponse

class GoldOrderDetailSharedViewModel : ViewModel() {
    lateinit var orderDetails: OrderDetailsResponse

    fun resetAllData() {
    }
}
