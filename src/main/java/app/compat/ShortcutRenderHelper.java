/*
 * Static wrappers that set persons on a shortcut builder, read the color transfer from a
 * MediaFormat, set a view's transition visibility, create and adjust a RenderNode, return
 * BlendMode ordinals and register PropertyMapper properties.
 */
package app.compat;

import android.app.Person;
import android.content.pm.ShortcutInfo;
import android.graphics.BlendMode;
import android.graphics.RenderNode;
import android.media.MediaFormat;
import android.view.View;
import android.view.inspector.PropertyMapper;

public final class ShortcutRenderHelper {
    public static void applyShortcutPersons(ShortcutInfo.Builder builder, Person[] persons) {
        // The array is passed to the builder as given.
        builder.setPersons(persons);
    }

    public static int srcAtopBlendMode() {
        return BlendMode.SRC_ATOP.ordinal();
    }

    public static int colorTransfer(MediaFormat format) {
        // Returns -1 when the color transfer key is absent.
        return format.getInteger(MediaFormat.KEY_COLOR_TRANSFER, -1);
    }

    public static int mapNavigationIcon(PropertyMapper mapper, int resourceId) {
        return mapper.mapObject("navigationIcon", resourceId);
    }

    public static void applyTransitionVisibility(int visibility, View view) {
        // Visibility comes first in the parameter list; setTransitionVisibility changes visibility
        // without the side effects of setVisibility.
        view.setTransitionVisibility(visibility);
    }

    public static int mapDivider(PropertyMapper mapper, int resourceId) {
        return mapper.mapObject("divider", resourceId);
    }

    public static int mapSwitchMinWidth(PropertyMapper mapper, int resourceId) {
        return mapper.mapInt("switchMinWidth", resourceId);
    }

    public static int overlayBlendMode() {
        return BlendMode.OVERLAY.ordinal();
    }

    public static RenderNode createComposeRenderNode() {
        // "Compose" is only the node's debug name.
        return new RenderNode("Compose");
    }

    public static void applyCameraDistance(RenderNode node, float distance) {
        // Camera distance affects how 3D rotations of the node are projected.
        node.setCameraDistance(distance);
    }
}
