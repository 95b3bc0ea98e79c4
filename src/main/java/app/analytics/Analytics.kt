package app.analytics

/** The analytics calls as older screens reach them. */
object Analytics {
    fun reportBooleanEvent(event: String) = app.analytics.reportBooleanEvent(event)
}
