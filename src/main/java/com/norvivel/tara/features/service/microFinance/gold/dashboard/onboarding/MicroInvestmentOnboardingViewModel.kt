/*
 * Fetches the onboarding slides from the config repository on the IO dispatcher and passes them to
 * the fragment through a single-shot live event.
 */
package com.norvivel.tara.features.service.microFinance.gold.dashboard.onboarding

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.observer.SingleLiveEvent
import app.config.db.ConfigRepository
import com.norvivel.tara.appUtilities.base.BaseViewModel
import com.norvivel.tara.appUtilities.base.network.ApiResponseWrapper
import com.norvivel.tara.data.config.MicroInvestingOnBoardingItemDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MicroInvestmentOnboardingViewModel(private val configRepository: ConfigRepository) :
    BaseViewModel() {
    private val _onBoardingResult = SingleLiveEvent<List<MicroInvestingOnBoardingItemDto?>?>()
    var onBoardingResult: LiveData<List<MicroInvestingOnBoardingItemDto?>?> = _onBoardingResult
    fun getOnBoardingScreen() {
        viewModelScope.launch(Dispatchers.IO) {
            when (val response = configRepository.getMicroInvestingOnBoardingScreen(
                    "userEngagement",
                    "micro_investing_onboarding",
                    896)
            ){
                is ApiResponseWrapper.Success -> _onBoardingResult.postValue(response.value.firstOrNull()?.value)


                is ApiResponseWrapper.Failure -> {
                    // Nothing is posted on failure, so the fragment never builds an adapter and
                    // Next navigates straight away.
                    Log.d("boardingScreen", "boardingScreen: ApiResponseWrapper.Failure")

                }
            }


        }
    }

}
