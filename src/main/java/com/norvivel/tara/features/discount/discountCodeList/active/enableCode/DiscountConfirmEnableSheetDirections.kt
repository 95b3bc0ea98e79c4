/*
 * Gives the confirm-enable sheet its single argument-free action, to the error sheet; the class
 * itself cannot be created.
 */
package com.norvivel.tara.features.discount.discountCodeList.active.enableCode

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norvivel.tara.R

class DiscountConfirmEnableSheetDirections private constructor() {
    companion object {
        fun toSheetDiscountConfirmEnableError(): NavDirections = ActionOnlyNavDirections(R.id.toSheetDiscountConfirmEnableError)
    }
}
