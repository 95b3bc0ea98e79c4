/*
 * Adds nothing to BaseViewModel; it only supplies the sheet's view model type.
 */
package com.norvivel.tara.features.discount.discountCodeList.active.enableCode

import com.norvivel.tara.appUtilities.base.BaseViewModel

class DiscountSelectSourceViewModel : BaseViewModel() {
}
