/*
 * Static wrappers for reading frame rate and caption service number from a MediaFormat, a
 * BlendMode ordinal, disabling a RenderNode compositing layer, PropertyMapper registrations and
 * saving CoordinatorLayout styleable data.
 */
package app.compat;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BlendMode;
import android.graphics.Paint;
import android.graphics.RenderNode;
import android.media.MediaFormat;
import android.util.AttributeSet;
import android.view.inspector.PropertyMapper;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class FrameRateHelper {
    public static float frameRate(MediaFormat format) {
        // The float fallback -1.0f marks a missing frame rate; a real rate is positive.
        return format.getFloat(MediaFormat.KEY_FRAME_RATE, -1.0f);
    }

    public static int dstBlendMode() {
        return BlendMode.DST.ordinal();
    }

    public static void toggleCompositingLayer(RenderNode node, Paint paint) {
        // Always passes false, so the layer is turned off; the paint argument goes to the platform
        // call unchanged.
        node.setUseCompositingLayer(false, paint);
    }

    public static int captionServiceNumber(MediaFormat format) {
        // Returns -1 when the caption service number is absent.
        return format.getInteger(MediaFormat.KEY_CAPTION_SERVICE_NUMBER, -1);
    }

    public static int mapBackgroundTintMode(PropertyMapper mapper, int resourceId) {
        return mapper.mapObject("backgroundTintMode", resourceId);
    }

    public static int mapTrackTint(PropertyMapper mapper, int resourceId) {
        return mapper.mapObject("trackTint", resourceId);
    }

    public static void saveStyleableDataReversed(CoordinatorLayout layout, Context context, int[] attrs, AttributeSet set, TypedArray a, int defaultStyle) {
        // Here defaultStyle goes in the defStyleAttr position, meaning a theme attribute, and 0 is
        // the defStyleRes. This is the reverse of ChannelScaleHelper.saveStyleableData.
        layout.saveAttributeDataForStyleable(context, attrs, set, a, defaultStyle, 0);
    }

    public static int mapTint(PropertyMapper mapper, int resourceId) {
        return mapper.mapObject("tint", resourceId);
    }
}
