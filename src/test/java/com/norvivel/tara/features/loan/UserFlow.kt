package com.norvivel.tara.features.loan

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.norvivel.tara.R
import com.norvivel.tara.data.profile.AccountDto
import com.norvivel.tara.features.AppBackend
import com.norvivel.tara.features.awaitLoads
import com.norvivel.tara.features.home.ui.HomeFragment
import com.norvivel.tara.features.home.ui.accountServices.AccountServiceNewAdapter
import com.norvivel.tara.features.mainActivity.MainActivity
import java.time.Duration
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import com.norvivel.tara.features.authorization.AuthorizationViewModel
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** MainActivity on the stub server for a user signed in by [user], and what a user does on it: waits for screens, taps rows and views. */
class UserFlow(user: () -> Unit) : AutoCloseable {
    private val controller = user().let {
        // The PIN screen's view model, which fetches the user's base info and the app's configs after the PIN: the app starts once
        // its loads have stored them (no coroutine of its scopes runs), or a screen reads a table still empty.
        GlobalContext.get().get<AuthorizationViewModel>().awaitLoads()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.HIDE_OVERLAY_WINDOWS", android.Manifest.permission.POST_NOTIFICATIONS)
        Robolectric.buildActivity(MainActivity::class.java).setup()
    }
    val activity: MainActivity = controller.get()
    val nav: NavController get() = activity.findNavController(R.id.navHostFragment)
    init {
        // The splash's device check moves on (on this host to the untrusted-device screen); the user's session starts at home.
        until("the splash's next screen") { nav.currentDestination?.id != R.id.splashFragment }
        nav.navigate(R.id.homeFragment)
    }

    private val host: FragmentManager get() = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager

    /** Runs the main looper (the screens' pending transactions first) until [done] holds. */
    fun until(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        do {
            check(System.currentTimeMillis() < end) { "no $what at ${nav.currentDestination?.label}: ${AppBackend.server.log().takeLast(4)}" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(10)
        } while (!done())
    }

    /** A rotation: the activity and its fragments rebuilt from their saved state; returns the new activity, once resumed. */
    fun rebuilt(): MainActivity {
        activity.recreate()
        var again: MainActivity? = null
        until("the rebuilt activity") { again = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).filterIsInstance<MainActivity>().singleOrNull { it !== activity }; again != null }
        return again!!
    }

    /** The newest screen of [type] on the graph (or in [fm]), once it is shown. */
    fun <T : Fragment> shown(type: Class<T>, fm: () -> FragmentManager = { host }): T {
        var found: T? = null
        until(type.simpleName) { found = fm().fragments.filterIsInstance(type).lastOrNull()?.takeIf { it.isResumed }; found != null }
        return found!!
    }

    /** A tap, a second after the last (the app's buttons drop taps that come sooner), once [view] is enabled. */
    fun tap(view: View) {
        until("${view.javaClass.simpleName} enabled") { view.isEnabled }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); view.performClick(); shadowOf(Looper.getMainLooper()).idle()
    }

    /** Lays [view] out on a tall screen, as a scroll brings its content into view. */
    fun layout(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1000, 4000)
    }

    /** The row at [index] of [list], laid out as on a screen. */
    fun row(list: RecyclerView, index: Int): View {
        until("row $index") { (list.adapter?.itemCount ?: 0) > index }
        list.scrollToPosition(index)
        layout(list)
        return list.findViewHolderForAdapterPosition(index)!!.itemView
    }

    /** The texts of the dialog shown last (the app's message dialogs), once one is shown. */
    fun dialogTexts(): List<String> {
        until("a dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        fun texts(v: View): List<String> = if (v is TextView) listOf(v.text.toString()) else (v as? ViewGroup)?.children?.flatMap { texts(it) }?.toList().orEmpty()
        return texts(ShadowDialog.getLatestDialog().window!!.decorView)
    }

    /** On home, swipes the card slider a card a swipe to the first card that [which] picks, until [ready] holds there. */
    fun homeCard(which: (AccountDto) -> Boolean, ready: () -> Boolean = { true }): HomeFragment {
        val home = shown(HomeFragment::class.java)
        val slider = home.binding!!.cardSlider
        // The accounts table emits once per save, its last card active each time: swipe again if a late save moved it.
        until("the card") {
            val target = home.accountList.indexOfFirst(which)
            if (target >= 0 && home.currentPosition != target) {
                val next = home.currentPosition + if (target > home.currentPosition) 1 else -1
                // The finger moves up to bring the next card in, down to bring the one before.
                val (y0, y1) = if (next > home.currentPosition) slider.height * 0.8f to slider.height * 0.1f else slider.height * 0.1f to slider.height * 0.8f
                val t = SystemClock.uptimeMillis()
                fun touch(action: Int, y: Float, dt: Long) = MotionEvent.obtain(t, t + dt, action, slider.width / 2f, y, 0).also { slider.dispatchTouchEvent(it); it.recycle() }
                touch(MotionEvent.ACTION_DOWN, y0, 0)
                for (i in 1..10) touch(MotionEvent.ACTION_MOVE, y0 + (y1 - y0) * i / 10, i * 100L)
                touch(MotionEvent.ACTION_UP, y1, 1_100)
                until("card $next active") { home.currentPosition == next }
            }
            target >= 0 && home.currentPosition == target && ready()
        }
        return home
    }

    /** On home, brings the card that [which] picks (by default of [group]) in and taps its service [name]. */
    fun homeService(group: String, name: String, which: (AccountDto) -> Boolean = { it.groupCode == group }) {
        val home = shown(HomeFragment::class.java)
        fun services() = home.binding!!.accountServices.adapter as? AccountServiceNewAdapter
        fun index() = services()?.let { s -> (0 until s.itemCount).firstOrNull { s.getItem(it).name == name } }
        homeCard(which) { index() != null }
        tap(row(home.binding!!.accountServices, index()!!))
    }

    /** Opens a tab of the bottom bar as a user taps it. */
    fun tab(id: Int) = tap(activity.findViewById(id))

    override fun close() { controller.pause().stop().destroy() }
}
