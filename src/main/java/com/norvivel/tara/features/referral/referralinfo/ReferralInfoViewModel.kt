/*
 * Drives the referral dashboard. State lives in currentHomeUiState, and each assignment to it,
 * including through submitUiState, is sent to homeUiState from a launched coroutine. The fetch
 * jobs receive this view model, so they can read and replace that state. One-off navigation events
 * go through a SharedFlow instead. resetStates clears the banner and the fetch flag, so a later
 * initialStates call fetches both again.
 */
package com.norvivel.tara.features.referral.referralinfo

import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import com.norvivel.tara.appUtilities.base.BaseViewModel
import app.referral.info.FetchReferralBannerJob
import app.referral.info.FetchReferralInfoJob
import data.referral.DashboardReferralService
import kotlin.properties.Delegates
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ReferralInfoViewModel(
    internal val referralRepository: DashboardReferralService,
    internal val prefs: SharedPreferences
) :
    BaseViewModel() {
    /**
     * With no replay or buffer, an event emitted while nothing collects is dropped, and emit waits
     * until the active collectors take it.
     */
    private val _navigationState = MutableSharedFlow<ReferralDashBoardNavigation>()
    val navigationState: SharedFlow<ReferralDashBoardNavigation> = _navigationState

    /**
     * A StateFlow skips values equal to the current one, so resubmitting an unchanged copy reaches
     * no collector.
     */
    private val _homeUiState = MutableStateFlow(ReferralInfoModel())
    val homeUiState: StateFlow<ReferralInfoModel> = _homeUiState

    // Every new value is published to the UI state flow
    internal var currentHomeUiState by Delegates.observable(ReferralInfoModel()) { _, _, newValue ->
        viewModelScope.launch {
            _homeUiState.emit(newValue)
        }
    }

    /**
     * Each fetch runs only while its part is still unset. After resetStates, both fetches run
     * again. Both run on the main thread (the repository calls on IO), so each copies the state
     * that the other left and its value is emitted in turn.
     */
    fun initialStates() {
        if (currentHomeUiState.bannerUrl == null)
            viewModelScope.launch {
                FetchReferralBannerJob(this@ReferralInfoViewModel).run()
            }

        if (!currentHomeUiState.isReferralFetched)
            viewModelScope.launch {
                FetchReferralInfoJob(this@ReferralInfoViewModel).run()
            }
    }

    fun onRewardContainerClicked() {
        // A zero count sends NavigateBack rather than opening history, and history receives
        // actions, which can still be null.
        if (currentHomeUiState.totalInvitation > 0)
            sendNavigationState(
                ReferralDashBoardNavigation.NavigateToInvitationHistory(
                    currentHomeUiState.actions
                )
            )
        else
            sendNavigationState(ReferralDashBoardNavigation.NavigateBack)
    }

    fun onShareCodeClickedAction() {

        currentHomeUiState.invitationCode?.let {
            // A null code and the empty default both share nothing, so a tap does nothing until a
            // code is set.
            if (it.isNotEmpty()) {
                sendNavigationState(
                    ReferralDashBoardNavigation.ShareReferralCode(
                        "شما به نوا دعوت شده اید! با نصب نوا از خدمات اعتباری و اقساطی بهره‌مند شوید." +
                                " \n\n" +
                                "https://app.example/download" +
                                "\n\n" +
                                "کد معرف: ${currentHomeUiState.invitationCode}",

                        )
                )
            }
        }
    }

    fun resetStates() {
        // Other fields are kept, so the old values stay visible until a refetch replaces them;
        // only the two markers that initialStates checks are cleared.
        submitUiState(currentHomeUiState.copy(bannerUrl = null, isReferralFetched = false))
    }

    fun sendNavigationState(navigation: ReferralDashBoardNavigation) {
        viewModelScope.launch {
            _navigationState.emit(navigation)
        }
    }

    fun submitUiState(newState: ReferralInfoModel) {
        currentHomeUiState = newState
    }
}
