/*
 * Merchant slider state: loading, empty or loaded, and a loaded list may be null, so success
 * doesn't guarantee items.
 */
package com.norvivel.tara.features.home.newDesign

import com.norvivel.tara.data.merchants.redesign.MerchantSliderResponse

sealed class MerchantSliderUiState {
    object Loading : MerchantSliderUiState()
    object Empty : MerchantSliderUiState()
    data class Success(val data: List<MerchantSliderResponse>?) : MerchantSliderUiState()
}
