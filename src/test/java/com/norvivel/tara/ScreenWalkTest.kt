package com.norvivel.tara

import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.norvivel.tara.databinding.FragmentHomeBinding
import com.norvivel.tara.features.AppBackend
import com.norvivel.tara.features.home.ui.HomeFragment
import com.norvivel.tara.features.login.ActivationFragment
import com.norvivel.tara.features.login.LoginFragment
import com.norvivel.tara.features.mainActivity.MainActivity
import com.norvivel.tara.features.onBoardingScreen.OnBoardingScreenFragment
import com.norvivel.tara.features.permission.PermissionRequestBottomSheet
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The screens on a phone of 360 by 740 dp, walked by touch from the first screen: on-boarding, the login screen and
 * its location sheet, the texted code, home, and the profile and messages that home's header opens. On each, every
 * control that code listens to or types into, and every text shown, must have a size and lie on the screen (a scroll
 * may bring it there), and a touch at a control's centre must reach it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class ScreenWalkTest {
    companion object {
        @BeforeClass @JvmStatic fun start() { AppBackend.start() }
        @AfterClass @JvmStatic fun stop() = AppBackend.stop()

        private fun name(v: View) = v.javaClass.simpleName + (if (v.id != View.NO_ID) runCatching { " #" + v.resources.getResourceEntryName(v.id) }.getOrDefault("") else "") +
            ((v as? TextView)?.text?.takeIf { it.isNotBlank() }?.let { " \"${it.take(20)}\"" } ?: "")

        private fun idle(ms: Long = 20) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

        private fun scrollsVertically(p: ViewGroup) = p is ScrollView || p is NestedScrollView || p.canScrollVertically(1) || p.canScrollVertically(-1) ||
            (p as? RecyclerView)?.layoutManager?.canScrollVertically() == true
        private fun scrollsHorizontally(p: ViewGroup) = p is HorizontalScrollView || p is ViewPager || p.canScrollHorizontally(1) || p.canScrollHorizontally(-1) ||
            (p as? RecyclerView)?.layoutManager?.canScrollHorizontally() == true

        /** What keeps [v] from a user: no size, off the window (where no scroll brings it on), or a touch at its centre that another view takes. */
        fun fault(v: View, touch: Boolean): String? {
            if (v.width <= 0 || v.height <= 0) return "0 px (${v.width}x${v.height})"
            val root = v.rootView
            val at = IntArray(2).also { v.getLocationInWindow(it) }
            val parents = generateSequence(v.parent as? ViewGroup) { it.parent as? ViewGroup }.toList()
            val inV = parents.any { scrollsVertically(it) }; val inH = parents.any { scrollsHorizontally(it) }
            if (!inH && (at[0] < -1 || at[0] + v.width > root.width + 1) || !inV && (at[1] < -1 || at[1] + v.height > root.height + 1))
                return "off the screen (${at[0]},${at[1]} ${v.width}x${v.height} in ${root.width}x${root.height})"
            val inScroll = inV || inH
            if (!v.getGlobalVisibleRect(Rect())) return if (inScroll) null else "covered or clipped"
            if (!touch || !v.isEnabled) return null
            val x = at[0] + v.width / 2f; val y = at[1] + v.height / 2f
            if (x < 0 || y < 0 || x > root.width || y > root.height) return if (inScroll) null else "its centre is off the screen"
            val t = SystemClock.uptimeMillis()
            fun send(action: Int) = MotionEvent.obtain(t, t, action, x, y, 0).also { root.dispatchTouchEvent(it); it.recycle() }
            fun pressed(w: View): List<View> = (if (w.isPressed) listOf(w) else emptyList()) + ((w as? ViewGroup)?.children?.flatMap { pressed(it) }.orEmpty())
            val before = pressed(root)
            send(MotionEvent.ACTION_DOWN); idle(200)
            val got = (pressed(root) - before.toSet()).firstOrNull()
            send(MotionEvent.ACTION_CANCEL); idle()
            return if (got != null && generateSequence(got) { it.parent as? View }.none { it === v })
                "a touch at its centre reaches ${generateSequence(got) { it.parent as? View }.take(3).joinToString(" in ") { name(it) }}" else null
        }

        /** The faults of the controls and texts shown under [root]. */
        fun faults(root: View): List<String> {
            val out = mutableListOf<String>()
            fun walk(v: View) {
                if (v.visibility != View.VISIBLE || v.alpha == 0f) return
                val control = v.hasOnClickListeners() || v is EditText
                if (control || (v is TextView && v.text.isNotBlank())) fault(v, control)?.let { out += "${name(v)}: $it" }
                if (v is ViewGroup && v !is RecyclerView || v is RecyclerView && v.width > 0) (v as ViewGroup).children.forEach { walk(it) }
            }
            walk(root)
            return out
        }
    }

    private val app = RuntimeEnvironment.getApplication()
    private val faults = mutableListOf<String>()

    @Test
    fun everyControlOfTheWalkHasASizeOnTheScreenAndTakesATouch() {
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5e1f0a9c2b7d4e33")
        shadowOf(app).grantPermissions("android.permission.HIDE_OVERLAY_WINDOWS")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val nav = activity.findNavController(R.id.navHostFragment)
        until { nav.currentDestination?.id != R.id.splashFragment }
        look(activity.window.decorView, nav.currentDestination?.label)
        // The device check sends a new user to on-boarding (this host, where it finds su, to the untrusted-device screen).
        if (nav.currentDestination?.id != R.id.onBoardingScreenFragment) nav.navigate(R.id.action_splashFragment_to_onBoardingScreenFragment)
        val onboarding = shown<OnBoardingScreenFragment>(activity)
        until { onboarding.onBoardingScreenSize != null }
        while (nav.currentDestination?.id == R.id.onBoardingScreenFragment) { look(activity.window.decorView, "on-boarding"); tap(onboarding.binding!!.btnContinue) }
        val login = shown<LoginFragment>(activity)
        val sheet = { login.childFragmentManager.fragments.filterIsInstance<PermissionRequestBottomSheet>().singleOrNull() }
        until { sheet()?.view?.isShown == true }
        look(sheet()!!.dialog!!.window!!.decorView, "the location sheet")
        tap(sheet()!!.binding.tvNo)
        until { sheet() == null }
        type(login.binding!!.etMobileNumber, "09121234567")
        look(activity.window.decorView, "login")
        tap(login.binding!!.btnSendCode)
        val activation = shown<ActivationFragment>(activity)
        val code = AppBackend.server.log().last { it.startsWith("SMS to 09121234567") }.substringAfter("code is ").trim()
        type(activation.binding!!.pinView, code)
        look(activity.window.decorView, "activation")
        tap(activation.binding!!.btnConfirm)
        shown<HomeFragment>(activity).let { home -> until { home.cardsAdapter.itemCount > 0 } }
        // Home hides the tab bar (its screen's own setting): the ways on are its header's profile and messages entries.
        for (entry in listOf<(FragmentHomeBinding) -> View>({ it.relProfile }, { it.imgMessage })) {
            look(activity.window.decorView, "home")
            tap(entry(shown<HomeFragment>(activity).binding!!))
            until { nav.currentDestination?.id != R.id.homeFragment }
            look(activity.window.decorView, nav.currentDestination?.label)
            activity.onBackPressedDispatcher.onBackPressed()
            until { nav.currentDestination?.id == R.id.homeFragment }
        }
        assertEquals("", faults.joinToString("\n"))
    }

    private fun until(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done()) { check(System.currentTimeMillis() < end) { "the walk stopped; faults so far:\n" + faults.joinToString("\n") }; idle(); Thread.sleep(10) }
    }

    private inline fun <reified T : Fragment> shown(activity: MainActivity): T {
        val current = { activity.supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.primaryNavigationFragment }
        until { current().let { it is T && it.view != null && it.isResumed } }
        return current() as T
    }

    /** The screen under [root] once its loads have settled: its faults are kept, named by [screen]. */
    private fun look(root: View, screen: Any?) {
        idle(1000)
        faults += faults(root).map { "$screen: $it" }
    }

    /** A tap at [view]'s centre, a second after the last (the app's buttons drop taps that come sooner). */
    private fun tap(view: View) {
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        idle(1000)
        fault(view, true)?.let { check(false) { "${name(view)}: $it; faults so far:\n" + faults.joinToString("\n") } }
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            MotionEvent.obtain(t, t + 50, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0).also { view.rootView.dispatchTouchEvent(it); it.recycle() }
        idle()
    }

    /** Types [text] into [field] (or the edit text inside it) after a tap on it. */
    private fun type(field: View, text: String) {
        fun edit(v: View): EditText? = v as? EditText ?: (v as? ViewGroup)?.children?.firstNotNullOfOrNull { edit(it) }
        val edit = edit(field)!!
        tap(edit)
        edit.setText(text)
        idle()
    }
}
