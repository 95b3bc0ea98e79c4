/*
 * Static wrappers that set a RenderNode's outline and Y translation, return a BlendMode ordinal,
 * read the rotation from a MediaFormat and register an int property on a PropertyMapper.
 */
package app.compat;

import android.graphics.BlendMode;
import android.graphics.Outline;
import android.graphics.RenderNode;
import android.media.MediaFormat;
import android.view.inspector.PropertyMapper;

public final class OutlineHelper {
    public static void applyOutline(RenderNode node, Outline outline) {
        // The outline shapes the node's shadow and clipping.
        node.setOutline(outline);
    }

    public static int srcBlendMode() {
        return BlendMode.SRC.ordinal();
    }

    public static int rotationDegrees(MediaFormat format) {
        // Defaults to 0 when the key is missing, so an absent rotation means unrotated.
        return format.getInteger(MediaFormat.KEY_ROTATION, 0);
    }

    public static int mapContentInsetEnd(PropertyMapper mapper, int resourceId) {
        return mapper.mapInt("contentInsetEnd", resourceId);
    }

    public static void applyTranslationY(RenderNode node, float translationY) {
        node.setTranslationY(translationY);
    }
}
