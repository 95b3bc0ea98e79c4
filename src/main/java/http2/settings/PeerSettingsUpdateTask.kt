/*
 * Merges a newly received HTTP/2 SETTINGS frame into the connection's stored peer settings. It
 * then writes and acknowledges the merged result, and schedules a listener notification. Finally
 * it moves each open stream's write window by the change in initial window size. Locks are taken
 * writer first, then connection. The stream windows are changed only after both locks are
 * released.
 */
package http2.settings

import java.io.IOException
import kotlin.jvm.internal.Ref
import okhttp3.internal.concurrent.Task
import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.http2.Http2Stream
import okhttp3.internal.http2.Settings

class PeerSettingsUpdateTask(
    name: String,
    private val reader: Http2Connection.ReaderRunnable,
    private val peerSettings: Settings
) : Task(name, true) {
    override fun runOnce(): Long {
        val connection = reader.connection
        // The holder is handed to SettingsNotifyTask so that the notification reads the same
        // merged Settings object.
        val settingsRef = Ref.ObjectRef<Settings?>()

        var delta = 0L
        var stubs: Array<Http2Stream>? = null
        synchronized(connection.writer) {
            synchronized(connection) {
                val oldSettings = connection.peerSettings
                val newSettings = Settings().apply {
                    // Start from the previous peer settings.
                    merge(oldSettings)

                    // Apply the newly received settings on top.
                    merge(peerSettings)
                }

                settingsRef.element = newSettings
                // For example, an old initial window of 65535 and a new one of 100000 give delta
                // 34465. A smaller new window gives a negative delta.
                delta = settingsRef.element!!.initialWindowSize.toLong() - oldSettings.initialWindowSize
                // Streams are snapshotted only when a window change must be applied.
                if (delta != 0L && connection.streams.isNotEmpty()) {
                    stubs = connection.streams.values.toTypedArray<Http2Stream>()
                }

                // Record the merged settings as the peer's settings.
                connection.peerSettings = settingsRef.element!!

                // Notify the listener through the settings listener queue.
                val settingsListenerQueueName = connection.connectionName + " onSettings"
                connection.settingsListenerQueue.schedule(
                    SettingsNotifyTask(settingsListenerQueueName, connection, settingsRef),
                    0L
                )
            }
            // The write and acknowledgement still run under the writer lock.
            try {
                // Apply the merged settings to the writer and acknowledge them.
                connection.writer.applyAndAckSettings(settingsRef.element!!)
            } catch (e: IOException) {
                // A write failure fails the whole connection.
                connection.failConnection(e)
            }
        }

        // Each stream's window is changed under that stream's own lock.
        if (stubs != null) {
            stubs!!.forEach { stream ->
                synchronized(stream) {
                    stream.addBytesToWriteWindow(delta)
                }
            }
        }
        // -1 means the task is not rescheduled.
        return -1L
    }
}
