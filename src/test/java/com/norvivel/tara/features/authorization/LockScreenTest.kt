package com.norvivel.tara.features.authorization

import android.os.Looper
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.navigation.findNavController
import com.norvivel.tara.R
import com.norvivel.tara.features.merchants.api
import com.norvivel.tara.features.merchants.startMain
import com.webengage.sdk.android.WebEngage
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import org.junit.Assert.assertEquals
import com.norvivel.tara.features.AppBackend
import com.norvivel.tara.features.mainActivity.MainActivity
import org.robolectric.Robolectric
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The lock screen: a new user's PIN typed on the pad is saved and the confirm key goes home; a wrong PIN is refused and reported. */
@RunWith(RobolectricTestRunner::class)
class LockScreenTest {
    private fun pinScreen(prefs: android.content.SharedPreferences): Pair<androidx.navigation.NavController, AuthorizationFragment> {
        // The start-up calls never answer, so nothing but the PIN moves the screen.
        val activity = startMain(module {
            viewModel {
                AuthorizationViewModel(prefs, api { n, _ -> if (n == "fetchUserInfo") MutableLiveData(null) else COROUTINE_SUSPENDED },
                    api { _, _ -> COROUTINE_SUSPENDED }, api { _, _ -> COROUTINE_SUSPENDED }, api { _, _ -> null },
                    api { _, _ -> COROUTINE_SUSPENDED }, api { _, _ -> COROUTINE_SUSPENDED })
            }
        })
        val nav = activity.findNavController(R.id.navHostFragment)
        nav.navigate(R.id.enterPinFragment, bundleOf("accountNumber" to "100"))
        shadowOf(Looper.getMainLooper()).idle()
        return nav to activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments
            .filterIsInstance<AuthorizationFragment>().single()
    }

    @Test
    fun aNewUsersPinTypedOnThePadIsSavedAndTheConfirmKeyGoesHome() {
        AppBackend.start()
        try {
            AppBackend.signIn("09121114001")
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.HIDE_OVERLAY_WINDOWS", android.Manifest.permission.POST_NOTIFICATIONS)
            val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
            val nav = controller.get().findNavController(R.id.navHostFragment)
            // Where the splash sends a signed-in user (on a host with `su` its device check stops before).
            val end = System.currentTimeMillis() + 60_000
            while (nav.currentDestination?.id == R.id.splashFragment) { check(System.currentTimeMillis() < end) { "splash" }; shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
            nav.navigate(R.id.action_splashFragment_to_enterPinFragment)
            // The screen is shown, and the PIN typed and confirmed, before its start-up answers are handed to it.
            val screens = controller.get().supportFragmentManager.primaryNavigationFragment!!.childFragmentManager
            screens.executePendingTransactions()
            val screen = screens.fragments.filterIsInstance<AuthorizationFragment>().single()
            val pad = screen.binding!!.keyboardView
            listOf(R.id.key4, R.id.key3, R.id.key2, R.id.key1, R.id.keyImg).forEach { pad.findViewById<android.view.View>(it).performClick() }
            assertEquals(R.id.homeFragment, nav.currentDestination?.id)
            val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("AppSharedPreferences", 0)
            assertEquals("4321" to true, prefs.getString("PIN_NUMBER", null) to prefs.getBoolean("IS_PIN_SET", false))
            controller.pause().stop().destroy()
        } finally { AppBackend.stop() }
    }

    @Test
    fun aWrongPinTypedOnThePadIsRefused() {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("lock", 0)
        prefs.edit().putBoolean("IS_PIN_SET", true).putString("PIN_NUMBER", "1234").commit()
        val (nav, screen) = pinScreen(prefs)
        val pad = screen.binding!!.keyboardView
        listOf(R.id.key1, R.id.key2, R.id.key3).forEach { pad.findViewById<android.view.View>(it).performClick() }
        assertEquals("123", screen.binding!!.pinView.password)
        pad.findViewById<android.view.View>(R.id.key5).performClick()
        val (event, attributes) = WebEngage.get().analytics().events.last()
        assertEquals("PIN_CODE_CONFIRMED", event)
        assertEquals(mapOf("status" to false, "pinCodeTool" to "PIN_CODE"), attributes)
        assertEquals(R.id.enterPinFragment, nav.currentDestination?.id)
    }
}
