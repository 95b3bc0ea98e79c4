// Stands in for WebEngage's configuration (com.webengage.sdk.android.WebEngageConfig); see WebEngage.kt.
package com.webengage.sdk.android

/**
 * Build copies the builder's key, proxy URL and debug flag unchanged.
 */
class WebEngageConfig private constructor(val key: String?, val proxyUrl: String?, val debugMode: Boolean) {
    class Builder {
        private var key: String? = null
        private var proxyUrl: String? = null
        private var debugMode = false

        fun setWebEngageKey(key: String) = apply { this.key = key }
        fun setProxyURL(url: String) = apply { proxyUrl = url }
        fun setDebugMode(debug: Boolean) = apply { debugMode = debug }
        fun build() = WebEngageConfig(key, proxyUrl, debugMode)
    }
}
