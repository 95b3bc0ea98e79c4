/*
 * Runs once on the settings listener queue and passes the merged settings from the shared holder
 * to the connection's listener.
 */
package http2.settings

import kotlin.jvm.internal.Ref
import okhttp3.internal.concurrent.Task
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.http2.Settings

class SettingsNotifyTask(
    name: String,
    private val connection: Http2Connection,
    private val settingsRef: Ref.ObjectRef<Settings?>
) : Task(name, true) {
    override fun runOnce(): Long {
        connection.listener.onSettings(connection, settingsRef.element!!)
        return -1L
    }
}
