// Stands in for the AdTrace attribution SDK (io.adtrace.sdk), which Maven Central does not serve.
// It keeps the configuration and session parameters in memory and sends nothing.
package io.adtrace.sdk

object AdTrace {
    var config: AdTraceConfig? = null
        private set
    val sessionCallbackParameters = LinkedHashMap<String, String>()
    var isResumed = false
        private set

    @JvmStatic
    fun onCreate(config: AdTraceConfig) {
        this.config = config
    }

    @JvmStatic
    fun addSessionCallbackParameter(key: String, value: String) {
        sessionCallbackParameters[key] = value
    }

    @JvmStatic
    fun onResume() {
        isResumed = true
    }

    @JvmStatic
    fun onPause() {
        isResumed = false
    }
}
