/*
 * Passes reads, skips and close straight to a wrapped stream, changing only what available
 * reports: a fixed large count until any read returns -1, then 0.
 */
package app.image;

import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends InputStream {
    public final InputStream delegate;
    // Reported by available() until the end of the stream is reached.
    public int remaining = 1073741824;

    public LimitedInputStream(InputStream inputStream) {
        this.delegate = inputStream;
    }

    @Override // java.io.InputStream
    public final int available() {
        // Ignores the delegate's own count, so callers are told the same figure however many bytes
        // remain.
        return this.remaining;
    }

    @Override // java.io.InputStream, java.io.Closeable, java.lang.AutoCloseable
    public final void close() throws IOException {
        this.delegate.close();
    }

    @Override // java.io.InputStream
    public final int read() throws IOException {
        // A -1 from the delegate marks end of stream; remaining then stays 0, as no path sets it
        // back.
        int read = this.delegate.read();
        if (read == -1) {
            this.remaining = 0;
        }
        return read;
    }

    @Override // java.io.InputStream
    public final long skip(long byteCount) throws IOException {
        // Skipping leaves remaining untouched, even if it reaches the end.
        return this.delegate.skip(byteCount);
    }

    @Override // java.io.InputStream
    public final int read(byte[] bytes) throws IOException {
        int read = this.delegate.read(bytes);
        if (read == -1) {
            this.remaining = 0;
        }
        return read;
    }

    @Override // java.io.InputStream
    public final int read(byte[] bytes, int offset, int length) throws IOException {
        int read = this.delegate.read(bytes, offset, length);
        if (read == -1) {
            this.remaining = 0;
        }
        return read;
    }
}
