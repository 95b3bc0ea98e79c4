package com.norvivel.tara.features.home.newDesign

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.callbacks4.ActionNavigationHomeToGiftSheet
import com.norvivel.tara.R

class NewHomeFragmentDirections private constructor() {
    companion object {
        fun actionNewHomeFragmentToGiftSheet(): NavDirections = ActionNavigationHomeToGiftSheet()
        fun actionNewHomeFragmentToBnplContractHistoryBottomSheet(): NavDirections =
            ActionOnlyNavDirections(R.id.action_newHomeFragment_to_bnplContractHistoryBottomSheet)
    }
}
