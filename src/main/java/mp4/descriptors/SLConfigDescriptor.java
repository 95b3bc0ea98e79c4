/*
 * Descriptor for tag 6 that keeps one predefined value read by readUInt8 in parseDetail. Two
 * instances are equal only when they are of exactly this class and share that value, which also
 * serves as the hash code; toString prints it in decimal.
 */
package mp4.descriptors;

import app.format.AppUtils;

import java.io.IOException;
import java.nio.ByteBuffer;

@Descriptor(tags = {6})
public final class SLConfigDescriptor extends BaseDescriptor {

    public int predefined;


    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass()) {
            return false;
        } else {
            SLConfigDescriptor slconfigdescriptor = (SLConfigDescriptor) obj;
            return predefined == slconfigdescriptor.predefined;
        }
    }

    @Override
    public final int hashCode() {
        return predefined;
    }

    @Override
    public final void parseDetail(ByteBuffer bytebuffer) throws IOException {
        // Replaces any earlier value on each parse.
        predefined = AppUtils.readUInt8(bytebuffer);
    }

    @Override
    public final String toString() {
        StringBuilder stringbuilder = new StringBuilder("SLConfigDescriptor{predefined=");
        stringbuilder.append(predefined);
        stringbuilder.append('}');
        return stringbuilder.toString();
    }

}
