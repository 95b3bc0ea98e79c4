/*
 * Holds no state; it only fills the purchase detail fragment's view-model type.
 */
package com.norvivel.tara.features.service.microFinance.gold.orderDetails

import com.norvivel.tara.appUtilities.base.BaseViewModel

class GoldOrderPurchaseDetailViewModel: BaseViewModel() {
}
