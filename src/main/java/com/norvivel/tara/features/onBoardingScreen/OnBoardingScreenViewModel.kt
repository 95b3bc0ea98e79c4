/*
 * Exposes the onboarding pages from ConfigRepository as LiveData, fetched once when the view model
 * is constructed, for the fragment to observe.
 */
package com.norvivel.tara.features.onBoardingScreen

import androidx.lifecycle.LiveData
import app.config.db.ConfigRepository
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.data.config.OnBoardingItemDto

class OnBoardingScreenViewModel(
    private val configRepository: ConfigRepository
) : BaseViewModel() {
    var onBoardingItems: LiveData<List<OnBoardingItemDto>> =
        configRepository.fetchOnBoardingScreen()
}
