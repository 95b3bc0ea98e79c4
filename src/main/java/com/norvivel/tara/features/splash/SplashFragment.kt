/*
 * Runs the start screen: configureUI hides the toolbar, forces light mode app-wide and runs
 * SplashSecurityCheckCoroutine in the lifecycle scope. proceedNavigation requests the notification
 * token, then opens ActionSplashToEnterPin when an access token exists, and otherwise starts the
 * on-boarding fetch and opens on-boarding.
 */
package com.norvivel.tara.features.splash

import com.norvivel.tara.R
import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.splash.nav.SplashSecurityCheckCoroutine
import app.splash.nav.ActionSplashToEnterPin
import app.ui.util.hideMainToolbar
import com.norvivel.tara.appUtilities.base.BaseFragment
import com.norvivel.tara.databinding.FragmentSplashBinding
import com.norvivel.tara.features.mainActivity.MainActivityViewModel
import kotlinx.coroutines.launch
import com.scottyab.rootbeer.RootBeer
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class SplashFragment :
    BaseFragment<SplashViewModel, FragmentSplashBinding>(FragmentSplashBinding::inflate) {

    val mainViewModel: MainActivityViewModel by activityViewModel()

    fun proceedNavigation() {
        viewModel.getNotificationToken()
        if (mainViewModel.authRepository.isAccessTokenAvailable()) {
            // The empty string is the action's argument, and returning here skips the on-boarding
            // fetch.
            findNavController().navigate(ActionSplashToEnterPin(""))
            return
        }
        // This is not awaited, so the navigation below runs before the fetch finishes.
        viewModel.getAllOnBoardingScreen()
        // No access token yet: continue with the on-boarding screens
        findNavController().navigate(ActionOnlyNavDirections(R.id.action_splashFragment_to_onBoardingScreenFragment))
    }

    /**
     * Delegates to RootBeer's checks and builds a new instance on each call.
     */
    fun isRooted(context: Context): Boolean = RootBeer(context).isRooted

    override fun configureUI() {
        hideMainToolbar()
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        lifecycleScope.launch {
            // Cancelled with the fragment's lifecycle if it is still running.
            SplashSecurityCheckCoroutine(this@SplashFragment)()
        }
    }
}
