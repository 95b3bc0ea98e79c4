/*
 * Static wrappers that build a BlendModeColorFilter, read the width from a MediaFormat, turn off
 * overlapping rendering on a RenderNode, return a BlendMode ordinal and register view properties
 * with a PropertyMapper.
 */
package app.compat;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.RenderNode;
import android.media.MediaFormat;
import android.view.inspector.PropertyMapper;

public final class ColorFilterHelper {
    public static BlendModeColorFilter createBlendColorFilterInstance(int color, BlendMode mode) {
        return new BlendModeColorFilter(color, mode);
    }

    public static int width(MediaFormat format) {
        // Returns -1 when the format carries no width key.
        return format.getInteger(MediaFormat.KEY_WIDTH, -1);
    }

    public static void toggleOverlappingRendering(RenderNode node) {
        // Always passes false, so despite the name repeated calls never switch overlapping
        // rendering back on.
        node.setHasOverlappingRendering(false);
    }

    public static int srcOverBlendMode() {
        // Enum position of SRC_OVER, which depends on declaration order.
        return BlendMode.SRC_OVER.ordinal();
    }

    public static int mapLogo(PropertyMapper mapper, int resourceId) {
        return mapper.mapObject("logo", resourceId);
    }

    public static int mapDrawableTint(PropertyMapper mapper, int resourceId) {
        return mapper.mapObject("drawableTint", resourceId);
    }

    public static int mapTintMode(PropertyMapper mapper, int resourceId) {
        // Registered with mapObject, so the tint mode is read back as an object rather than an
        // int.
        return mapper.mapObject("tintMode", resourceId);
    }

    public static int mapTrackTintMode(PropertyMapper mapper, int resourceId) {
        return mapper.mapObject("trackTintMode", resourceId);
    }
}
