package com.norvivel.tara.features.home

import android.Manifest
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.norvivel.tara.R
import com.norvivel.tara.features.AppBackend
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
 */
class Home(val mobile: String, authorized: Boolean = false, signedIn: () -> Unit = {}) {
    private val controller = run {
        if (authorized) AppBackend.authorize(mobile) else AppBackend.signIn(mobile)
        signedIn()
        // The PIN screen's view model, which fetches the app's configs (services, limits) after the sign-in.
        GlobalContext.get().get<AuthorizationViewModel>()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.HIDE_OVERLAY_WINDOWS", Manifest.permission.POST_NOTIFICATIONS)
        Robolectric.buildActivity(MainActivity::class.java).setup()
    }
    val activity: MainActivity = controller.get()
    val nav: NavController = activity.findNavController(R.id.navHostFragment)
    val screen: HomeFragment

    init {
        until("splash") { nav.currentDestination?.id != R.id.splashFragment }
        nav.navigate(R.id.homeFragment)
        screen = shown()
        screen.viewModel.getBaseInfo()
        until("cards") { screen.cardsAdapter.itemCount >= 2 && screen.binding!!.accountServices.adapter!!.itemCount > 0 }
        // The accounts table emits once per save (its last card becomes active each time): let the late saves land first.
        idle(30)
    }

    fun idle(times: Int = 1) = repeat(times) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)); Thread.sleep(10) }

    fun until(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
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

    /** The card of the server's account in [group] ("00" the wallet, "400" the BNPL credit) scrolled into the slider and made the active one, as home's own handlers do. */
    fun select(group: String) {
        val i = screen.accountList.indexOfFirst { it.groupCode == group }
        screen.binding!!.cardSlider.scrollToPosition(i)
        screen.onActiveCardChange(i)
        idle(5)
    }

    /** Taps the active card's service row named [name]. */
    fun tapService(name: String) {
        val list = screen.binding!!.accountServices
        val services = list.adapter as AccountServiceNewAdapter
        val row = (0 until services.itemCount).first { services.getItem(it).name == name }
        list.scrollToPosition(row)
        idle()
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
