/*
 * Registers the app's AssetManager in Koin as one named single.
 */
package com.norvivel.tara.appUtilities.koinDi

import android.content.Context
import android.content.res.AssetManager
import org.koin.core.qualifier.named
import org.koin.dsl.module

const val APP_ASSET_MANAGER = "APP_ASSET_MANAGER"

val assetModule = module {
    // Consumers must ask with named(APP_ASSET_MANAGER), and get() needs a Context bound elsewhere.
    single<AssetManager>(named(APP_ASSET_MANAGER)) { provideAssets(get()) }
}

fun provideAssets(context: Context): AssetManager = context.assets
