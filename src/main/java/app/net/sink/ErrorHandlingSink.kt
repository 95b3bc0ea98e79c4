/*
 * Forwards writes, flushes and closes to a delegate sink, but catches the first IOException and
 * hands it to onError instead of throwing it. From then on, writes are dropped and flush and close
 * return without touching the delegate.
 */
package app.net.sink

import app.io.ForwardingSink
import app.io.Sink
import java.io.IOException
import okio.Buffer

class ErrorHandlingSink(
    delegate: Sink,
    private val onError: (IOException) -> Unit,
) : ForwardingSink(delegate) {

    private var hasErrorOccurred = false

    override fun write(source: Buffer, byteCount: Long) {
        if (hasErrorOccurred) {
            // Skipping still consumes the bytes, so the caller's buffer drains as if the write had
            // succeeded.
            source.skip(byteCount)
        } else {
            try {
                super.write(source, byteCount)
            } catch (e: IOException) {
                hasErrorOccurred = true
                onError(e)
            }
        }
    }

    override fun flush() {
        if (hasErrorOccurred) return
        try {
            super.flush()
        } catch (e: IOException) {
            hasErrorOccurred = true
            onError(e)
        }
    }

    override fun close() {
        if (hasErrorOccurred) return
        try {
            super.close()
        } catch (e: IOException) {
            hasErrorOccurred = true
            onError(e)
        }
    }
}
