package com.norvivel.tara.features.home

import android.Manifest
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.norvivel.tara.R
import com.norvivel.tara.features.AppBackend
import com.norvivel.tara.features.awaitLoads
import com.norvivel.tara.features.authorization.AuthorizationViewModel
import com.norvivel.tara.features.home.ui.HomeFragment
import com.norvivel.tara.features.home.ui.accountServices.AccountServiceNewAdapter
import com.norvivel.tara.features.mainActivity.MainActivity
import java.time.Duration
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * MainActivity on home for [mobile], signed in (and through KYC when [authorized]) on the stub server, its cards those the
 * server opened ([signedIn] runs between the sign-in and the start, as another party would: a lender's loan, a transfer in).
 * [notifications]: the user allowed the app's notifications before (else home asks for them).
 */
class Home(val mobile: String, authorized: Boolean = false, notifications: Boolean = true, signedIn: () -> Unit = {}) {
    private val controller = run {
        if (authorized) AppBackend.authorize(mobile) else AppBackend.signIn(mobile)
        signedIn()
        // The PIN screen's view model, which fetches the app's configs (services, limits) and the cards after the sign-in: stored before the app starts.
        loaded(GlobalContext.get().get<AuthorizationViewModel>())
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.HIDE_OVERLAY_WINDOWS")
        if (notifications) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        else shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        Robolectric.buildActivity(MainActivity::class.java).setup()
    }
    val activity: MainActivity = controller.get()
    val nav: NavController = activity.findNavController(R.id.navHostFragment)
    val screen: HomeFragment

    init {
        // The splash's own move (here to the untrusted-device screen: the host counts as rooted) comes first, or it would land on home.
        until("splash") { nav.currentDestination?.id != R.id.splashFragment }
        nav.navigate(R.id.homeFragment)
        screen = shown()
        until("cards") { screen.cardsAdapter.itemCount >= 2 && screen.binding!!.accountServices.adapter!!.itemCount > 0 }
    }

    /** Runs the main looper until [model]'s loads have answered and stored what they fetched (no coroutine of its scopes runs): each later store would make the last card active anew. */
    private fun loaded(model: AuthorizationViewModel) = model.awaitLoads()

    fun idle(times: Int = 1) = repeat(times) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)); Thread.sleep(10) }

    fun until(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "$what: on ${nav.currentDestination?.label}, server: ${AppBackend.server.log().takeLast(3)}" }
            idle()
        }
    }

    /** The screen on top of the graph once it is there (a sheet over home included). */
    inline fun <reified T : Fragment> shown(): T {
        var found: T? = null
        until(T::class.java.simpleName) {
            found = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager.fragments.lastOrNull() as? T
            found?.view != null
        }
        return found!!
    }

    /** Swipes the card slider, a card a swipe, until the card of the server's account in [group] ("00" the wallet, "400" the BNPL credit) is the active one. */
    fun select(group: String) {
        val target = screen.accountList.indexOfFirst { it.groupCode == group }
        val slider = screen.binding!!.cardSlider
        while (screen.currentPosition != target) {
            val next = screen.currentPosition + if (target > screen.currentPosition) 1 else -1
            // The finger moves up to bring the next card in, down to bring the one before.
            val (y0, y1) = if (next > screen.currentPosition) slider.height * 0.8f to slider.height * 0.1f else slider.height * 0.1f to slider.height * 0.8f
            val t = SystemClock.uptimeMillis()
            fun touch(action: Int, y: Float, dt: Long) =
                MotionEvent.obtain(t, t + dt, action, slider.width / 2f, y, 0).also { slider.dispatchTouchEvent(it); it.recycle() }
            touch(MotionEvent.ACTION_DOWN, y0, 0)
            for (i in 1..10) touch(MotionEvent.ACTION_MOVE, y0 + (y1 - y0) * i / 10, i * 100L)
            touch(MotionEvent.ACTION_UP, y1, 1_100)
            until("card $next active") { screen.currentPosition == next }
        }
        idle(5)
    }

    /** Taps the active card's service row named [name]. */
    fun tapService(name: String) {
        val list = screen.binding!!.accountServices
        val services = list.adapter as AccountServiceNewAdapter
        val row = (0 until services.itemCount).first { services.getItem(it).name == name }
        list.scrollToPosition(row)
        until("service row $name") { list.findViewHolderForAdapterPosition(row) != null }
        list.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        idle()
    }

    fun close() {
        controller.pause().stop().destroy()
    }
}

/** Posts [json] to the stub server's [path] as another party (a lender) does. */
fun postToStub(path: String, json: String): String = OkHttpClient().newCall(Request.Builder().url(AppBackend.server.baseUrl() + path)
    .post(json.toRequestBody("application/json".toMediaType())).build()).execute().use { it.body!!.string() }
