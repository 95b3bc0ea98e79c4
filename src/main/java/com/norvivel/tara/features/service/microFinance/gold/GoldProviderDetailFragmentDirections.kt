/*
 * Builds argument-free directions from the gold provider detail screen to buying, selling and the
 * asset sell calculator.
 */
package com.norvivel.tara.features.service.microFinance.gold

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.norvivel.tara.R

class GoldProviderDetailFragmentDirections private constructor() {
    companion object {
        fun actionGoldProviderDetailFragmentToGoldProviderPurchaseFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_goldProviderDetailFragment_to_goldProviderPurchaseFragment)
        fun actionGoldProviderDetailFragmentToGoldProviderSellFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_goldProviderDetailFragment_to_goldProviderSellFragment)
        /**
         * Its action id starts from the microfinancing detail screen, not the gold provider
         * detail, though this class serves the gold screen.
         */
        fun actionMicrofinancingDetailFragmentToNavMicrofinancingAssetSellCalculatorFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_microfinancingDetailFragment_to_navMicrofinancingAssetSellCalculatorFragment)
    }
}
