// Stands in for the WebEngage engagement SDK (com.webengage.sdk.android), which Maven Central does
// not serve. It keeps what the app hands it in memory and sends nothing.
package com.webengage.sdk.android

class WebEngage private constructor() {
    var registrationId: String? = null
        private set
    private val user = User()
    private val analytics = Analytics()

    fun setRegistrationID(id: String) {
        registrationId = id
    }

    val pushes = mutableListOf<Map<String, String>>()

    fun receive(data: Map<String, String>) {
        pushes += data
    }

    fun user(): User = user

    fun analytics(): Analytics = analytics

    class Analytics {
        val events = mutableListOf<Pair<String, Map<String, Any>>>()

        fun track(eventName: String, attributes: Map<String, Any>) {
            events += eventName to attributes
        }
    }

    class User {
        var userId: String? = null
            private set

        fun login(id: String) {
            userId = id
        }

        fun logout() {
            userId = null
        }
    }

    companion object {
        private val instance = WebEngage()

        @JvmStatic
        fun get(): WebEngage = instance
    }
}
