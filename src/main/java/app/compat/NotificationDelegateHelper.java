/*
 * Static wrappers that clear a NotificationManager delegate, read the color standard from a
 * MediaFormat, register view properties (including a flag-mapped one) on a PropertyMapper, return
 * BlendMode ordinals and set RenderNode elevation.
 */
package app.compat;

import android.app.NotificationManager;
import android.graphics.BlendMode;
import android.graphics.RenderNode;
import android.media.MediaFormat;
import android.view.inspector.PropertyMapper;

import java.util.function.IntFunction;

public final class NotificationDelegateHelper {
    public static void resetNotificationDelegate(NotificationManager mgr) {
        // Passing null removes any notification delegate previously set for this app.
        mgr.setNotificationDelegate(null);
    }

    public static int colorStandard(MediaFormat format) {
        // Returns -1 when the color standard key is absent.
        return format.getInteger(MediaFormat.KEY_COLOR_STANDARD, -1);
    }

    public static int mapAutoSizeMinTextSize(PropertyMapper mapper, int resourceId) {
        return mapper.mapInt("autoSizeMinTextSize", resourceId);
    }

    public static int mapTitle(PropertyMapper mapper, int resourceId) {
        return mapper.mapObject("title", resourceId);
    }

    public static int mapShowDividers(PropertyMapper mapper, int resourceId, IntFunction flagMapping) {
        // The IntFunction turns the stored int into the set of flag names the inspector shows for
        // showDividers.
        return mapper.mapIntFlag("showDividers", resourceId, flagMapping);
    }

    public static int colorDodgeBlendMode() {
        // Both blend helpers return enum positions, so they change if the BlendMode declaration
        // order changes.
        return BlendMode.COLOR_DODGE.ordinal();
    }

    public static int plusBlendMode() {
        return BlendMode.PLUS.ordinal();
    }

    public static void applyElevation(RenderNode node, float elevation) {
        node.setElevation(elevation);
    }
}
