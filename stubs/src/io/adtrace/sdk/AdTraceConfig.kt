// Stands in for the AdTrace SDK's configuration (io.adtrace.sdk.AdTraceConfig); see AdTrace.kt.
package io.adtrace.sdk

import android.content.Context

class AdTraceConfig(
    val context: Context,
    val appToken: String,
    val environment: String,
    val allowSuppressLogLevel: Boolean,
) {
    var logLevel: LogLevel = LogLevel.INFO
        private set

    fun setLogLevel(level: LogLevel) {
        logLevel = level
    }
}
