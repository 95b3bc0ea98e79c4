package com.norvivel.tara

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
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
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.norvivel.tara.features.mainActivity.MainActivity
import com.norvivel.tara.features.mainActivity.SessionExpiredEventHandlerImpl
import com.norvivel.tara.appUtilities.koinDi.ON_BOARD_DAO
import com.norvivel.tara.data.config.OnBoardingScreenDao
import kotlin.concurrent.thread
import auth.AuthRepository
import retrofit2.Retrofit
import org.junit.Assert.assertFalse
import android.os.Bundle
import android.os.Looper
import android.view.View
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
    fun applicationStartsKoinWithTheAndroidContext() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is TaraApplication)
        val koin = GlobalContext.get()
        assertEquals(app, koin.get<Context>())
        val prefs = koin.get<SharedPreferences>(named("PREFERENCES"))
        prefs.edit().putString("mobile", "0912").commit()
        assertEquals("0912", app.getSharedPreferences("AppSharedPreferences", Context.MODE_PRIVATE).getString("mobile", null))
        // The config repository's on-boarding DAO: one instance, whose queries run.
        val onBoarding = koin.get<OnBoardingScreenDao>(named(ON_BOARD_DAO))
        assertTrue(onBoarding === koin.get<OnBoardingScreenDao>(named(ON_BOARD_DAO)))
        thread { onBoarding.clear() }.join()
    }

    @Test
    fun networkModuleServesTheBackendAtBaseUrlAndTheSplashsTokenCheck() {
        val koin = GlobalContext.get()
        val baseUrl = System.getProperty("tara.base.url") ?: "http://127.0.0.1:8765/"
        assertEquals(baseUrl, koin.get<Retrofit>(named("RETROFIT_AUTHENTICATED")).baseUrl().toString())
        // The splash sends a user on to the PIN screen only once a token is stored.
        val auth = koin.get<AuthRepository>(named("AUTH_REPOSITORY"))
        assertFalse(auth.isAccessTokenAvailable())
        auth.setAccessTokenAvailable()
        assertTrue(auth.isAccessTokenAvailable())
    }

    @Test
    fun graphStartsAtSplashWhoseNewUserActionLeadsToOnboarding() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fm = activity.supportFragmentManager
        val provider = NavigatorProvider().apply {
            addNavigator(NavGraphNavigator(this))
            addNavigator(FragmentNavigator(activity, fm, 0))
            addNavigator(DialogFragmentNavigator(activity, fm))
        }
        val graph = NavInflater(activity, provider).inflate(R.navigation.main)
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
        val controller = Robolectric.buildActivity(MainActivity::class.java)
        val shown = mutableListOf<String?>()
        controller.get().supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, s: Bundle?) {
                if (f !is NavHostFragment) shown += f.findNavController().currentDestination?.label?.toString()
            }
        }, true)
        val activity = controller.setup().get()
        assertTrue(activity.application is TaraApplication)
        val nav = activity.findNavController(R.id.navHostFragment)
        assertEquals("SplashFragment", shown.first())
        // The root check runs off the main thread; a rooted device (RootBeer counts this host as
        // one where it finds su) never reaches on-boarding.
        val rooted = RootBeer(activity).isRooted
        val expected = if (rooted) "FragmentNotTrustedDevice" else "OnBoardingScreenFragment"
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (nav.currentDestination?.label == expected) break
            Thread.sleep(50)
        }
        assertEquals(expected, nav.currentDestination?.label)
        assertEquals(listOf("SplashFragment", expected), shown)
        if (rooted) assertEquals(UnTrustedMode.Rooted, nav.currentBackStackEntry?.arguments?.getSerializable("mode"))
    }

    @Test
    fun expiredSessionDropsTheTokensAndStartsOver() {
        val app = RuntimeEnvironment.getApplication()
        val prefs = app.getSharedPreferences("AppSharedPreferences", Context.MODE_PRIVATE)
        prefs.edit().putString("accessToken", "t").commit()
        SessionExpiredEventHandlerImpl(app).onSessionExpired()
        assertTrue(prefs.all.isEmpty())
        val next = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }
}
