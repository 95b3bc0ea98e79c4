/*
 * Static wrappers that enable a RenderNode compositing layer, create a WindowInsets builder, read
 * encoder padding from a MediaFormat, return a BlendMode ordinal and register PropertyMapper
 * properties.
 */
package app.compat;

import android.graphics.BlendMode;
import android.graphics.Paint;
import android.graphics.RenderNode;
import android.media.MediaFormat;
import android.view.WindowInsets;
import android.view.inspector.PropertyMapper;

public final class WindowInsetsHelper {
    public static void enableCompositingLayer(RenderNode node, Paint paint) {
        // Counterpart of FrameRateHelper.toggleCompositingLayer; this one passes true, so the
        // paint is applied to the layer.
        node.setUseCompositingLayer(true, paint);
    }

    public static int saturationBlendMode() {
        return BlendMode.SATURATION.ordinal();
    }

    public static int encoderPadding(MediaFormat format) {
        // Defaults to 0, so a missing key means no padding.
        return format.getInteger(MediaFormat.KEY_ENCODER_PADDING, 0);
    }

    public static WindowInsets.Builder createWindowInsetsBuilder() {
        // Starts from empty insets; values are added with setters before build().
        return new WindowInsets.Builder();
    }

    public static int mapThumbTint(PropertyMapper mapper, int resourceId) {
        return mapper.mapObject("thumbTint", resourceId);
    }

    public static int mapContentInsetRight(PropertyMapper mapper, int resourceId) {
        return mapper.mapInt("contentInsetRight", resourceId);
    }

    public static int mapCheckMarkTintMode(PropertyMapper mapper, int resourceId) {
        return mapper.mapObject("checkMarkTintMode", resourceId);
    }

    public static int mapBaselineAligned(PropertyMapper mapper) {
        // Uses the framework's baselineAligned attribute id directly.
        return mapper.mapBoolean("baselineAligned", android.R.attr.baselineAligned);
    }
}
