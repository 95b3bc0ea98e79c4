/*
 * Keeps the chosen delivery asset and the init and complete responses of a gold delivery in one
 * ViewModel. Screens that share this instance can read what earlier steps stored.
 */
package com.norvivel.tara.features.service.microFinance.gold.requests.delivery

import androidx.lifecycle.ViewModel
import com.norvivel.tara.data.microInvestment.DeliveryAssetItem
import com.norvivel.tara.data.microInvestment.DeliveryCompleteResponse
import com.norvivel.tara.data.microInvestment.DeliveryInitResponse

class GoldDeliverySharedViewModel : ViewModel() {

    var selectedDeliveryAsset: DeliveryAssetItem? = null
    var deliveryInit: DeliveryInitResponse? = null
    var deliveryComplete: DeliveryCompleteResponse? = null

    /**
     * Only the selected asset and the init response are cleared. deliveryComplete keeps its value
     * across a reset.
     */
    fun resetAllData() {
        selectedDeliveryAsset = null
        deliveryInit = null
    }

}
