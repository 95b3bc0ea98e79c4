/*
 * Registers one app-wide SharedPreferences instance under the qualifier "PREFERENCES". The
 * instance is opened in private mode from Koin's Android context.
 */
package app.di2

import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module

object PreferencesModule {
    val module = module {
        single<SharedPreferences>(named("PREFERENCES")) {
            androidContext().getSharedPreferences(
                "AppSharedPreferences",
                MODE_PRIVATE
            )
        }

    }
}
