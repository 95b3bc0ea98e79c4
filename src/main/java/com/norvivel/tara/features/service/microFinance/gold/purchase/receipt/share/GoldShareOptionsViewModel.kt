/*
 * Empty view model that only fills the sheet's BaseViewModel type parameter.
 */
package com.norvivel.tara.features.service.microFinance.gold.purchase.receipt.share

import com.norvivel.tara.appUtilities.base.BaseViewModel

class GoldShareOptionsViewModel : BaseViewModel() {
}
