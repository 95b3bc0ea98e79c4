package com.norvivel.tara

import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.runtime.internal.StabilityInferred
import androidx.multidex.MultiDexApplication
import app.acceptors.NavigationUtils
import app.core.SwitchDispatcher
import coil.ComponentRegistry
import coil.Coil
import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.webengage.sdk.android.WebEngageActivityLifeCycleCallbacks
import im.crisp.client.Crisp
import io.adtrace.sdk.LogLevel
import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.AppMetricaConfig
import java.security.Security
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import tracking.LifecycleCallbacks

@StabilityInferred(parameters = 0)
class TaraApplication : MultiDexApplication(), ImageLoaderFactory {

    override fun newImageLoader(): ImageLoader {
        val builder = ImageLoader.Builder(this)
        val components = ComponentRegistry.Builder()
        // Animated images are decoded by ImageDecoderDecoder from API 28 and by GifDecoder below that.
        if (Build.VERSION.SDK_INT >= 28) {
            components.add(ImageDecoderDecoder.Factory())
        } else {
            components.add(GifDecoder.Factory())
        }
        builder.components(components.build())
        return builder.build()
    }

    override fun onCreate() {
        super.onCreate()

        // Makes Coil build its loader through newImageLoader here.
        Coil.setImageLoader(this)
        // Forces the light theme whatever the system setting.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);

        // Firebase is initialized before Koin modules and the messaging token request use it.
        FirebaseApp.initializeApp(this)

        startKoin {
            DIModules.setup(this@TaraApplication)
        }


        // Needs at least one security provider offering SecureRandom.SHA1PRNG; its name is handed
        // to the authenticator library.
        System.setProperty(
            "com.warrenstrange.googleauth.rng.algorithmProvider",
            Security.getProviders("SecureRandom.SHA1PRNG")[0].name,
        )

        val config = AppMetricaConfig.newConfigBuilder(getString(R.string.appmetrica_api_key))
            .withCustomHosts(NavigationUtils.customHost("metrics.company.example")).build()

        AppMetrica.activate(applicationContext, config)
        AppMetrica.enableActivityAutoTracking(this)

        val adtraceConfig = io.adtrace.sdk.AdTraceConfig(this, "YOUR_ADTRACE_APP_TOKEN", "production", true).apply {
            setLogLevel(LogLevel.VERBOSE)
        }

        // adding session parameter
        io.adtrace.sdk.AdTrace.addSessionCallbackParameter("sc_foo", "sc_bar")
        io.adtrace.sdk.AdTrace.addSessionCallbackParameter("sc_key", "sc_value")

        // After you are done setting up your AdTraceConfig, you can pass it to onCreate.
        io.adtrace.sdk.AdTrace.onCreate(adtraceConfig)




        // This is a container object used to register callbacks for lifecycle events of all activities.
        val adtraceLifecycleCallback = LifecycleCallbacks()
        // Registering adtraceLifecycleCallback to track lifecycle of all activities.
        registerActivityLifecycleCallbacks(adtraceLifecycleCallback)

        Crisp.configure(
            applicationContext,
            "YOUR_CRISP_WEBSITE_ID"
        )

        val weConfig = com.webengage.sdk.android.WebEngageConfig
            .Builder()
            .setWebEngageKey("YOUR_WEBENGAGE_KEY")
            .setProxyURL("https://proxy.company.example")
            .setDebugMode(true)
            .build()

        // Registered on the application, so the lifecycle of every activity is tracked.
        registerActivityLifecycleCallbacks(
            WebEngageActivityLifeCycleCallbacks(this, weConfig)
        )


        // The token arrives asynchronously and is handed to SwitchDispatcher(15).
        FirebaseMessaging.getInstance()
            .token
            .addOnCompleteListener(SwitchDispatcher(15))
    }

    // Only a host that ends the application in a live process (Robolectric, after each test) calls
    // this; Koin's context is process-wide, so the next start would find it taken.
    override fun onTerminate() {
        stopKoin()
        super.onTerminate()
    }
}
