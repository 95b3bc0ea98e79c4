/*
 * Fixed-size byte array paired with a mutable cursor that starts at zero.
 */
package app.buffer;

public final class ByteChunk {
    public final byte[] data;
    public int cursor;

    public ByteChunk(int size) {
        this.data = new byte[size];
        this.cursor = 0;
    }
}
