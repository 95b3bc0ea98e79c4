/*
 * Screen that lists the user's active sessions and lets one be opened for termination. Tapping a
 * card either opens the terminate screen with that session or, when the session cannot be
 * terminated, shows an info dialog. A true result sent back under the terminate key removes the
 * tapped card.
 */
package com.norvivel.tara.features.activeSession

import androidx.navigation.internal.ScreenCallbackDispatcher
import com.norvivel.tara.R
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.data.activeSession.ActiveSessionItemDto
import com.norvivel.tara.databinding.FragmentActiveSessionBinding

class ActiveSessionFragment :
    BaseFragment<ActiveSessionViewModel, FragmentActiveSessionBinding>(
        FragmentActiveSessionBinding::inflate,
        themeId = R.style.AppFadeTransition
    ) {
    val activeSessions = arrayListOf<ActiveSessionItemDto>()
    lateinit var sessionsAdapter: ActivSessionNewAdapter
    /**
     * Index of the card last sent to the terminate screen, or -1 before any such tap.
     */
    private var clickPosition = -1

    override fun configureObservers() {
        // The current device goes to its own card, the other sessions to the list.
        viewModel.activeSessionsResult.observe(viewLifecycleOwner) { ScreenCallbackDispatcher(this, 3).invoke(it) }
    }

    override fun configureUI() {
        sessionsAdapter =
            ActivSessionNewAdapter { position: Int, item: ActiveSessionItemDto ->
                if (item.canBeTerminate != null && item.canBeTerminate) {
                    clickPosition = position
                    navigateToScreen(
                        navAction = ActiveSessionFragmentDirections.actionActiveSessionFragmentToTerminateSessionFragment(
                            item
                        )
                    )
                } else {
                    showInfoDialog(getString(R.string.current_device_session))
                }
            }
        viewModel.getAllActiveSessions()
        getBackStackData<Boolean>("terminate", true) { result ->
            if (result) {
                sessionsAdapter.removeItem(clickPosition)
            }
        }
    }
}
