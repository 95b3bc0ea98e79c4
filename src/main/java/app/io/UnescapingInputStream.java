/*
 * The single-byte read looks at a two-byte history of returned values and skips the marker byte.
 * It then clears the history, so that byte cannot join a new match. The array read calls that
 * method byte by byte, so bulk readers get the same unescaping.
 */
package app.io;

import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.io.IOException;

/**
 * Drops the 0x03 byte that follows two zero bytes in the wrapped stream.
 */
public final class UnescapingInputStream extends FilterInputStream {
    public int secondLastByte = -1;
    public int lastByte = -1;

    public UnescapingInputStream(ByteArrayInputStream in) {
        super(in);
    }

    @Override
    public boolean markSupported() {
        // Returning false keeps callers from using mark and reset, which would rewind the wrapped
        // stream but not restore secondLastByte and lastByte.
        return false;
    }

    @Override
    public int read() throws IOException {
        int current = super.read();
        if (current == 3 && secondLastByte == 0 && lastByte == 0) {
            // Clearing the history means 00 00 03 03 yields 00 00 03: the second 03 follows a
            // non-zero history and is kept.
            secondLastByte = -1;
            lastByte = -1;
            // If the dropped byte was the last one, this returns -1 and end of stream is reported.
            current = super.read();
        }
        secondLastByte = lastByte;
        lastByte = current;
        return current;
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        if (b == null) {
            throw new NullPointerException();
        } else if (off < 0 || len < 0 || len > b.length - off) {
            throw new IndexOutOfBoundsException();
        } else if (len == 0) {
            return 0;
        }
        int c = read();
        if (c == -1) {
            return -1;
        }
        b[off] = (byte) c;

        // i counts the bytes already stored. An IOException after the first byte ends the loop,
        // and the count read so far is returned.
        int i = 1;
        try {
            for (; i < len; i++) {
                c = read();
                if (c == -1) {
                    break;
                }
                b[off + i] = (byte) c;
            }
        } catch (IOException ee) {
        }
        return i;
    }
}
