package com.norvivel.tara.features.voucher.purchase

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norvivel.tara.R

class PurchaseVoucherFragmentDirections private constructor() {
    companion object {
        fun actionPurchaseVoucherFragmentToGiftCardRecipientFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_purchaseVoucherFragment_to_giftCardRecipientFragment)
    }
}
