/*
 * Static wrappers that read an int under any MediaFormat key, set a RenderNode's pivot Y, return
 * BlendMode ordinals and register float, boolean and object properties on a PropertyMapper.
 */
package app.compat;

import android.graphics.BlendMode;
import android.graphics.RenderNode;
import android.media.MediaFormat;
import android.view.inspector.PropertyMapper;

public final class PivotSplitHelper {
    public static int getIntegerByKey(MediaFormat format, String key) {
        // Unlike the other MediaFormat readers, this falls back to 0, so a missing key and a
        // stored 0 look the same.
        return format.getInteger(key, 0);
    }

    public static void applyPivotY(RenderNode node, float pivotY) {
        node.setPivotY(pivotY);
    }

    public static int screenBlendMode() {
        return BlendMode.SCREEN.ordinal();
    }

    public static int mapWeightSum(PropertyMapper mapper) {
        // Uses the framework's own weightSum attribute id rather than a caller-supplied one.
        return mapper.mapFloat("weightSum", android.R.attr.weightSum);
    }

    public static int mapSplitTrack(PropertyMapper mapper, int resourceId) {
        // Registered as a boolean property.
        return mapper.mapBoolean("splitTrack", resourceId);
    }

    public static int mapNavigationContentDescription(PropertyMapper mapper, int resourceId) {
        return mapper.mapObject("navigationContentDescription", resourceId);
    }

    public static int dstOutBlendMode() {
        return BlendMode.DST_OUT.ordinal();
    }
}
