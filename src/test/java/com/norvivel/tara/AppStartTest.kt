/*
 * Start-up tests under Robolectric: the main navigation graph is inflated on its own to check its
 * start screen and new-user action, a real MainActivity is then run from the splash, and session
 * expiry is checked on the application. The splash test polls for up to 30 seconds because the
 * device check finishes off the main thread, and the screen it expects depends on whether RootBeer
 * sees this host as rooted.
 */
package com.norvivel.tara

import android.content.Context
import android.content.Intent
import androidx.navigation.NavInflater
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.NavGraphNavigator
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.norvivel.tara.features.mainActivity.MainActivity
import com.norvivel.tara.features.mainActivity.SessionExpiredEventHandlerImpl
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.findNavController
import com.norvivel.tara.features.splash.notTrustedDevice.UnTrustedMode
import com.scottyab.rootbeer.RootBeer

/**
 * The start: the manifest's TaraApplication (Firebase, Koin, AppMetrica, AdTrace, Crisp, WebEngage),
 * MainActivity with its navigation graph, and where the splash sends a new user.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun graphStartsAtSplashWhoseNewUserActionLeadsToOnboarding() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fm = activity.supportFragmentManager
        // Only graph, fragment and dialog navigators are registered; nothing is navigated, so the
        // fragment navigator's container id of 0 is never used.
        val provider = NavigatorProvider().apply {
            addNavigator(NavGraphNavigator(this))
            addNavigator(FragmentNavigator(activity, fm, 0))
            addNavigator(DialogFragmentNavigator(activity, fm))
        }
        val graph = NavInflater(activity, provider).inflate(R.navigation.main)
        // The cast fails if the start destination is not a fragment.
        val splash = graph.findNode(graph.startDestinationId) as FragmentNavigator.Destination
        assertEquals("com.norvivel.tara.features.splash.SplashFragment", splash.className)
        // SplashFragment navigates a new user with this literal action id.
        val action = graph.getAction(2131362410)!!
        val onboarding = graph.findNode(action.destinationId) as FragmentNavigator.Destination
        assertEquals("com.norvivel.tara.features.onBoardingScreen.OnBoardingScreenFragment", onboarding.className)
        assertEquals("OnBoardingScreenFragment", onboarding.label)
    }

    @Test
    fun splashSendsANewUserWhereTheDeviceCheckSays() {
        // The activity is built but not yet set up, so the callback below is in place before the
        // splash's view is created.
        val controller = Robolectric.buildActivity(MainActivity::class.java)
        val shown = mutableListOf<String?>()
        controller.get().supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, s: Bundle?) {
                // Records content screens in order; true makes the callback see fragments of child
                // managers, such as those inside the nav host.
                if (f !is NavHostFragment && f !is DialogFragment) shown += f.javaClass.simpleName
            }
        }, true)
        val activity = controller.setup().get()
        assertTrue(activity.application is TaraApplication)
        val nav = activity.findNavController(R.id.navHostFragment)
        assertEquals("SplashFragment", shown.first())
        // The root check runs off the main thread (RootBeer starts processes: slow on a loaded machine); a rooted
        // device (RootBeer counts this host as one where it finds su) never reaches on-boarding.
        val rooted = RootBeer(activity).isRooted
        val expected = if (rooted) "FragmentNotTrustedDevice" else "OnBoardingScreenFragment"
        val end = System.currentTimeMillis() + 30_000
        // Each round runs pending main-thread tasks and then sleeps 10 ms, so the background check
        // can post its result.
        while (nav.currentDestination?.label != expected && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10)
        }
        assertEquals(expected, nav.currentDestination?.label)
        // Exactly these two screens, with no other screen shown between them.
        assertEquals(listOf("SplashFragment", expected), shown)
        // The untrusted-device screen must receive the rooted mode as its mode argument.
        if (rooted) assertEquals(UnTrustedMode.Rooted, nav.currentBackStackEntry?.arguments?.getSerializable("mode"))
    }

    @Test
    fun expiredSessionDropsTheTokensAndStartsOver() {
        val app = RuntimeEnvironment.getApplication()
        val prefs = app.getSharedPreferences("AppSharedPreferences", Context.MODE_PRIVATE)
        // A token is written first, so its removal can be seen.
        prefs.edit().putString("accessToken", "t").commit()
        SessionExpiredEventHandlerImpl(app).onSessionExpired()
        // Every preference in the file must be gone, not only the token.
        assertTrue(prefs.all.isEmpty())
        val next = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        // The restart must clear the old task.
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }
}
