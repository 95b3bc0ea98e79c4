/*
 * Static wrappers that set a trace counter, create a named RenderNode, name a notification
 * delegate package, read the color range from a MediaFormat, return BlendMode ordinals and
 * register PropertyMapper properties.
 */
package app.compat;

import android.app.NotificationManager;
import android.graphics.BlendMode;
import android.graphics.RenderNode;
import android.media.MediaFormat;
import android.os.Trace;
import android.view.inspector.PropertyMapper;

public final class TraceNotificationHelper {
    public static void setTraceCounter(long counterValue, String counterName) {
        // The parameters come in the reverse of Trace.setCounter's order, value first and name
        // second, and are swapped here.
        Trace.setCounter(counterName, counterValue);
    }

    public static RenderNode createGraphicsLayerNode() {
        // The string is the node's debug name.
        return new RenderNode("graphicsLayer");
    }

    public static int lightenBlendMode() {
        return BlendMode.LIGHTEN.ordinal();
    }

    public static int colorRange(MediaFormat format) {
        // Returns -1 when the color range is absent.
        return format.getInteger(MediaFormat.KEY_COLOR_RANGE, -1);
    }

    public static int mapSubtitle(PropertyMapper mapper, int resourceId) {
        return mapper.mapObject("subtitle", resourceId);
    }

    public static int mapMeasureWithLargestChild(PropertyMapper mapper, int resourceId) {
        return mapper.mapBoolean("measureWithLargestChild", resourceId);
    }

    public static void setGmsNotificationDelegate(NotificationManager mgr) {
        // Sets a fixed package as the delegate allowed to post notifications for this app.
        mgr.setNotificationDelegate("com.google.android.gms");
    }

    public static int xorBlendMode() {
        return BlendMode.XOR.ordinal();
    }

    public static int mapAutoSizeMaxTextSize(PropertyMapper mapper, int resourceId) {
        return mapper.mapInt("autoSizeMaxTextSize", resourceId);
    }
}
