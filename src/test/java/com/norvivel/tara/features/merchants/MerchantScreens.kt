package com.norvivel.tara.features.merchants

import android.os.Looper
import androidx.navigation.findNavController
import app.config.db.ConfigRepository
import com.norvivel.tara.R
import com.norvivel.tara.features.mainActivity.MainActivity
import com.norvivel.tara.features.splash.SplashViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.core.module.Module
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

/** A proxy of an API interface that answers each call through [answer] (name, arguments without the continuation). */
inline fun <reified T> api(crossinline answer: (String, List<Any?>) -> Any?): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args -> answer(m.name, args.orEmpty().dropLast(1)) } as T

/** MainActivity with the app's graph, once the splash (its start; its config waits forever) has moved on after its device check, so the test goes on from there. */
fun startMain(screens: Module): MainActivity {
    val config = Proxy.newProxyInstance(ConfigRepository::class.java.classLoader, arrayOf(ConfigRepository::class.java)) { _, _, _ ->
        kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED } as ConfigRepository
    loadKoinModules(listOf(screens, module {
        viewModel { SplashViewModel(config, RuntimeEnvironment.getApplication().getSharedPreferences("t", 0)) }
    }))
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.HIDE_OVERLAY_WINDOWS")
    val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    val end = System.currentTimeMillis() + 30_000
    while (main.findNavController(R.id.navHostFragment).currentDestination?.id == R.id.splashFragment) {
        check(System.currentTimeMillis() < end) { "the splash did not move on" }
        shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10)
    }
    return main
}
