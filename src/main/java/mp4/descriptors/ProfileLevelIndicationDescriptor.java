/*
 * Descriptor for tag 20 holding one profile-level indication index, filled by parseDetail from a
 * single readUInt8 value. Equality and hash depend only on that index and the exact class, and
 * toString prints the index in hex.
 */
package mp4.descriptors;

import app.format.AppUtils;

import java.io.IOException;
import java.nio.ByteBuffer;

@Descriptor(tags = {20})
public final class ProfileLevelIndicationDescriptor extends BaseDescriptor {

    public int profileLevelIndicationIndex;


    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass()) {
            return false;
        } else {
            ProfileLevelIndicationDescriptor profilelevelindicationdescriptor = (ProfileLevelIndicationDescriptor) obj;
            return profileLevelIndicationIndex == profilelevelindicationdescriptor.profileLevelIndicationIndex;
        }
    }

    @Override
    public final int hashCode() {
        // Equal descriptors share the index, so returning it keeps hashCode consistent with
        // equals.
        return profileLevelIndicationIndex;
    }

    @Override
    public final void parseDetail(ByteBuffer bytebuffer) throws IOException {
        // Overwrites the index, so parsing twice keeps only the last value.
        profileLevelIndicationIndex = AppUtils.readUInt8(bytebuffer);
    }

    @Override
    public final String toString() {
        StringBuilder stringbuilder = new StringBuilder("ProfileLevelIndicationDescriptor{profileLevelIndicationIndex=");
        // Printed in hex without padding, e.g. 254 shows as fe and 5 as 5.
        stringbuilder.append(Integer.toHexString(profileLevelIndicationIndex));
        stringbuilder.append('}');
        return stringbuilder.toString();
    }


}
