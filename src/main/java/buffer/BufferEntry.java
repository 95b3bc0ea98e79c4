/*
 * Abstract byte-buffer entry whose size is the limit of whatever get returns, counting bytes from
 * index 0.
 */
package buffer;

import java.nio.ByteBuffer;

public abstract class BufferEntry {
    public abstract void parse(ByteBuffer buffer);

    public abstract String getType();

    public int size() {
        return get().limit();
    }

    public abstract ByteBuffer get();
}
