/*
 * Drives MainActivity's profile tab under Robolectric against the stub backend, one test per job:
 * the authorized user's own profile, hiding and showing accounts, ending another device's session,
 * changing the PIN, and logging out. Each test signs a mobile in on the backend, and profile()
 * launches the activity, moves past the splash to the PIN screen, waits for home and the PIN
 * screen's loads, then taps the tab. Each step after a tap or navigation is polled through until,
 * which idles the main looper until a condition holds. The activities each test launches are kept
 * in opened and torn down after it.
 */
package com.norvivel.tara.features.account

import android.Manifest
import android.content.Context
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.dispatch.ProfileRepository
import com.norvivel.tara.data.profile.UserOptions
import com.norvivel.tara.R
import com.norvivel.tara.features.AppBackend
import com.norvivel.tara.features.awaitLoads
import com.norvivel.tara.features.accountManagement.AccountManagementDetailsFragment
import com.norvivel.tara.features.accountManagement.AccountManagementFragment
import com.norvivel.tara.features.accountManagement.AccountManagementViewHolder
import com.norvivel.tara.features.activeSession.ActiveSessionFragment
import com.norvivel.tara.features.activeSession.TerminateBottomSheet
import com.norvivel.tara.features.authorization.AuthorizationViewModel
import com.norvivel.tara.features.authorizedUserProfile.AuthorizedUserProfileFragment
import com.norvivel.tara.features.editPassword.EditPasswordFragment
import com.norvivel.tara.features.home.ui.HomeFragment
import com.norvivel.tara.features.mainActivity.MainActivity
import com.norvivel.tara.features.profile.AppProfileFragment
import com.norvivel.tara.features.profile.LogoutBottomSheet
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/** The profile tab's jobs, from MainActivity with a signed-in user: accounts, signed-in devices, the PIN, logout. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {
    /**
     * The backend runs for the whole class, so its state and server log are shared by all tests;
     * each test signs in its own mobile except the header and logout tests, which both use
     * 09121113004.
     */
    companion object {
        @BeforeClass @JvmStatic fun start() { AppBackend.start() }
        @AfterClass @JvmStatic fun stop() = AppBackend.stop()
    }

    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each read fetches the preferences again rather than holding one instance.
     */
    private val prefs get() = app.getSharedPreferences("AppSharedPreferences", Context.MODE_PRIVATE)
    /**
     * Every controller built by launch; JUnit makes a new test instance per method, so each test
     * starts with this list empty.
     */
    private val opened = mutableListOf<ActivityController<MainActivity>>()
    private lateinit var activity: MainActivity
    private lateinit var nav: NavController

    /**
     * Runs after each test, taking every launched activity through pause, stop and destroy in that
     * order.
     */
    @After
    fun close() = opened.forEach { it.pause().stop().destroy() }

    /**
     * Checks done before each round, idles the main looper, then sleeps 10 ms so work on
     * background threads can land; past limit (30 s by default) check throws with what and the
     * current destination's label, which reads nav, so a timeout before launch fails on the
     * lateinit instead.
     */
    private fun until(what: String, limit: Long = 30_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + limit
        while (!done()) {
            check(System.currentTimeMillis() < end) { "$what: on ${nav.currentDestination?.label}" }
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10)
        }
    }

    /**
     * The fragments under the nav host, bottom sheets included, since
     * screen<TerminateBottomSheet>() and screen<LogoutBottomSheet>() are found here.
     */
    private fun fragments() = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments

    /** The screen of the current destination, once shown: a navigation still pending (a screen that is left, a second one of a kind) is waited out. */
    private inline fun <reified T : Fragment> screen(): T {
        // Matches the fragment tagged with the current back stack entry's id that has a view;
        // singleOrNull gives null when none or two match, so a transition with both on screen
        // keeps the wait going.
        val current = { fragments().singleOrNull { it.tag == nav.currentBackStackEntry?.id && it.view != null } }
        until(T::class.java.simpleName) { current() is T }
        // Evaluated again rather than kept from the wait, returning the same match the loop just
        // saw.
        return current() as T
    }

    private fun launch() {
        // The controller joins opened before setup runs, so an activity whose setup throws is
        // still torn down by close.
        activity = Robolectric.buildActivity(MainActivity::class.java).also { opened += it }.setup().get()
        nav = activity.findNavController(R.id.navHostFragment)
    }

    /** Where the splash sends a signed-in user (on a host with `su` its device check stops before). */
    private fun pinScreen() {
        // Waits up to 60 s for a destination other than the splash whose fragment is attached, and
        // only then navigates to the PIN screen.
        until("splash", 60_000) { nav.currentDestination?.id != R.id.splashFragment && fragments().any { it.tag == nav.currentBackStackEntry?.id } }
        nav.navigate(R.id.action_splashFragment_to_enterPinFragment)
    }

    /** The profile tab of [mobile], signed in: the app starts on the PIN screen, goes home, and the tab is tapped. */
    private fun profile(mobile: String): AppProfileFragment {
        // The device id and the two permissions are set before launch, so the activity sees them
        // from its first start.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5e1f0a9c2b7d4e33")
        shadowOf(app).grantPermissions("android.permission.HIDE_OVERLAY_WINDOWS", Manifest.permission.POST_NOTIFICATIONS)
        // The backend sign-in comes before launch, so the splash finds a signed-in user.
        AppBackend.signIn(mobile)
        launch()
        pinScreen()
        screen<HomeFragment>()
        // The PIN screen goes home at its first answer: its loads (the user's info, whose mobile number the profile's screens send) store what they fetched before the tab is tapped.
        ViewModelProvider(activity)[AuthorizationViewModel::class.java].awaitLoads()
        // Taps the bottom navigation's profile item; the return type of profile() makes screen()
        // wait for AppProfileFragment.
        activity.binding.bottomNavigationView.findViewById<View>(R.id.profileFragment).performClick()
        return screen()
    }

    /**
     * findViewHolderForAdapterPosition is null until the row is laid out, and stays null for rows
     * outside the laid-out area, so such a position times out.
     */
    private fun RecyclerView.row(position: Int): RecyclerView.ViewHolder {
        until("row $position") { findViewHolderForAdapterPosition(position) != null }
        return findViewHolderForAdapterPosition(position)!!
    }

    @Test
    fun theHeaderOpensAnAuthorizedUsersOwnProfile() {
        // Authorized before the tab opens, so the header leads to the user's own profile.
        AppBackend.authorize("09121113004")
        profile("09121113004").binding!!.constraintUser.performClick()
        val own = screen<AuthorizedUserProfileFragment>()
        // Waits for the mobile number only; the name and national code are asserted on the
        // assumption that they arrive with it.
        until("user") { own.binding!!.tvMobileNumber.text.isNotEmpty() }
        assertEquals(listOf("09121113004", "Sara Ahmadi", "0012345679"), own.binding!!.run { listOf(tvMobileNumber, tvFLName, tvNationalCode) }.map { it.text.toString() })
    }

    @Test
    fun accountManagementHidesAnAccountOnTheServerAndOpensItsServices() {
        profile("09121113001").binding!!.accountManagementButton.performClick()
        val screen = screen<AccountManagementFragment>()
        until("rows") { screen.adapter.itemCount == 2 }
        // The credit row is found by account type, not position, so the server's order doesn't
        // matter.
        val credit = screen.adapter.currentList.indexOfFirst { it.accountType == "credit" }
        val number = screen.adapter.currentList[credit].accountNumber
        val row = screen.binding!!.accountServices.row(credit) as AccountManagementViewHolder
        row.binding.switchShowCard.performClick()
        // The server hides it, then the row's account takes the change that its details screen is opened with.
        until("hidden") { AppBackend.server.log().contains("account $number hidden") && screen.adapter.currentList[credit].userOptions.single { it.key == "isHidden" }.value == "true" }
        row.binding.card.performClick()
        val details = screen<AccountManagementDetailsFragment>()
        val services = details.binding!!.rvAccountServices
        until("services") { services.adapter!!.itemCount == 3 }
        assertEquals(listOf("lock account", "report lost account", "freeze account"),
            (0 until 3).map { services.row(it).itemView.findViewById<android.widget.TextView>(R.id.tvTitle).text.toString() })
        // The switch starts unchecked because the account was hidden in the list.
        assertFalse(details.binding!!.switchShowCard.isChecked)
        details.binding!!.switchShowCard.performClick()
        until("shown") { AppBackend.server.log().contains("account $number shown") }
    }

    @Test
    fun anAccountsShowSwitchTurnedBackOnCanBeTurnedOffAgain() {
        profile("09121113005").binding!!.accountManagementButton.performClick()
        val screen = screen<AccountManagementFragment>()
        until("rows") { screen.adapter.itemCount == 2 }
        val credit = screen.adapter.currentList.indexOfFirst { it.accountType == "credit" }
        val number = screen.adapter.currentList[credit].accountNumber
        (screen.binding!!.accountServices.row(credit) as AccountManagementViewHolder).binding.card.performClick()
        val switch = screen<AccountManagementDetailsFragment>().binding!!.switchShowCard
        // Hide then show from the details screen; the switch must still be enabled after both
        // server calls.
        switch.performClick()
        until("hidden") { AppBackend.server.log().contains("account $number hidden") }
        switch.performClick()
        until("shown") { AppBackend.server.log().contains("account $number shown") }
        assertTrue(switch.isEnabled)
    }

    @Test
    fun hidingAnAccountWhoseOptionsHaveAnotherFirstStoresItHidden() {
        profile("09121113006").binding!!.accountManagementButton.performClick()
        val screen = screen<AccountManagementFragment>()
        until("rows") { screen.adapter.itemCount == 2 }
        val credit = screen.adapter.currentList.indexOfFirst { it.accountType == "credit" }
        val number = screen.adapter.currentList[credit].accountNumber
        // The account carries another option before its "isHidden" one.
        runBlocking(Dispatchers.IO) { GlobalContext.get().get<ProfileRepository>().update(number, listOf(UserOptions("showInfo", "1"), UserOptions("isHidden", "false"))) }
        until("options") { screen.adapter.currentList[credit].userOptions.size == 2 }
        (screen.binding!!.accountServices.row(credit) as AccountManagementViewHolder).binding.switchShowCard.performClick()
        until("hidden") { AppBackend.server.log().contains("account $number hidden") && screen.adapter.currentList[credit].userOptions.single { it.key == "isHidden" }.value == "true" }
        // The hide changes only the isHidden entry: showInfo keeps its value.
        assertEquals("1", screen.adapter.currentList[credit].userOptions.single { it.key == "showInfo" }.value)
    }

    @Test
    fun endingAnotherDevicesSessionRemovesItsRowForGood() {
        AppBackend.signIn("09121113002")
        AppBackend.signIn("09121113002")
        profile("09121113002").binding!!.activeSessionButton.performClick()
        val screen = screen<ActiveSessionFragment>()
        val list = screen.binding!!.rvDevices
        until("rows") { list.adapter?.itemCount == 2 }
        // The first row's session id is read before the tap so the server log line can be matched
        // to it.
        val ended = screen.sessionsAdapter.getItem(0).sessionId
        list.row(0).itemView.findViewById<View>(R.id.rootItemActiveSession).performClick()
        screen<TerminateBottomSheet>().binding.buttonConfirm.performClick()
        until("ended") { AppBackend.server.log().any { it.startsWith("session $ended of 09121113002 ended") } }
        // The sheet must be gone too, with the sessions screen current again.
        until("row removed") { list.adapter?.itemCount == 1 && nav.currentDestination?.id == R.id.activeSessionFragment }
        // Leaving for another screen and coming back reloads the list: each session once, the ended one gone.
        nav.navigate(R.id.aboutUsFragment)
        shadowOf(Looper.getMainLooper()).idle()
        activity.onBackPressedDispatcher.onBackPressed()
        // A different RecyclerView instance proves the view was recreated, not the old list
        // reread.
        until("reloaded") { screen.view != null && list !== screen.binding!!.rvDevices && screen.binding!!.rvDevices.adapter?.itemCount == 1 }
        // About 300 ms more of idling lets any late reload land before the count is checked again.
        repeat(30) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertEquals(1, screen.binding!!.rvDevices.adapter?.itemCount)
    }

    @Test
    fun changingThePinChecksTheOldOneAndSavesTheNewOne() {
        // commit writes synchronously, so the stored PIN 1357 is in place before launch.
        prefs.edit().putString("PIN_NUMBER", "1357").putBoolean("IS_PIN_SET", true).commit()
        profile("09121113003").binding!!.securityButton.performClick()
        val screen = screen<EditPasswordFragment>()
        val pad = screen.binding!!.keyboardView
        // Maps each digit to R.id.key<digit> by reflection, e.g. 1357 gives key1, key3, key5 and
        // key7.
        fun type(pin: String) = pin.forEach { pad.findViewById<View>(R.id::class.java.getField("key$it").getInt(null)).performClick() }
        type("0000"); pad.findViewById<View>(R.id.keyImg).performClick()
        // A wrong old PIN leaves the screen on its first step.
        assertEquals(true, screen.initialFocus)
        // Four backspaces clear the four wrong digits before the right PIN.
        repeat(4) { pad.findViewById<View>(R.id.keyBackspace).performClick() }
        type("1357"); pad.findViewById<View>(R.id.keyImg).performClick()
        // The right old PIN moves to the new-PIN step and shows its field.
        assertEquals(false to View.VISIBLE, screen.initialFocus to screen.binding!!.pinViewNew.visibility)
        type("2468"); pad.findViewById<View>(R.id.keyImg).performClick()
        until("saved") { prefs.getString("PIN_NUMBER", null) == "2468" && nav.currentDestination?.id != R.id.editPasswordFragment }
        // Its step pops the profile too: home, the root (not the splash, which would lock the app again).
        assertEquals(R.id.homeFragment, nav.currentDestination?.id)
    }

    @Test
    fun logoutEndsTheSessionOnTheServerClearsTheDeviceAndStartsOver() {
        profile("09121113004").binding!!.logoutButton.performClick()
        screen<LogoutBottomSheet>().binding!!.buttonConfirm.performClick()
        until("ended") { AppBackend.server.log().any { it.startsWith("session ") && it.endsWith(" of 09121113004 ended") } }
        // nextStartedActivity consumes the intent, so i keeps the first non-null one seen while
        // the loop keeps polling.
        val restart = shadowOf(activity).let { a -> var i = a.nextStartedActivity; until("restart") { i != null || a.nextStartedActivity.also { i = it } != null }; i!! }
        assertEquals(MainActivity::class.java.name, restart.component!!.className)
        // Both the mobile and the access token are removed from the preferences.
        assertEquals(listOf(null, null), listOf(prefs.getString("mobile", null), prefs.getString("access_token", null)))
        // The restarted app has no session: the splash sends it to on-boarding and login.
        assertEquals(false, prefs.getBoolean("IS_TOKEN_AVAILABLE", false))
    }
}
