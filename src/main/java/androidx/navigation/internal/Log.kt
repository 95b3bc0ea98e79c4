/*
 * Forwards info-level log messages to Android's logcat through android.util.Log.
 */
package androidx.navigation.internal

internal actual class Log {
    actual companion object {
        actual fun i(tag: String, message: String) {
            android.util.Log.i(tag, message)
        }
    }
}
