package com.norvivel.tara.features.authorization

import android.os.Looper
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.norvivel.tara.R
import com.webengage.sdk.android.WebEngage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.norvivel.tara.features.AppBackend
import com.norvivel.tara.features.mainActivity.MainActivity
import org.robolectric.Robolectric
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The lock screen: a new user's PIN typed on the pad is saved and the confirm key goes home; a wrong PIN is refused and reported; a forgotten PIN signs out. */
@RunWith(RobolectricTestRunner::class)
class LockScreenTest {
    companion object {
        @BeforeClass @JvmStatic fun start() { AppBackend.start() }
        @AfterClass @JvmStatic fun stop() = AppBackend.stop()
    }

    private val prefs get() = RuntimeEnvironment.getApplication().getSharedPreferences("AppSharedPreferences", 0)
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var nav: NavController

    /** The PIN screen where the splash sends a signed-in user, shown: the keys are typed before its start-up answers (which go home by themselves) are handed to it. */
    private fun pinScreen(): AuthorizationFragment {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.HIDE_OVERLAY_WINDOWS", android.Manifest.permission.POST_NOTIFICATIONS)
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        nav = controller.get().findNavController(R.id.navHostFragment)
        // Where the splash sends a signed-in user (on a host with `su` its device check stops before).
        val end = System.currentTimeMillis() + 60_000
        while (nav.currentDestination?.id == R.id.splashFragment) { check(System.currentTimeMillis() < end) { "splash" }; shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        nav.navigate(R.id.action_splashFragment_to_enterPinFragment)
        val screens = controller.get().supportFragmentManager.primaryNavigationFragment!!.childFragmentManager
        screens.executePendingTransactions()
        return screens.fragments.filterIsInstance<AuthorizationFragment>().single()
    }

    private fun AuthorizationFragment.type(vararg keys: Int) = keys.forEach { binding!!.keyboardView.findViewById<View>(it).performClick() }

    @Test
    fun aNewUsersPinTypedOnThePadIsSavedAndTheConfirmKeyGoesHome() {
        AppBackend.signIn("09121114001")
        pinScreen().type(R.id.key4, R.id.key3, R.id.key2, R.id.key1, R.id.keyImg)
        assertEquals(R.id.homeFragment, nav.currentDestination?.id)
        assertEquals("4321" to true, prefs.getString("PIN_NUMBER", null) to prefs.getBoolean("IS_PIN_SET", false))
        controller.pause().stop().destroy()
    }

    @Test
    fun aWrongPinTypedOnThePadIsRefused() {
        AppBackend.signIn("09121114002")
        prefs.edit().putBoolean("IS_PIN_SET", true).putString("PIN_NUMBER", "1234").commit()
        val screen = pinScreen()
        screen.type(R.id.key1, R.id.key2, R.id.key3)
        assertEquals("123", screen.binding!!.pinView.password)
        screen.type(R.id.key5)
        val (event, attributes) = WebEngage.get().analytics().events.last()
        assertEquals("PIN_CODE_CONFIRMED", event)
        assertEquals(mapOf("status" to false, "pinCodeTool" to "PIN_CODE"), attributes)
        assertEquals(R.id.enterPinFragment, nav.currentDestination?.id)
        controller.pause().stop().destroy()
    }

    @Test
    fun aForgottenPinSignsOutAndStartsOver() {
        AppBackend.signIn("09121114003")
        prefs.edit().putBoolean("IS_PIN_SET", true).putString("PIN_NUMBER", "1234").commit()
        pinScreen().binding!!.btnForgetPassword.run { assertTrue(isShown); performClick() }
        val end = System.currentTimeMillis() + 30_000
        var restart = shadowOf(controller.get()).nextStartedActivity
        while (restart == null) { check(System.currentTimeMillis() < end) { "restart" }; shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10); restart = shadowOf(controller.get()).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, restart.component!!.className)
        // As the profile's logout: the server ends the session, the device drops it (the restarted splash finds no token).
        assertTrue(AppBackend.server.log().any { it.startsWith("session ") && it.endsWith(" of 09121114003 ended") })
        assertEquals(listOf(null, null), listOf(prefs.getString("mobile", null), prefs.getString("access_token", null)))
        // The old activity closes with no throw.
        controller.pause().stop().destroy()
    }
}
