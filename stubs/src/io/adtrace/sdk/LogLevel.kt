// Stands in for the AdTrace SDK's log levels (io.adtrace.sdk.LogLevel); see AdTrace.kt.
package io.adtrace.sdk

enum class LogLevel { VERBOSE, DEBUG, INFO, WARN, ERROR, ASSERT, SUPPRESS }
