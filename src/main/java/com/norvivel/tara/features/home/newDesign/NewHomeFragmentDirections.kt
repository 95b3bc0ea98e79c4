/*
 * Builds home screen actions: the gift sheet one is filled from the home screen data, while the
 * contract history one carries nothing.
 */
package com.norvivel.tara.features.home.newDesign

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.callbacks4.ActionNavigationHomeToGiftSheet
import com.norvivel.tara.R
import com.norvivel.tara.domain.model.EssentialHomeScreenData

class NewHomeFragmentDirections private constructor() {
    companion object {
        /**
         * Both counts go through toString, so the gift sheet gets text rather than numbers; the
         * first-request flag is passed as it is.
         */
        fun actionNewHomeFragmentToGiftSheet(data: EssentialHomeScreenData): NavDirections = ActionNavigationHomeToGiftSheet(
            data.totalInvitationBnplCount.toString(), data.remainedBnplInvitationCount.toString(), data.isFirstCreditRequest)
        fun actionNewHomeFragmentToBnplContractHistoryBottomSheet(): NavDirections =
            ActionOnlyNavDirections(R.id.action_newHomeFragment_to_bnplContractHistoryBottomSheet)
    }
}
