/*
 * Keeps an entry's raw bytes without interpreting them. parse keeps a rewound view of the input
 * and get hands out fresh views. Equality, hashing and toString all work on those bytes, and the
 * separately set type plays no part in them.
 */
package buffer;

import java.nio.Buffer;
import java.nio.ByteBuffer;

import com.coremedia.iso.Hex;

public final class UnknownEntry extends BufferEntry {
    public String type;
    public ByteBuffer buffer;

    @Override
    public final ByteBuffer get() {
        return buffer.duplicate();
    }

    @Override
    public final void parse(ByteBuffer buffer) {
        // duplicate shares the caller's bytes but has its own position, so rewinding here leaves
        // the caller's buffer where it was, while later writes to those bytes still show through.
        this.buffer = (ByteBuffer) ((Buffer) buffer.duplicate()).rewind();
    }

    @Override
    public final String getType() {
        return type;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        UnknownEntry that = (UnknownEntry) o;
        // ByteBuffer.equals compares the bytes from position to limit. The stored view sits at
        // position 0, so every byte up to the limit counts.
        return buffer != null ? buffer.equals(that.buffer) : that.buffer == null;

    }

    @Override
    public final int hashCode() {
        return buffer != null ? buffer.hashCode() : 0;
    }

    @Override
    public final String toString() {
        ByteBuffer readBuffer = buffer.duplicate();
        ((Buffer) readBuffer).rewind();
        byte[] buff = new byte[readBuffer.limit()];
        readBuffer.get(buff);
        return "UnknownEntry{" +
                "content=" + Hex.encodeHex(buff, 0) +
                '}';
    }
}
