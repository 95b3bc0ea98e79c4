/*
 * Stateless static wrappers over platform calls. They read MediaFormat keys with a fallback value,
 * set RenderNode properties, return BlendMode enum ordinals, register inspectable properties on a
 * PropertyMapper and save styleable attribute data on a CoordinatorLayout.
 */
package app.compat;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BlendMode;
import android.graphics.RenderNode;
import android.media.MediaFormat;
import android.util.AttributeSet;
import android.view.inspector.PropertyMapper;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class ChannelScaleHelper {
    public static int channelCount(MediaFormat format) {
        // MediaFormat.getInteger with a default returns -1 when the key is absent, so callers must
        // treat negative results as unknown.
        return format.getInteger(MediaFormat.KEY_CHANNEL_COUNT, -1);
    }

    public static void applyScaleY(RenderNode node, float scaleY) {
        node.setScaleY(scaleY);
    }

    public static int luminosityBlendMode() {
        // The ordinal is the constant's position in the BlendMode enum declaration, not a
        // framework-defined numeric code.
        return BlendMode.LUMINOSITY.ordinal();
    }

    public static long subsampleOffsetUs(MediaFormat format) {
        // Long.MAX_VALUE is returned when the key is missing, so it acts as a "no offset present"
        // marker.
        return format.getLong("subsample-offset-us-long", Long.MAX_VALUE);
    }

    public static int mapTrack(PropertyMapper mapper, int resourceId) {
        return mapper.mapObject("track", resourceId);
    }

    public static int mapContentInsetStart(PropertyMapper mapper, int resourceId) {
        return mapper.mapInt("contentInsetStartWithNavigation", resourceId);
    }

    public static int mapBackgroundTint(PropertyMapper mapper, int resourceId) {
        return mapper.mapObject("backgroundTint", resourceId);
    }

    public static void saveStyleableData(CoordinatorLayout layout, Context context, int[] attrs, AttributeSet set, TypedArray a, int defaultStyle) {
        // Passes 0 as defStyleAttr and defaultStyle as defStyleRes;
        // FrameRateHelper.saveStyleableDataReversed swaps these two positions.
        layout.saveAttributeDataForStyleable(context, attrs, set, a, 0, defaultStyle);
    }
}
