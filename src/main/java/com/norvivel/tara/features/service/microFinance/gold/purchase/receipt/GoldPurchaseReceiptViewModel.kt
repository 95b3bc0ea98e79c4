/*
 * Declares an empty view model that both receipt fragments use as their BaseFragment type.
 */
package com.norvivel.tara.features.service.microFinance.gold.purchase.receipt

import com.norvivel.tara.appUtilities.base.BaseViewModel

class GoldPurchaseReceiptViewModel : BaseViewModel()
