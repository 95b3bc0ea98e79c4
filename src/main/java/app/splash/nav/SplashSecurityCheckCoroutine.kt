/*
 * Runs the splash screen's device checks in order and routes the user by the first one that fails.
 * A rooted device goes to the untrusted-device screen in Rooted mode. Otherwise, enabled developer
 * options send the user there in DeveloperOption mode. Only when both checks pass does the
 * fragment continue through proceedNavigation.
 */
package app.splash.nav

import android.provider.Settings
import androidx.navigation.fragment.findNavController
import com.norvivel.tara.features.splash.SplashFragment
import com.scottyab.rootbeer.RootBeer
import com.norvivel.tara.features.splash.notTrustedDevice.UnTrustedMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SplashSecurityCheckCoroutine(
    private val fragment: SplashFragment
) {
    suspend operator fun invoke() {
        // requireContext is read before any suspension, so the fragment must be attached when
        // invoke starts.
        val context = fragment.requireContext()
        // The root check runs on Dispatchers.Default; navigation afterwards happens back in the
        // caller's context.
        val isRooted = withContext(Dispatchers.Default) { RootBeer(context).isRooted }
        if (isRooted) {
            fragment.findNavController()
                .navigate(
                    ActionSplashToNotTrustedDevice(
                        UnTrustedMode.Rooted
                    )
                )
        } else {
            val isDeveloperOptionsEnabled: Boolean = try {
                // A missing setting yields the default 0, which counts as disabled.
                Settings.Global.getInt(
                    context.contentResolver,
                    Settings.Global.DEVELOPMENT_SETTINGS_ENABLED,
                    0
                ) != 0
            } catch (e: java.lang.Exception) {
                // A failed settings lookup also counts as developer options off, so navigation
                // proceeds normally.
                false
            }
            if (isDeveloperOptionsEnabled) {
                fragment.findNavController()
                    .navigate(
                        ActionSplashToNotTrustedDevice(
                            UnTrustedMode.DeveloperOption
                        )
                    )
            } else {
                fragment.proceedNavigation()
            }
        }
    }
}
