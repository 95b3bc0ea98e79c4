/*
 * Offers the gift card history screen one argument-free action, to gift card activation; only the
 * companion function is reachable.
 */
package com.norvivel.tara.features.giftCard

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norvivel.tara.R

class GiftCardHistoryFragmentDirections private constructor() {
    companion object {
        fun actionHistoryReceiptGiftCardsFragmentToGiftCardActivationFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_historyReceiptGiftCardsFragment_to_giftCardActivationFragment)
    }
}
