/*
 * Passes bytes through a look-ahead buffer so a prefix split across reads can still be matched and
 * the bytes after it patched before they are handed on; requireBuffered tops the buffer up, and
 * read drains it.
 */
package app.image;

import java.io.IOException;

import okio.Buffer;
import okio.ByteString;

// Rewrites GIF graphic control extensions whose frame delay is below 2 to a delay of 10.
public final class GifGraphicControlSource extends re.k {
    public static final ByteString GRAPHIC_CONTROL_PREFIX;
    /**
     * Bytes pulled from the superclass but not yet handed to a caller.
     */
    public final Buffer buffer;

    static {
        GRAPHIC_CONTROL_PREFIX = ByteString.Companion.decodeHex("0021F904");
    }

    public GifGraphicControlSource(re.e_2 delegate) {
        super(delegate);
        this.buffer = new Buffer();
    }

    public final boolean requireBuffered(long byteCount) throws IOException {
        Buffer buffer = this.buffer;
        long size = buffer.size();
        if (size >= byteCount) {
            return true;
        }
        long missing = byteCount - size;
        // True only if this one read supplies all the missing bytes: with 3 buffered and 8 needed,
        // it must return 5.
        return super.read(buffer, missing) == missing;
    }

    @Override
    public final long read(Buffer buffer, long byteCount) throws IOException {
        long read;
        requireBuffered(byteCount);
        Buffer pending = this.buffer;
        if (pending.size() == 0) {
            if (byteCount == 0) {
                return 0L;
            }
            return -1L;
        }
        long totalRead = 0;
        while (true) {
            ByteString byteString = GRAPHIC_CONTROL_PREFIX;
            long index = -1;
            do {
                index = this.buffer.indexOf(byteString.d_3[0], 1 + index, Long.MAX_VALUE);
                if (index == -1) {
                    break;
                }
            } while (!requireBuffered(index + byteString.d_3.length) || !pending.rangeEquals(index, byteString));
            if (index == -1) {
                break;
            }
            // Hands on everything before the match plus the 4-byte prefix, leaving pending at the
            // byte after it.
            long prefixRead = pending.read(buffer, index + 4);
            if (prefixRead >= 0) {
                totalRead += prefixRead;
            }
            if (requireBuffered(5L) && pending.getByte(4L) == 0) {
                // Little-endian from bytes 1 and 2: 01 00 gives 1, which is rewritten; 00 01 gives
                // 256, which is kept.
                int frameDelay = ((pending.getByte(2L) & 255) << 8) | (pending.getByte(1L) & 255);
                if (frameDelay < 2) {
                    // Keeps byte 0, writes 10 as 0A 00 and skips the three old bytes; the rest
                    // stays in pending.
                    buffer.writeByte(pending.getByte(0L));
                    buffer.writeByte(10);
                    buffer.writeByte(0);
                    pending.skip(3L);
                }
            }
        }
        if (totalRead < byteCount && (read = pending.read(buffer, byteCount - totalRead)) >= 0) {
            totalRead += read;
        }
        if (totalRead != 0) {
            return totalRead;
        }
        return -1L;
    }
}
