package com.norvivel.tara.features.gold

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.norvivel.tara.R
import com.norvivel.tara.features.mainActivity.MainActivity
import com.norvivel.tara.features.service.microFinance.gold.GoldProviderListFragment
import com.norvivel.tara.features.service.microFinance.gold.GoldProviderSharedViewModel
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Runs the main looper (its clock too, for the screens' debounce delays) until [done] holds (at most 30 s). */
fun until(what: String = "condition", done: () -> Boolean) {
    val end = System.currentTimeMillis() + 30_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20)); Thread.sleep(10)
    }
}

inline fun <reified T : Fragment> MainActivity.shown(): T {
    lateinit var found: T
    until(T::class.java.simpleName) {
        supportFragmentManager.findFragmentById(R.id.navHostFragment)!!.childFragmentManager.fragments
            .filterIsInstance<T>().lastOrNull()?.takeIf { it.view != null }?.also { found = it } != null
    }
    return found
}

fun RecyclerView.tap(position: Int) {
    until("row $position of ${resources.getResourceEntryName(id)} (${adapter?.itemCount} items)") { findViewHolderForAdapterPosition(position) != null }
    findViewHolderForAdapterPosition(position)!!.itemView.performClick()
}

/**
 * MainActivity on the micro-investing dashboard (its settings loaded), then the provider list's first provider tapped,
 * which opens its page; returns the provider shared view model.
 */
fun MainActivity.onGoldProvider(): GoldProviderSharedViewModel {
    val nav = findNavController(R.id.navHostFragment)
    val shared = ViewModelProvider(this)[GoldProviderSharedViewModel::class.java]
    nav.navigate(R.id.microInvestingDashboardFragment)
    until("gold settings") { shared.microInvestingConfigs != null }
    nav.navigate(R.id.goldProviderListFragment)
    val list = shown<GoldProviderListFragment>()
    list.binding!!.rvProviders.tap(0)
    shown<com.norvivel.tara.features.service.microFinance.gold.GoldProviderDetailFragment>()
    return shared
}

fun startGoldApp(): MainActivity {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.HIDE_OVERLAY_WINDOWS")
    return Robolectric.buildActivity(MainActivity::class.java).setup().get()
}

private fun <T> ok(r: com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra<T>): T =
    ((r as? com.norvivel.tara.appUtilities.base.network.ApiResponseWrapperExtra.Success<T>) ?: error("$r")).value

/** Gold bought for [rial] from [wallet] through the app's own repository (init, register, complete); the milligrams bought. */
fun buyGold(providerId: Long, wallet: String, rial: Long): Long = kotlinx.coroutines.runBlocking {
    val api = org.koin.core.context.GlobalContext.get().get<app.valnovio.api.MicroInvestmentApi>()
    val order = ok(api.initOrder(com.norvivel.tara.data.microInvestment.GoldInitOrderRequest(0, providerId, rial, "RIAL", "GOLD")))
    ok(api.registerOrder(com.norvivel.tara.data.microInvestment.GoldRegisterOrderRequest(order.orderId,
        arrayListOf(com.norvivel.tara.data.microInvestment.RegisterOrderAccountItem(wallet, 1)))))
    ok(api.completePurchase(order.orderId)).volume
}

/** The user's delivery requests at [providerId] as the server lists them. */
fun deliveries(providerId: Long) = kotlinx.coroutines.runBlocking {
    ok(org.koin.core.context.GlobalContext.get().get<app.valnovio.api.MicroInvestmentApi>().getRequestsHistory(0, providerId))
}
