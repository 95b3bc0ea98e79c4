/*
 * Registers the Android context and the app's Koin modules on a Koin application that is already
 * running. It does not start Koin itself: it looks the application up through GlobalContext, so it
 * must be called after startKoin has created it.
 */
package com.norvivel.tara

import android.app.Application
import androidx.compose.animation.core.TimeLimitsAndSessionFunction
import app.di2.InitializerHolderNine
import app.di2.InitializerHolderTen
import app.di2.NetworkFactory
import app.di2.PreferencesModule
import app.di2.ResourcesModule
import app.di2.InitializerHolderTenAlt
import app.di2.viewModelModule
import app.koin.databaseModule
import app.koin.viewModels
import com.norvivel.tara.appUtilities.koinDi.assetModule
import com.norvivel.tara.appUtilities.koinDi.dataBaseModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.dsl.module

/** The app's Koin set-up, run inside startKoin: the Android context and every module of the app. */
object DIModules {
    fun setup(application: Application) {
        // The !! throws NullPointerException when Koin has not been started, so an early call
        // fails at once and registers nothing.
        GlobalContext.getKoinApplicationOrNull()!!.apply {
            androidContext(application)
            // The inline module is filled by passing the new Module to the function object that
            // TimeLimitsAndSessionFunction(5) returns.
            modules(
                InitializerHolderNine.value,
                dataBaseModule,
                viewModelModule,
                InitializerHolderTen.value,
                assetModule,
                NetworkFactory.module,
                PreferencesModule.module,
                ResourcesModule.module,
                InitializerHolderTenAlt.value,
                module { TimeLimitsAndSessionFunction(5)(this) },
                viewModels,
                databaseModule,
            )
        }
    }
}
