/*
 * Fallback descriptor that keeps the body of a descriptor without decoding it, as a view of the
 * input buffer.
 */
package mp4.descriptors;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.logging.Logger;

public final class UnknownDescriptor extends BaseDescriptor {

    private static Logger LOG = Logger.getLogger(UnknownDescriptor.class.getName());
    public ByteBuffer data;

    public UnknownDescriptor() {
    }

    @Override
    public final void parseDetail(ByteBuffer bytebuffer) throws IOException {
        // slice starts at the buffer's current position and shares its bytes, so later changes to
        // them show in data; limit throws IllegalArgumentException if sizeOfInstance exceeds the
        // remaining bytes, and the source position is not moved.
        data = (ByteBuffer) ((Buffer) bytebuffer.slice()).limit(sizeOfInstance);
    }

    @Override
    public final String toString() {
        StringBuilder stringbuilder = new StringBuilder("UnknownDescriptor{tag=");
        stringbuilder.append(tag);
        stringbuilder.append(", sizeOfInstance=");
        stringbuilder.append(sizeOfInstance);
        stringbuilder.append(", data=");
        // ByteBuffer.toString gives position, limit and capacity, not the bytes.
        stringbuilder.append(data);
        stringbuilder.append('}');
        return stringbuilder.toString();
    }

}
