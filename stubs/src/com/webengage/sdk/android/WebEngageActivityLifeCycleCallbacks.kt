// Stands in for WebEngage's activity tracking (com.webengage.sdk.android.WebEngageActivityLifeCycleCallbacks);
// see WebEngage.kt. It counts the started activities and reports nothing.
package com.webengage.sdk.android

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle

/**
 * Context and config are only stored here, whereas the SDK's class sets WebEngage up with them
 * once the application registers it.
 */
class WebEngageActivityLifeCycleCallbacks(val context: Context, val config: WebEngageConfig) :
    Application.ActivityLifecycleCallbacks {
    var startedActivities = 0
        private set

    override fun onActivityStarted(activity: Activity) {
        startedActivities++
    }

    override fun onActivityStopped(activity: Activity) {
        startedActivities--
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
