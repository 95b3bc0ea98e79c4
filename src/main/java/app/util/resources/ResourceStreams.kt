/*
 * Resolves a resource path through this object's class loader, or through the system class loader
 * when that loader is null. Returns null when the resource does not exist; otherwise the caller
 * owns the returned stream and must close it.
 */
package app.util.resources

import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.InputStream
import java.net.URLConnection

/**
 * Opens a class-path resource as a stream, with URL connection caching turned off.
 */
object ResourceStreams {
    fun openResourceStream(path: String): InputStream? {
        val classLoader = ResourceStreams::class.java.classLoader
        return if (classLoader == null) {
            ClassLoader.getSystemResourceAsStream(path)
        } else {
            // Only this branch wraps the connection with Firebase performance instrumentation and
            // disables caching; the system-loader branch returns its stream unchanged.
            val url = classLoader.getResource(path) ?: return null
            (FirebasePerfUrlConnection.instrument(url.openConnection()) as URLConnection)
                .apply { useCaches = false }
                .inputStream
        }
    }
}
