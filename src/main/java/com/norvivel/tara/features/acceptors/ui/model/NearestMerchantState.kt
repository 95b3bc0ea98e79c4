/*
 * Models the nearest-merchant section as a closed set of states, and only Loaded carries slider
 * data to render.
 */
package com.norvivel.tara.features.acceptors.ui.model

sealed class NearestMerchantState {
    data object PermissionRequired : NearestMerchantState()

    data object LocationReady : NearestMerchantState()

    data object Loading : NearestMerchantState()

    data object Failed : NearestMerchantState()

    data class Loaded(
        val data: MerchantSliderUiModel
    ) : NearestMerchantState()
}
