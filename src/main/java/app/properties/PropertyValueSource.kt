/*
 * Serves as a ValueSource with a single time point, backed by a LogStore, an unmodifiable list or
 * a concurrent map depending on the constructor. Each method casts store to the type it needs:
 * valuesAt needs the list, loadProperties and putValue need the map, and isDebugLoggable needs the
 * LogStore. Calling one on another kind of store throws ClassCastException.
 */
package app.properties

import android.text.TextUtils
import android.util.Log
import app.checks.Checks
import app.collections.SlideOutTransitionHelper
import app.logging2.DiagnosticsLogger
import app.logging2.LogStore
import app.resolution.NumberParser
import app.resolution.StringUtils
import app.source.ValueSource
import org.koin.core.KoinApplication
import org.koin.core.logger.Level
import java.util.ArrayList
import java.util.Collections
import java.util.Properties
import java.util.concurrent.ConcurrentHashMap

class PropertyValueSource : ValueSource {
    constructor(store: LogStore) {
        this.store = store
    }

    constructor(store: ArrayList<*>) {
        this.store = Collections.unmodifiableList(store)
    }

    @JvmField
    val store: Any

    constructor() {
        this.store = ConcurrentHashMap<Any?, Any?>()
    }

    /**
     * A negative time gives index 0 and any other time gives -1, e.g. nextIndex(-5) = 0 and
     * nextIndex(0) = -1.
     */
    override fun nextIndex(time: Long): Int {
        return if (time < 0) 0 else -1
    }

    override fun valuesAt(time: Long): List<*> {
        return if (time < 0) emptyList<Any>() else store as List<Any>
    }

    /**
     * Only index 0 is accepted, and its time is always 0.
     */
    override fun timeAt(index: Int): Long {
        Checks.checkArgument(index == 0)
        return 0
    }

    override fun timeCount(): Int {
        return 1
    }

    fun loadProperties(properties: Properties) {
        if (KoinApplication.b_3.c(Level.DEBUG)) {
            KoinApplication.b_3.a("load " + properties.size + " properties")
        }
        for (entry in SlideOutTransitionHelper.toMap(properties)
            .entries) {
            val key: String = entry.key as String
            val value: String = entry.value as String
            // Types are tried in order Int, then Float, then String, e.g. "42" becomes 42, "1.5"
            // becomes 1.5f, and a quoted "abc" is stored as abc.
            if (NumberParser.toIntOrNull(value) != null) {
                putValue(Integer.parseInt(value), key)
            } else {
                var d: Float? = null
                // A NumberFormatException is swallowed so that the value falls through to the
                // string branch.
                try {
                    if (NumberParser.isFloat(value)) {
                        d = java.lang.Float.parseFloat(value)
                    }
                } catch (ignored: NumberFormatException) {
                }
                if (d != null) {
                    putValue(java.lang.Float.parseFloat(value), key)
                } else {
                    putValue(StringUtils.replace(value, "\"", ""), key)
                }
            }
        }
    }

    /**
     * ConcurrentHashMap rejects null values, so a null value throws NullPointerException.
     */
    fun putValue(value: Any?, key: String) {
        (store as ConcurrentHashMap<String, Any?>)[key] = value
    }

    /**
     * Returns true only when the store's name is null or empty and the logger's tag is loggable at
     * DEBUG.
     */
    fun isDebugLoggable(): Boolean {
        val store: LogStore = this.store as LogStore
        if (TextUtils.isEmpty(store.name)) {
            val logger: DiagnosticsLogger = store.logger
            LogStore.checkReady(logger)
            if (Log.isLoggable(logger.tag(), Log.DEBUG)) {
                return true
            }
        }
        return false
    }
}
