package com.norvivel.tara.features.payments

import android.Manifest
import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.tara.R
import com.norvivel.tara.features.AppBackend
import com.norvivel.tara.features.awaitLoads
import com.norvivel.tara.features.authorization.AuthorizationViewModel
import com.norvivel.tara.features.mainActivity.MainActivity
import java.time.Duration
import org.junit.After
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** MainActivity for a user signed in on the stub server, and what the user does on it: wait for a screen, tap a row. */
open class ScreenTest : BackendTest() {
    lateinit var activity: MainActivity
    private var controller: ActivityController<MainActivity>? = null
    val nav: NavController get() = activity.findNavController(R.id.navHostFragment)

    /** Signs [mobile] in (the PIN screen's view model stores the user's accounts and the app's configs) and opens MainActivity; the splash has moved on when it returns, and the PIN screen too (it goes home by itself once the server answers). */
    fun start(mobile: String) {
        AppBackend.signIn(mobile)
        val model = GlobalContext.get().get<AuthorizationViewModel>()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.HIDE_OVERLAY_WINDOWS", Manifest.permission.POST_NOTIFICATIONS)
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller!!.get()
        // The model's loads end first: its configs' store empties the params table before it fills it, which a screen opened at once (the cash-in's amounts) reads empty.
        model.awaitLoads()
        until("splash") { nav.currentDestination?.id !in setOf(R.id.splashFragment, R.id.enterPinFragment) }
    }

    @After
    fun close() { controller?.pause()?.stop()?.destroy() }

    fun until(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "$what: on ${nav.currentDestination?.label}; server: ${AppBackend.server.log().takeLast(3)}" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); Thread.sleep(10)
        }
    }

    /** The screens shown, with the pages inside them. */
    fun shown(): List<Fragment> {
        fun all(fs: List<Fragment>): List<Fragment> = fs.flatMap { listOf(it) + all(it.childFragmentManager.fragments) }
        return all(activity.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager.fragments)
    }

    /** The screen of type [T] once it is shown and [done]. */
    inline fun <reified T : Fragment> screen(crossinline done: (T) -> Boolean = { true }): T {
        var found: T? = null
        until(T::class.java.simpleName) { found = shown().filterIsInstance<T>().lastOrNull()?.takeIf { it.isResumed && done(it) }; found != null }
        return found!!
    }

    /** The list's row [position], laid out as on a phone's screen. */
    fun RecyclerView.row(position: Int): View {
        measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY)); layout(0, 0, 1080, 1920)
        scrollToPosition(position); measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY)); layout(0, 0, 1080, 1920)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    fun RecyclerView.tap(position: Int) = row(position).tap()

    /** A tap a moment after the last one (the screens ignore a second tap within a second). */
    fun View.tap() { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200)); performClick() }
}
