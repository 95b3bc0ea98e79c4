/*
 * Exposes the application's Resources as a Koin singleton qualified "RESOURCES". It is taken from
 * the Android context on first request.
 */
package app.di2

import android.content.res.Resources
import org.koin.android.ext.koin.androidContext
import org.koin.core.qualifier.named
import org.koin.dsl.module

object ResourcesModule {
    val module = module {
        single<Resources>(named("RESOURCES")) {
            androidContext().resources
        }
    }
}
