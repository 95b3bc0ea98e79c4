/*
 * Static wrappers that build a ComposeShader from a BlendMode, create a MediaSession with extras,
 * set a display cutout on a WindowInsets builder, scale a RenderNode on X, read the sample rate
 * and return a BlendMode ordinal. The rest register PropertyMapper properties.
 */
package app.compat;

import android.content.Context;
import android.graphics.BlendMode;
import android.graphics.ComposeShader;
import android.graphics.RenderNode;
import android.graphics.Shader;
import android.media.MediaFormat;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.view.DisplayCutout;
import android.view.WindowInsets;
import android.view.inspector.PropertyMapper;

public final class ShaderSessionHelper {
    public static ComposeShader createComposeShader(Shader shaderA, Shader shaderB, BlendMode blendMode) {
        // Uses the ComposeShader constructor that takes a BlendMode instead of a PorterDuff mode.
        return new ComposeShader(shaderA, shaderB, blendMode);
    }

    public static int multiplyBlendMode() {
        return BlendMode.MULTIPLY.ordinal();
    }

    public static int sampleRate(MediaFormat format) {
        // Returns -1 when the sample rate is absent.
        return format.getInteger(MediaFormat.KEY_SAMPLE_RATE, -1);
    }

    public static int mapContentInsetEndWithActions(PropertyMapper mapper, int resourceId) {
        return mapper.mapInt("contentInsetEndWithActions", resourceId);
    }

    public static MediaSession createMediaSession(Context context, String tag, Bundle extras) {
        // The extras bundle is handed to the session constructor together with the tag.
        return new MediaSession(context, tag, extras);
    }

    public static void applyDisplayCutout(WindowInsets.Builder builder, DisplayCutout cutout) {
        // Sets the cutout on the builder; the change takes effect only when build() is called.
        builder.setDisplayCutout(cutout);
    }

    public static void applyScaleX(RenderNode node, float scaleX) {
        node.setScaleX(scaleX);
    }

    public static int mapTextOff(PropertyMapper mapper) {
        // The framework's textOff attribute id is used directly, so no resource id parameter is
        // needed.
        return mapper.mapObject("textOff", android.R.attr.textOff);
    }
}
