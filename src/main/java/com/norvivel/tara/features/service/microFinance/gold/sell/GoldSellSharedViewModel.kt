package com.norvivel.tara.features.service.microFinance.gold.sell

import androidx.lifecycle.ViewModel
import com.norvivel.tara.data.microInvestment.GoldAssetItem
import com.norvivel.tara.data.microInvestment.GoldInitOrderResponse
import com.norvivel.tara.data.microInvestment.SellCompleteResponse

/**
 * Activity-scoped ViewModel holding the state of the gold sell flow.
 */
class GoldSellSharedViewModel : ViewModel() {

    // Order data
    var assetItem: GoldAssetItem? = null
    /**
     * Read with !! when the sell sheet builds its rows, so it must be set before that sheet opens.
     */
    var initOrderData: GoldInitOrderResponse? = null
    var mainWalletAccountNumber: String? = null

    // Result display data
    var receiptDetail: SellCompleteResponse? = null
    /**
     * The sell sheet sets "SUCCEED" or "FAILED" (as the receipt reads) before opening the result sheet.
     */
    var paymentStatus: String? = null
    var receiptError: String? = null

    /**
     * Resets all shared state.
     */
    fun resetAllData() {
        // Activity-scoped, so values persist between flows until cleared here.
        assetItem = null
        initOrderData = null
        mainWalletAccountNumber = null
        receiptDetail = null
        paymentStatus = null
        receiptError = null
    }
}
