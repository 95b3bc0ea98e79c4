/*
 * Reads from an upstream source and copies every chunk it returns into a second sink as it passes
 * through. At end of stream it closes that sink, and if reading fails, or closing cannot drain the
 * rest, it aborts the exchange. The closed flag makes the close or abort happen at most once.
 */
package app.net.sink

import app.io.BufferedSource
import app.io.Source
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.internal.Util
import okio.Buffer
import okio.RealBufferedSink
import okio.Timeout

class AbortOnErrorSource(
    private val source: BufferedSource,
    private val exchange: Exchange,
    private val sink: RealBufferedSink,
) : Source {
    private var closed = false

    override fun read(sink: Buffer, byteCount: Long): Long {
        val bytesRead: Long
        try {
            bytesRead = source.read(sink, byteCount)
        } catch (e: IOException) {
            if (!closed) {
                closed = true
                exchange.abort()
            }
            throw e
        }
        val bufferedSink = this.sink

        if (bytesRead == -1L) {
            if (!closed) {
                closed = true
                bufferedSink.close()
            }
            return -1L
        }

        // The new bytes sit at the tail of the caller's buffer: with 100 bytes already there and
        // 30 read, size is 130, so the copy starts at offset 100 and takes 30 bytes.
        sink.copyTo(
            bufferedSink.bufferField,
            sink.size - bytesRead,
            bytesRead
        )
        bufferedSink.emitCompleteSegments()

        return bytesRead
    }

    override fun close() {
        // Util.discard reads the rest through this same read method, so reaching the end closes
        // the sink and sets closed; the exchange is aborted only when draining fails within 100
        // ms.
        if (!closed && !Util.discard(this, 100, TimeUnit.MILLISECONDS)) {
            closed = true
            exchange.abort()
        }
        source.close()
    }

    override fun timeout(): Timeout {
        return source.timeout()
    }
}
